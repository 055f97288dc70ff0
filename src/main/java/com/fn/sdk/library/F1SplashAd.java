/*
 * Wraps the SplashAdLoader SDK loader for one splash slot and gives it the container to draw in;
 * on load the listener is told first and showOrDefer follows.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import cn.haorui.sdk.core.SplashAdLoader;

/** F1 splash ad: the SDK shows its view in the container. */
public class F1SplashAd extends F1Ad<F1SplashAd, SplashAdListener> implements SplashAdLoader.Listener {
    public F1SplashAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
        String placementId, AdInfo adInfo, SplashAdListener listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        // The container must already be set when init runs, since it goes straight into the
        // loader.
        loader = new SplashAdLoader(container, adInfo.getSlotId(), this);
        return true;
    }

    @Override public void onAdLoaded() {
        if (open()) {
            if (listener != null) {
                listener.onAdLoaded(adInfo);
            }
            showOrDefer(adInfo);
        }
    }
}
