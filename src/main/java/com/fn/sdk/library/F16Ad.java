/*
 * Shared loading and callbacks of F16 ads. A subclass's init creates the SDK ad with this object
 * as its listener, and load records step "1" and starts it. onAdLoaded checks that the slot is
 * still open before the subclass's loaded and the show or deferral. Failures end the slot with
 * code 107 unless a subclass changes it.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDAd;
import com.baidu.mobads.sdk.api.BDAdListener;

/** An F16 ad: it loads its SDK ad and is that ad's listener. */
public abstract class F16Ad<T, L extends AdStatusListener> extends AdLoaderBase<T> implements BDAdListener {
    public final L listener;
    /**
     * Set by the subclass's init, so prepare must run before load.
     */
    public BDAd ad;

    public F16Ad(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
                 String placementId, AdInfo adInfo, L listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo);
        this.listener = listener;
    }

    /** Tells the (non-null) listener that the ad is loaded. */
    public abstract void loaded();

    @Override public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        ad.load();
    }

    @Override public void onAdLoaded() {
        if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
            if (listener != null) {
                // showOrDefer still runs when there is no listener; only loaded is skipped.
                loaded();
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onAdFailed(String message) {
        // Reports code 107 with the SDK's own text.
        notifyFailure(107, message);
    }

    @Override public void onAdShow() {
        shown(adInfo, listener);
    }

    @Override public void onAdClick() {
        clicked(adInfo, listener);
    }

    @Override public void onAdClose() {
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }
}
