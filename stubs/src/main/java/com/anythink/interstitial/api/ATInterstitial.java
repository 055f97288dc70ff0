// Stand-in for the F10 SDK's interstitial; a show shows, then closes.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final Listener listener;

    public ATInterstitial(Listener listener) {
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
     * Closes at once; the real interstitial closes only when the user dismisses it.
     */
    public void show() {
        listener.onAdShow();
        listener.onAdClose();
    }

    public interface Listener {
        void onAdLoaded();
        void onAdLoadFail(AdError adError);
        void onAdShow();
        void onAdClose();
    }
}
