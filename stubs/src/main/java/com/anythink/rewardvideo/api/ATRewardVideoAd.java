// Stand-in for the F10 SDK's reward video; a show plays, rewards, closes.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final Listener listener;

    public ATRewardVideoAd(Listener listener) {
        this.listener = listener;
    }

    public void load(String slotId) {
        if (slotId == null || slotId.isEmpty()) {
            listener.onAdLoadFail(new AdError());
        } else {
            listener.onAdLoaded();
        }
    }

    /**
     * Rewards and closes at once; the real video does so only after playback.
     */
    public void show() {
        listener.onAdShow();
        listener.onReward();
        listener.onAdClose();
    }

    public interface Listener {
        void onAdLoaded();
        void onAdLoadFail(AdError adError);
        void onAdShow();
        void onReward();
        void onAdClose();
    }
}
