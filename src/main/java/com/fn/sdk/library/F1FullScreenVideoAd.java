/*
 * Full-screen video on FullScreenVideoLoader. init sets the shared loader with the slot id and
 * this as listener, so the inherited request and show use it. A load for an open slot gives
 * onAdLoaded, then a show at once or through the controller.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import cn.haorui.sdk.core.AdLoader;
import cn.haorui.sdk.core.FullScreenVideoLoader;

/** F1 full-screen video ad. */
public class F1FullScreenVideoAd extends F1Ad<F1FullScreenVideoAd, AdCallback> implements AdLoader.Listener {
    public F1FullScreenVideoAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
        String placementId, AdInfo adInfo, AdCallback listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        loader = new FullScreenVideoLoader(adInfo.getSlotId(), this);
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
