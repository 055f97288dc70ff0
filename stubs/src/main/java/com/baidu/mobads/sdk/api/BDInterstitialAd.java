// Stand-in for the F16 ad SDK's interstitial ad: show() shows it and closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDInterstitialAd extends BDAd {
    public BDInterstitialAd(Context context, String slotId, BDAdListener listener) {
        super(context, slotId, listener);
    }

    public void show() {
        listener.onAdShow();
        listener.onAdClose();
    }
}
