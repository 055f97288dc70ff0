/*
 * Loads flow ads through ATNative, with this object as its listener. load records step "1",
 * informs the listener and asks for the controller's ad count. onAdLoaded passes the views to the
 * listener only while the slot is still open, then shows or defers. A load failure ends the slot
 * with code 110.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;

import java.util.List;

/** Flow placement backed by ATNative, whose events it takes. */
public class F10FlowAd extends AdLoaderBase<F10FlowAd> implements ATNative.Listener {
    public final FlowAdListener listener;
    public ATNative nativeAd;

    public F10FlowAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
            String placementId, AdInfo adInfo, FlowAdListener flowAdListener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo);
        listener = flowAdListener;
    }

    @Override public boolean init() {
        nativeAd = new ATNative(this);
        return true;
    }

    @Override public void load() {
        adInfo.recordStep("1", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }
        // Reads the count from the controller, so setController must have been called before load.
        nativeAd.load(hostActivity, adInfo.slotId, adController.getAdRequest().getAdCount());
    }

    @Override public void onAdLoaded(List<View> views) {
        // A slot already ended by an earlier error drops this result: no listener call and no
        // show.
        if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId())) {
            if (listener != null) {
                listener.onAdLoaded(views);
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onAdLoadFail(AdError adError) {
        // The failure text is the SDK's full error info.
        notifyFailure(110, adError.getFullErrorInfo());
    }

    /**
     * Makes no SDK call, because the listener places the views itself; it only records step "2"
     * and sends onAdShow.
     */
    @Override public F10FlowAd show() {
        shown(adInfo, listener);
        return this;
    }

    @Override public void onAdClick() {
        clicked(adInfo, listener);
    }
}
