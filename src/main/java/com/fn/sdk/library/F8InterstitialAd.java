/*
 * Drives an F8Interstitial SDK object for one slot, with this class as its listener. init creates
 * that object and must come before load and show, since both call it. load records step 1 and
 * notifies the listener before starting the SDK load. A load that passes the availability check is
 * reported as onAdCached, not onAdLoaded, and then showOrDefer runs.
 */
package com.fn.sdk.library;

import android.app.Activity;

import com.f8.ads.sdk.F8Interstitial;

public class F8InterstitialAd extends AdBase<F8InterstitialAd> implements F8Interstitial.Listener {
    String tag;
    String placementId;
    AdInfo adInfo;
    AdStatusListener listener;
    F8Interstitial<?> interstitial;

    public F8InterstitialAd(Activity activity, String tag, String adSource, String sdkPackage,
            String placementId, AdInfo adInfo, AdStatusListener listener) {
        this.tag = tag;
        this.placementId = placementId;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    public F8InterstitialAd init() {
        interstitial = new F8Interstitial<>(adInfo.getSlotId(), this);
        return this;
    }

    public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        interstitial.load();
    }

    @Override public void onLoaded() {
        if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
            if (listener != null) {
                listener.onAdCached(adInfo);
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onError(int code, String message) {
        // Failure code 107; the SDK code and message are joined by a comma and a space, so 5 with
        // "timeout" gives "5, timeout".
        notifyFailure(tag, placementId, adInfo, 107, code + ", " + message);
    }

    @Override public void onShow() {
        shown(adInfo, listener);
    }

    @Override public void onClose() {
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }

    @Override public F8InterstitialAd show() {
        interstitial.show();
        return this;
    }
}
