package com.fn.sdk.library;

import android.app.Activity;

/**
 * F7 draw ads: full-screen express ads of a vertical feed, loaded as the feed's are.
 */
public class F7DrawAd extends F7FlowAd {

    /**
     * Adds no behaviour of its own. drawAdListener is passed where a FlowAdListener is expected,
     * so a DrawAdListener must be one.
     */
    public F7DrawAd(Activity activity, String tag, String adSource, String sdkPackage, String placementId,
                    AdInfo adInfo, int adCount, DrawAdListener drawAdListener) {
        super(activity, tag, adSource, sdkPackage, placementId, adInfo, adCount, drawAdListener);
    }
}
