// Stand-in for the F16 ad SDK's content (cpu) ad: its content view is shown in a container.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class BDCpuAd extends BDAd {
    public BDCpuAd(Context context, String slotId, BDAdListener listener) {
        super(context, slotId, listener);
    }

    public void show(ViewGroup container) {
        container.addView(view());
        listener.onAdShow();
    }
}
