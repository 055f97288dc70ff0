/*
 * Shared path of F1 ads. load records step "1", informs the listener and calls request, which by
 * default loads through the loader that a subclass's init sets. open checks the slot in the
 * controller, and show defaults to the loader's showAd. The SDK's error, exposure, click and close
 * callbacks become code 107, step "2", step "3" and onAdClose.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import cn.haorui.sdk.core.AdLoader;

/** What the F1 ads share: the request, the open-slot check, the show and the SDK's common callbacks. */
public abstract class F1Ad<T, L extends AdStatusListener> extends AdLoaderBase<T> {
    final L listener;
    /**
     * Null until a subclass's init sets it; a subclass that uses another loader overrides request
     * and show.
     */
    AdLoader<?> loader;

    F1Ad(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
        String placementId, AdInfo adInfo, L listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo);
        this.listener = listener;
    }

    @Override public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        request();
    }

    void request() {
        loader.loadAd();
    }

    boolean open() {
        return adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId());
    }

    @SuppressWarnings("unchecked")
    @Override public T show() {
        loader.showAd();
        return (T) this;
    }

    /**
     * The SDK code goes into the message under 107; e.g. onAdError(5, "no fill") reports "5 no
     * fill".
     */
    public void onAdError(int code, String message) {
        notifyFailure(107, code + " " + message);
    }

    public void onAdExposure() {
        shown(adInfo, listener);
    }

    public void onAdClicked() {
        clicked(adInfo, listener);
    }

    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }
}
