/*
 * Loads one reward video from the TTAdNative SDK and plays it full screen on the activity. init
 * must run first to build the loader and the slot. load records step 1, notifies the listener and
 * requests the video. The callback keeps the ad, forwards show, close and verified reward events,
 * reports onAdLoaded and then calls showOrDefer; show plays the kept ad.
 */
package com.fn.sdk.library;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * F7 reward video: shown full screen; the listener hears of the reward.
 */
public class F7RewardAd extends AdBase<F7RewardAd> {
    public Activity activity;
    public AdInfo adInfo;
    public RewardAdListener listener;
    public TTAdNative adNative;
    public AdSlot adSlot;
    /**
     * Null until a load is accepted; show is a no-op while it is null.
     */
    public TTRewardVideoAd rewardVideoAd;
    public String tag;
    public String placementId;

    public F7RewardAd(Activity activity, String tag, String adSource, String sdkPackage, String placementId,
                      AdInfo adInfo, RewardAdListener rewardAdListener) {
        this.activity = activity;
        this.tag = tag;
        this.placementId = placementId;
        this.adInfo = adInfo;
        listener = rewardAdListener;
    }

    public F7RewardAd init() {
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder().setCodeId(adInfo.getSlotId()).build();
        return this;
    }

    public F7RewardAd load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override public void onError(int code, String message) {
                // Failure code 107 carries the SDK code and message joined by a space, so code 5
                // with "timeout" gives "5 timeout".
                notifyFailure(tag, placementId, adInfo, 107, code + " " + message);
            }

            @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // When the controller reports the slot as unavailable, the ad is not kept and the
                // listener hears nothing more from this load.
                if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
                    rewardVideoAd = ad;
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override public void onAdShow() {
                            shown(adInfo, listener);
                        }

                        @Override public void onAdClose() {
                            if (listener != null) {
                                listener.onAdClose(adInfo);
                            }
                        }

                        // A reward is passed on only when the SDK verifies it;
                        // onRewardVerify(false) produces no event.
                        @Override public void onRewardVerify(boolean rewardVerify) {
                            if (rewardVerify && listener != null) {
                                listener.onAdReward(adInfo);
                            }
                        }
                    });
                    if (listener != null) {
                        listener.onAdLoaded(adInfo);
                    }
                    showOrDefer(adInfo);
                }
            }
        });
        return this;
    }

    @Override
    public F7RewardAd show() {
        if (rewardVideoAd != null) {
            // The video plays on the activity that was given to the constructor.
            rewardVideoAd.showRewardVideoAd(activity);
        }
        return this;
    }
}
