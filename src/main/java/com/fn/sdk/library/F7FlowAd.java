/*
 * Requests adCount express ads from the TTAdNative SDK for a feed and hands their views to the
 * listener, which places them. init builds the native loader and a slot that carries the count, so
 * it must run before load. load records step 1, notifies the listener and starts the request. The
 * callback wires each ad's show and click events, stores the list in ads, sends the views and then
 * calls showOrDefer; show renders each stored ad.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * F7 feed: the request's count of express ads, whose views go to the listener for the caller to
 * place; each is shown once it is on screen.
 */
public class F7FlowAd extends AdBase<F7FlowAd> {
    public Activity activity;
    public AdInfo adInfo;
    public FlowAdListener listener;
    public TTAdNative adNative;
    public AdSlot adSlot;
    /**
     * Starts empty, and each accepted load replaces the list rather than adding to it.
     */
    public List<TTNativeExpressAd> ads = new ArrayList<>();
    public String tag;
    public String placementId;
    /**
     * Passed to the ad slot as the number of ads to request.
     */
    public int adCount;

    public F7FlowAd(Activity activity, String tag, String adSource, String sdkPackage, String placementId,
                    AdInfo adInfo, int adCount, FlowAdListener flowAdListener) {
        this.activity = activity;
        this.tag = tag;
        this.placementId = placementId;
        this.adInfo = adInfo;
        this.adCount = adCount;
        listener = flowAdListener;
    }

    public F7FlowAd init() {
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder().setCodeId(adInfo.getSlotId()).setAdCount(adCount).build();
        return this;
    }

    public F7FlowAd load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override public void onError(int code, String message) {
                notifyFailure(tag, placementId, adInfo, 107, code + " " + message);
            }

            @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> loaded) {
                if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
                    // Views are collected in the order the SDK returned the ads, so views.get(i)
                    // belongs to loaded.get(i).
                    List<View> views = new ArrayList<>();
                    for (TTNativeExpressAd ad : loaded) {
                        // Every ad reports shown and clicked with the same adInfo, so the listener
                        // cannot tell which ad fired.
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override public void onAdShow(View view) {
                                shown(adInfo, listener);
                            }

                            @Override public void onAdClicked(View view) {
                                clicked(adInfo, listener);
                            }
                        });
                        views.add(ad.getExpressAdView());
                    }
                    ads = loaded;
                    if (listener != null) {
                        listener.onAdLoaded(views);
                    }
                    showOrDefer(adInfo);
                }
            }
        });
        return this;
    }

    /**
     * Renders the loaded ads' views.
     */
    @Override
    public F7FlowAd show() {
        // Before an accepted load the list is empty, so nothing renders.
        for (TTNativeExpressAd ad : ads) {
            ad.render();
        }
        return this;
    }
}
