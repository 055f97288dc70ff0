/*
 * Drives an F8Reward SDK object for one reward slot, with this class as its listener. init creates
 * that object and must come before load and show. load records step 1 and notifies the listener
 * before the SDK load starts. An accepted load reports onAdLoaded and then calls showOrDefer, and
 * the SDK's show, reward and close events are passed to the listener.
 */
package com.fn.sdk.library;

import android.app.Activity;

import com.f8.ads.sdk.F8Reward;

public class F8RewardAd extends AdBase<F8RewardAd> implements F8Reward.Listener {
    String tag;
    String placementId;
    AdInfo adInfo;
    RewardAdListener listener;
    F8Reward reward;

    public F8RewardAd(Activity activity, String tag, String adSource, String sdkPackage,
            String placementId, AdInfo adInfo, RewardAdListener listener) {
        this.tag = tag;
        this.placementId = placementId;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    public F8RewardAd init() {
        reward = new F8Reward(adInfo.getSlotId(), this);
        return this;
    }

    public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        reward.load();
    }

    @Override public void onLoaded() {
        // If the controller reports the slot as unavailable, the loaded ad is neither announced
        // nor shown.
        if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
            if (listener != null) {
                listener.onAdLoaded(adInfo);
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onError(int code, String message) {
        notifyFailure(tag, placementId, adInfo, 107, code + ", " + message);
    }

    @Override public void onShow() {
        shown(adInfo, listener);
    }

    /**
     * Rewards are passed on as they arrive; no verification flag is checked here.
     */
    @Override public void onReward() {
        if (listener != null) {
            listener.onAdReward(adInfo);
        }
    }

    @Override public void onClose() {
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }

    @Override public F8RewardAd show() {
        reward.show();
        return this;
    }
}
