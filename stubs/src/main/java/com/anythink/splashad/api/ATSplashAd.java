// Stand-in for the F10 SDK's splash ad, its own status; a fetch timeout <= 0 expires before a fill.
package com.anythink.splashad.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String slotId;
    private final ATSplashExListener listener;
    private final int fetchTimeout;
    private ATAdInfo adInfo;

    public ATSplashAd(Activity activity, String slotId, ATSplashExListener listener, int fetchTimeout) {
        this.slotId = slotId;
        this.listener = listener;
        this.fetchTimeout = fetchTimeout;
    }

    /**
     * Does nothing here, so no ad-source callback ever fires. The real SDK reports ad-source
     * events to this listener.
     */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    /**
     * Answers at once, where the real SDK loads over the network.
     */
    public void loadAd() {
        if (slotId == null || slotId.isEmpty()) {
            listener.onNoAdError(new AdError());
        } else if (fetchTimeout <= 0) {
            listener.onAdLoaded(true);
        } else {
            adInfo = new ATAdInfo();
            listener.onAdLoaded(false);
        }
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public ATSplashAd checkAdStatus() {
        return this;
    }

    public ATAdInfo getATTopAdInfo() {
        return adInfo;
    }

    public void show(Activity activity, ViewGroup container, Object skipView, ATShowConfig showConfig) {
        View view = new View(activity);
        view.setBackgroundColor(Color.BLUE);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onAdClick(adInfo);
                listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
            }
        });
        container.addView(view);
        listener.onAdShow(adInfo);
    }
}
