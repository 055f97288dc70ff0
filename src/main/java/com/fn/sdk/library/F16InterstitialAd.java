/*
 * Interstitial on BDInterstitialAd. init builds it with this as listener, and a load for an open
 * slot gives onAdCached. show asks the SDK ad to show; step "2" comes later from onAdShow.
 */
package com.fn.sdk.library;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BDInterstitialAd;

/** F16 interstitial on BDInterstitialAd. */
public class F16InterstitialAd extends F16Ad<F16InterstitialAd, AdStatusListener> {
    public F16InterstitialAd(Activity activity, String tag, String adSource, String sdkPackage, String placementId,
                             AdInfo adInfo, AdStatusListener listener) {
        super(activity, tag, adSource, sdkPackage, null, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        ad = new BDInterstitialAd(hostActivity, adInfo.getSlotId(), this);
        return true;
    }

    @Override public void loaded() {
        listener.onAdCached(adInfo);
    }

    /**
     * The cast holds because init stores a BDInterstitialAd.
     */
    @Override public F16InterstitialAd show() {
        ((BDInterstitialAd) ad).show();
        return this;
    }
}
