// Stand-in for the F10 SDK's ad source listener (not called).
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceLoadFilled(ATAdInfo entity);
    void onAdSourceLoadFail(ATAdInfo entity, AdError adError);
    void onAdSourceBiddingAttempt(ATAdInfo entity);
    void onAdSourceBiddingFilled(ATAdInfo entity);
    void onAdSourceBiddingFail(ATAdInfo entity, AdError adError);
    void onAdSourceAttempt(ATAdInfo entity);
}
