/*
 * Flow ad on NativeAdLoader. init builds it with the controller's ad count and this as listener,
 * and request loads through it. A load for an open slot passes the views to the listener before
 * the show or deferral. show only returns this, since the host places the views.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.haorui.sdk.core.NativeAdLoader;

import java.util.List;

/** F1 flow ad: the ad views go to the listener, and the host places them. */
public class F1FlowAd extends F1Ad<F1FlowAd, FlowAdListener> implements NativeAdLoader.Listener {
    private NativeAdLoader nativeLoader;

    public F1FlowAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
        String placementId, AdInfo adInfo, FlowAdListener listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        // Reads the controller, so setController must run before prepare.
        nativeLoader = new NativeAdLoader(hostActivity, adInfo.getSlotId(),
                adController.getAdRequest().getAdCount(), this);
        return true;
    }

    @Override public void onAdLoaded(List<View> views) {
        if (open()) {
            if (listener != null) {
                listener.onAdLoaded(views);
            }
            showOrDefer(adInfo);
        }
    }

    /**
     * Overridden because the shared loader field stays null in this class.
     */
    @Override void request() {
        nativeLoader.loadAd();
    }

    @Override public F1FlowAd show() {
        return this;
    }
}
