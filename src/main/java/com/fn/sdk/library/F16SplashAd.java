/*
 * Splash on BDSplashAd. init builds it with this as listener, a load for an open slot gives
 * onAdLoaded, and show places it in the container. Its failures use code 110 instead of the 107 of
 * the other F16 ads.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDSplashAd;

/** F16 splash on BDSplashAd, shown in the container. */
public class F16SplashAd extends F16Ad<F16SplashAd, SplashAdListener> {
    public F16SplashAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
                       String placementId, AdInfo adInfo, SplashAdListener listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        ad = new BDSplashAd(hostActivity, adInfo.getSlotId(), this);
        return true;
    }

    @Override public void loaded() {
        listener.onAdLoaded(adInfo);
    }

    /**
     * Only the code changes; step "6" and the controller report are the same as in F16Ad.
     */
    @Override public void onAdFailed(String message) {
        notifyFailure(110, message);
    }

    @Override public F16SplashAd show() {
        ((BDSplashAd) ad).show(container);
        return this;
    }
}
