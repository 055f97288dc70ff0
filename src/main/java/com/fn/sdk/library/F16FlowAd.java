/*
 * Flow ad on BDFeedAd. init asks for count ads of the slot, and loaded passes the feed's ad views
 * to the listener. show only returns this, since the listener places the views, and no container
 * is kept.
 */
package com.fn.sdk.library;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BDFeedAd;

/** F16 flow ad on BDFeedAd: count ad views for the listener, which places them. */
public class F16FlowAd extends F16Ad<F16FlowAd, FlowAdListener> {
    /**
     * Passed as is to the BDFeedAd constructor.
     */
    public final int count;

    public F16FlowAd(Activity activity, String tag, String adSource, String sdkPackage, String placementId,
                     AdInfo adInfo, int count, FlowAdListener listener) {
        super(activity, tag, adSource, sdkPackage, null, placementId, adInfo, listener);
        this.count = count;
    }

    @Override public boolean init() {
        ad = new BDFeedAd(hostActivity, adInfo.getSlotId(), count, this);
        return true;
    }

    @Override public void loaded() {
        listener.onAdLoaded(((BDFeedAd) ad).getAdViews());
    }

    @Override public F16FlowAd show() {
        return this;
    }
}
