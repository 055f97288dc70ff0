/*
 * Loads an interstitial through ATInterstitial, with this object as its listener. load records
 * step "1" and informs the listener. When the SDK reports a load for a still open slot, the
 * listener gets onAdCached and the ad is shown at once or deferred to the controller. show only
 * asks the SDK to show; step "2" and onAdShow follow from the SDK's onAdShow callback. A load
 * failure ends the slot with code 110.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;

/** Interstitial (and full-screen video) placement backed by ATInterstitial, whose events it takes. */
public class F10InterstitialAd extends AdLoaderBase<F10InterstitialAd> implements ATInterstitial.Listener {
    public final AdStatusListener listener;
    public ATInterstitial interstitial;

    public F10InterstitialAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
            String placementId, AdInfo adInfo, AdStatusListener statusListener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo);
        listener = statusListener;
    }

    @Override public boolean init() {
        interstitial = new ATInterstitial(this);
        return true;
    }

    @Override public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        interstitial.load(adInfo.slotId);
    }

    @Override public void onAdLoaded() {
        // An ended slot drops the result: no onAdCached and no show.
        if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
            if (listener != null) {
                listener.onAdCached(adInfo);
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onAdLoadFail(AdError adError) {
        notifyFailure(110, adError.getFullErrorInfo());
    }

    /**
     * Needs init to have created the SDK object.
     */
    @Override public F10InterstitialAd show() {
        interstitial.show();
        return this;
    }

    @Override public void onAdShow() {
        shown(adInfo, listener);
    }

    /**
     * A close records no step, only the listener call.
     */
    @Override public void onAdClose() {
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }
}
