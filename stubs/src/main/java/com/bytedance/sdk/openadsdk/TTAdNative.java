// Stand-in for the F7 ad SDK: loads ads for a slot. An empty code id has no fill and answers onError;
// any other fills at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Fill depends only on whether the code id is empty. Every load below calls its listener
     * before returning, whereas the real SDK fetches ads from its server and answers later.
     */
    private static boolean noFill(AdSlot adSlot, ErrorListener listener) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(20001, "no fill");
            return true;
        }
        return false;
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (!noFill(adSlot, listener)) {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!noFill(adSlot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        }
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        if (!noFill(adSlot, listener)) {
            listener.onSplashAdLoad(new TTSplashAd(context));
        }
    }

    /** Feed, banner and draw ads: as many express ads as the slot asks for. */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (!noFill(adSlot, listener)) {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.getAdCount(); i++) {
                ads.add(new TTNativeExpressAd(context));
            }
            listener.onNativeExpressAdLoad(ads);
        }
    }
}
