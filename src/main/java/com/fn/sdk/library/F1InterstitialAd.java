/*
 * Interstitial on InterstitialAdLoader. init sets the shared loader with the slot id and this as
 * listener, so the inherited request and show use it. A load for an open slot gives onAdCached,
 * then a show at once or through the controller.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import cn.haorui.sdk.core.AdLoader;
import cn.haorui.sdk.core.InterstitialAdLoader;

/** F1 interstitial ad. */
public class F1InterstitialAd extends F1Ad<F1InterstitialAd, AdStatusListener> implements AdLoader.Listener {
    public F1InterstitialAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
        String placementId, AdInfo adInfo, AdStatusListener listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        loader = new InterstitialAdLoader(adInfo.getSlotId(), this);
        return true;
    }

    /**
     * Results for a slot already ended by an error are dropped with no listener call.
     */
    @Override public void onAdLoaded() {
        if (open()) {
            if (listener != null) {
                listener.onAdCached(adInfo);
            }
            showOrDefer(adInfo);
        }
    }
}
