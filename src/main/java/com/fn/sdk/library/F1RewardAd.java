/*
 * Wraps the RewardVideoLoader SDK loader for one reward video slot: init builds the loader from
 * the slot id with this object as its listener, and the SDK's load and reward callbacks are passed
 * on to the RewardAdListener.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import cn.haorui.sdk.core.RewardVideoLoader;

/** F1 reward video ad. */
public class F1RewardAd extends F1Ad<F1RewardAd, RewardAdListener> implements RewardVideoLoader.Listener {
    public F1RewardAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
        String placementId, AdInfo adInfo, RewardAdListener listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        loader = new RewardVideoLoader(adInfo.getSlotId(), this);
        return true;
    }

    /**
     * Does nothing unless open() returns true; otherwise the listener hears onAdLoaded before
     * showOrDefer runs.
     */
    @Override public void onAdLoaded() {
        if (open()) {
            if (listener != null) {
                listener.onAdLoaded(adInfo);
            }
            showOrDefer(adInfo);
        }
    }

    @Override public void onReward() {
        if (listener != null) {
            listener.onAdReward(adInfo);
        }
    }
}
