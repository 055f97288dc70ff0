/*
 * Requests one express banner from the TTAdNative SDK and places its view in the host container.
 * init must run before load, since load uses the adNative and adSlot that init builds. load
 * records step 1, notifies the listener and starts an asynchronous request; its callback keeps the
 * first ad, wires that ad's show and click events to the listener, then calls showOrDefer. show
 * renders the kept ad and adds its view.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * F7 banner: one express ad whose view goes into the container.
 */
public class F7BannerAd extends AdBase<F7BannerAd> {
    public Activity activity;
    public AdInfo adInfo;
    public BannerAdListener listener;
    public ViewGroup container;
    public TTAdNative adNative;
    public AdSlot adSlot;
    /**
     * Null until a load succeeds and passes the availability check; show does nothing while it is
     * null.
     */
    public TTNativeExpressAd bannerAd;
    public String tag;
    public String placementId;

    public F7BannerAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
                      String placementId, AdInfo adInfo, BannerAdListener bannerAdListener) {
        this.activity = activity;
        this.tag = tag;
        this.container = container;
        this.placementId = placementId;
        this.adInfo = adInfo;
        listener = bannerAdListener;
    }

    public F7BannerAd init() {
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder().setCodeId(adInfo.getSlotId()).build();
        return this;
    }

    public F7BannerAd load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override public void onError(int code, String message) {
                // SDK errors become failure code 107, with the SDK code and message joined by a
                // space, so code 5 with "timeout" gives "5 timeout".
                notifyFailure(tag, placementId, adInfo, 107, code + " " + message);
            }

            @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // If the controller reports this channel, placement, app and slot as unavailable,
                // the loaded ads are dropped and no further callback is sent.
                if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
                    // Only the first ad in the list is used.
                    bannerAd = ads.get(0);
                    bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override public void onAdShow(View view) {
                            shown(adInfo, listener);
                        }

                        @Override public void onAdClicked(View view) {
                            clicked(adInfo, listener);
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
    public F7BannerAd show() {
        if (bannerAd != null) {
            bannerAd.render();
            container.addView(bannerAd.getExpressAdView());
        }
        return this;
    }
}
