// Stand-in for the F16 ad SDK's reward video: show() plays it, rewards and closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDRewardAd extends BDAd {
    public BDRewardAd(Context context, String slotId, BDAdListener listener) {
        super(context, slotId, listener);
    }

    public void show() {
        listener.onAdShow();
        listener.onAdReward();
        listener.onAdClose();
    }
}
