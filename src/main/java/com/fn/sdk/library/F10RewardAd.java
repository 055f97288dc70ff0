/*
 * Loads a reward video through ATRewardVideoAd, with this object as its listener. load records
 * step "1" and informs the listener. A load for a still open slot gives onAdLoaded, then a show at
 * once or through the controller. The SDK's show, reward and close callbacks become step "2" with
 * onAdShow, onAdReward and onAdClose. A load failure ends the slot with code 110.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

/** Reward video placement backed by ATRewardVideoAd, whose events it takes. */
public class F10RewardAd extends AdLoaderBase<F10RewardAd> implements ATRewardVideoAd.Listener {
    public final RewardAdListener listener;
    public ATRewardVideoAd rewardAd;

    public F10RewardAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
            String placementId, AdInfo adInfo, RewardAdListener rewardAdListener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo);
        listener = rewardAdListener;
    }

    @Override public boolean init() {
        rewardAd = new ATRewardVideoAd(this);
        return true;
    }

    @Override public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        // Loads by the AdInfo's slot id; this form does not read the controller's ad count.
        rewardAd.load(adInfo.slotId);
    }

    @Override public void onAdLoaded() {
        // An ended slot drops the result: no onAdLoaded and no show.
        if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
            if (listener != null) {
                listener.onAdLoaded(adInfo);
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onAdLoadFail(AdError adError) {
        notifyFailure(110, adError.getFullErrorInfo());
    }

    @Override public F10RewardAd show() {
        rewardAd.show();
        return this;
    }

    @Override public void onAdShow() {
        shown(adInfo, listener);
    }

    /**
     * Reward and close record no step, only the listener call, which is skipped when no listener
     * was given.
     */
    @Override public void onReward() {
        if (listener != null) {
            listener.onAdReward(adInfo);
        }
    }

    @Override public void onAdClose() {
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }
}
