/*
 * Reward video on BDRewardAd. init builds it with this as listener, a load for an open slot gives
 * onAdLoaded, and show asks the SDK ad to show. The SDK's reward callback reaches the listener as
 * onAdReward.
 */
package com.fn.sdk.library;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BDRewardAd;

/** F16 reward video on BDRewardAd. */
public class F16RewardAd extends F16Ad<F16RewardAd, RewardAdListener> {
    public F16RewardAd(Activity activity, String tag, String adSource, String sdkPackage, String placementId,
                       AdInfo adInfo, RewardAdListener listener) {
        super(activity, tag, adSource, sdkPackage, null, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        ad = new BDRewardAd(hostActivity, adInfo.getSlotId(), this);
        return true;
    }

    @Override public void loaded() {
        listener.onAdLoaded(adInfo);
    }

    @Override public F16RewardAd show() {
        ((BDRewardAd) ad).show();
        return this;
    }

    /**
     * No step is recorded for the reward, and a missing listener means no call.
     */
    @Override public void onAdReward() {
        if (listener != null) {
            listener.onAdReward(adInfo);
        }
    }
}
