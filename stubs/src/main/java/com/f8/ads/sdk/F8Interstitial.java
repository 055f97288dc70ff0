// Stand-in for the F8 ad SDK's interstitial (base of its ads): empty slot id, no fill; show, close.
package com.f8.ads.sdk;

import android.text.TextUtils;

public class F8Interstitial<L extends F8Interstitial.Listener> {
    public interface Listener {
        void onLoaded();

        void onError(int code, String message);

        void onShow();

        void onClose();
    }

    final String slotId;
    final L listener;

    public F8Interstitial(String slotId, L listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(slotId)) {
            listener.onError(204, "no fill");
        } else {
            listener.onLoaded();
        }
    }

    public void show() {
        listener.onShow();
        listener.onClose();
    }
}
