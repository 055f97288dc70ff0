// Stand-in for the F16 ad SDK's splash ad: shown in a container; a click also dismisses it.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BDSplashAd extends BDAd {
    public BDSplashAd(Context context, String slotId, BDAdListener listener) {
        super(context, slotId, listener);
    }

    public void show(ViewGroup container) {
        container.addView(view());
        listener.onAdShow();
    }

    @Override public void onClick(View view) {
        super.onClick(view);
        ((ViewGroup) view.getParent()).removeView(view);
        listener.onAdClose();
    }
}
