// Stand-in for the F16 ad SDK's feed (native) ad: one load brings count ad views.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BDFeedAd extends BDAd {
    private final int count;

    public BDFeedAd(Context context, String slotId, int count, BDAdListener listener) {
        super(context, slotId, listener);
        this.count = count;
    }

    public List<View> getAdViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            views.add(view());
        }
        return views;
    }
}
