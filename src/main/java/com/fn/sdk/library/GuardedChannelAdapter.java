package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A channel adapter whose ad methods report 102 ("sdk init error") until init has succeeded.
 */
public abstract class GuardedChannelAdapter<T> extends ChannelAdapter<T> {
    public volatile boolean sdkInitialized = false;

    @SuppressWarnings("unchecked")
    @Override
    public T init(AdController controller, Activity activity, String positionId, AdInfo adInfo) {
        try {
            initSdk(activity, positionId, adInfo);
            sdkInitialized = true;
        } catch (Throwable e) {
            sdkInitialized = false;
            reportError(controller, positionId, adInfo, 106, "No channel package at present " + e, false);
        }
        return (T) this;
    }

    private boolean ready(AdController controller, String positionId, AdInfo adInfo) {
        if (!sdkInitialized) {
            reportError(controller, positionId, adInfo, 102, "sdk init error", true);
        }
        return sdkInitialized;
    }

    @Override
    public void splashAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        if (ready(controller, positionId, adInfo)) {
            super.splashAd(controller, activity, container, positionId, adInfo, observer);
        }
    }

    @Override
    public void rewardAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        if (ready(controller, positionId, adInfo)) {
            super.rewardAd(controller, activity, container, positionId, adInfo, observer);
        }
    }

    @Override
    public void interstitialAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        if (ready(controller, positionId, adInfo)) {
            super.interstitialAd(controller, activity, container, positionId, adInfo, observer);
        }
    }

    @Override
    public void flowAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        if (ready(controller, positionId, adInfo)) {
            super.flowAd(controller, activity, container, positionId, adInfo, observer);
        }
    }

    @Override
    public void bannerAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        if (ready(controller, positionId, adInfo)) {
            super.bannerAd(controller, activity, container, positionId, adInfo, observer);
        }
    }
}
