/*
 * Drives an F8Splash SDK object for one splash slot, with this class as its listener, and shows
 * the ad in the given container. init creates that object and must come before load and show. load
 * records step 1 and notifies the listener before the SDK load starts. An accepted load reports
 * onAdLoaded and then calls showOrDefer, and the SDK's show, click and close events are passed to
 * the listener.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.f8.ads.sdk.F8Splash;

public class F8SplashAd extends AdBase<F8SplashAd> implements F8Splash.Listener {
    String tag;
    ViewGroup container;
    String placementId;
    AdInfo adInfo;
    SplashAdListener listener;
    F8Splash splash;

    public F8SplashAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
            String placementId, AdInfo adInfo, SplashAdListener listener) {
        this.tag = tag;
        this.container = container;
        this.placementId = placementId;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    public F8SplashAd init() {
        splash = new F8Splash(adInfo.getSlotId(), this);
        return this;
    }

    public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        splash.load();
    }

    @Override public void onLoaded() {
        if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
            if (listener != null) {
                listener.onAdLoaded(adInfo);
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onError(int code, String message) {
        // Failure code 107, with the SDK code and message joined by a comma and a space.
        notifyFailure(tag, placementId, adInfo, 107, code + ", " + message);
    }

    @Override public void onShow() {
        shown(adInfo, listener);
    }

    @Override public void onClick() {
        clicked(adInfo, listener);
    }

    @Override public void onClose() {
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }

    @Override public F8SplashAd show() {
        // The SDK is handed the container when the ad is shown, not at init.
        splash.show(container);
        return this;
    }
}
