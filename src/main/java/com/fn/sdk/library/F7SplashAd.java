/*
 * Loads one splash ad from the TTAdNative SDK and shows its view inside the host container. init
 * builds the native loader and the slot and must run before load. load records step 1, notifies
 * the listener and requests the ad. The callback keeps the ad, wires its show, click and dismiss
 * events, reports onAdLoaded and calls showOrDefer; show adds the splash view to the container,
 * and dismissal takes it out again.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * F7 splash: the SDK's splash view goes into the container until it is dismissed.
 */
public class F7SplashAd extends AdBase<F7SplashAd> {
    public Activity activity;
    public AdInfo adInfo;
    public SplashAdListener listener;
    public ViewGroup container;
    public TTAdNative adNative;
    public AdSlot adSlot;
    /**
     * Set by an accepted load; both show and the dismiss handler read it.
     */
    public TTSplashAd splashAd;
    public String tag;
    public String placementId;

    public F7SplashAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
                      String placementId, AdInfo adInfo, SplashAdListener splashAdListener) {
        this.activity = activity;
        this.tag = tag;
        this.container = container;
        this.placementId = placementId;
        this.adInfo = adInfo;
        listener = splashAdListener;
    }

    public F7SplashAd init() {
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder().setCodeId(adInfo.getSlotId()).build();
        return this;
    }

    public F7SplashAd load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override public void onError(int code, String message) {
                // Errors become failure code 107, with the SDK code and message joined by a space.
                notifyFailure(tag, placementId, adInfo, 107, code + " " + message);
            }

            @Override public void onSplashAdLoad(TTSplashAd ad) {
                // An unavailable result drops the ad, so a later show finds splashAd null and adds
                // nothing.
                if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
                    splashAd = ad;
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override public void onAdShow(View view) {
                            shown(adInfo, listener);
                        }

                        @Override public void onAdClicked(View view) {
                            clicked(adInfo, listener);
                        }

                        @Override public void onAdDismiss() {
                            // The view is removed before onAdClose, so when the listener is told
                            // the ad closed, the splash is already out of the container.
                            container.removeView(splashAd.getSplashView());
                            if (listener != null) {
                                listener.onAdClose(adInfo);
                            }
                        }
                    });
                    if (listener != null) {
                        listener.onAdLoaded(adInfo);
                    }
                    showOrDefer(adInfo);
                }
            }
        });
        return this;
    }

    @Override
    public F7SplashAd show() {
        if (splashAd != null) {
            // Nothing is added unless a load was accepted.
            container.addView(splashAd.getSplashView());
        }
        return this;
    }
}
