/*
 * Content ad on BDCpuAd. init builds it for the slot id with this as listener, loaded sends
 * onAdLoaded, and show places it in the container passed to the constructor.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDCpuAd;

/** F16 content ad on BDCpuAd, shown in the container. */
public class F16CpuAd extends F16Ad<F16CpuAd, CpuAdListener> {
    public F16CpuAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
                    String placementId, AdInfo adInfo, CpuAdListener listener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo, listener);
    }

    @Override public boolean init() {
        ad = new BDCpuAd(hostActivity, adInfo.getSlotId(), this);
        return true;
    }

    @Override public void loaded() {
        listener.onAdLoaded(adInfo);
    }

    /**
     * Casts the shared ad field, which init set to a BDCpuAd.
     */
    @Override public F16CpuAd show() {
        ((BDCpuAd) ad).show(container);
        return this;
    }
}
