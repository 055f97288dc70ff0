/*
 * init runs initSdk and records whether it finished; ready then gates each ad call on that flag.
 */
package com.fn.sdk.library;

import android.app.Activity;

/**
 * A channel adapter whose ad methods report 102 ("sdk init error") until init has succeeded.
 */
public abstract class GuardedChannelAdapter<T> extends ChannelAdapter<T> {
    /**
     * Volatile, so a value written by init is seen by ready on any thread.
     */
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

    @Override
    public boolean ready(AdController controller, String positionId, AdInfo adInfo) {
        if (!sdkInitialized) {
            reportError(controller, positionId, adInfo, 102, "sdk init error", true);
        }
        return sdkInitialized;
    }
}
