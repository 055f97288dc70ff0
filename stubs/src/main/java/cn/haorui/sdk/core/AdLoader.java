// Stand-in for the F1 ad SDK's splash and full-screen loaders: an empty slot id gets no fill, any
// other fills; a full-screen show plays exposure, then what the format adds, then close.
package cn.haorui.sdk.core;

import android.text.TextUtils;

public abstract class AdLoader<L extends AdLoader.Listener> {
    final String posId;
    final L listener;

    public interface Listener {
        void onAdLoaded();

        void onAdError(int code, String message);

        void onAdExposure();

        void onAdClosed();
    }

    AdLoader(String posId, L listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(posId)) {
            listener.onAdError(204, "no ad fill");
        } else {
            listener.onAdLoaded();
        }
    }

    public void showAd() {
        listener.onAdExposure();
        played();
        listener.onAdClosed();
    }

    void played() {
    }
}
