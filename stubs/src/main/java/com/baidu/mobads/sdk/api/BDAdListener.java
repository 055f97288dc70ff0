// Stand-in for the F16 ad SDK's ad listener: each ad type fires the events it has.
package com.baidu.mobads.sdk.api;

public interface BDAdListener {
    void onAdLoaded();

    void onAdFailed(String message);

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void onAdReward() {
    }
}
