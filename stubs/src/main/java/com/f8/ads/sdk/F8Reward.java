// Stand-in for the F8 ad SDK's reward video: show fires show, reward, then close.
package com.f8.ads.sdk;

public class F8Reward extends F8Interstitial<F8Reward.Listener> {
    public interface Listener extends F8Interstitial.Listener {
        void onReward();
    }

    public F8Reward(String slotId, Listener listener) {
        super(slotId, listener);
    }

    @Override public void show() {
        listener.onShow();
        listener.onReward();
        listener.onClose();
    }
}
