/*
 * Base for each channel's ad objects. The constructor stores the host and slot data, prepare runs
 * the subclass init, load starts the request, and SDK callbacks report back through the
 * controller. setController must come before prepare or load when the subclass reads the
 * controller there. Init failures, whether returned or thrown, are reported with code 106 and end
 * the slot.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad object that is prepared (init) and then loaded; failures go to the controller as step "6".
 */
public abstract class AdLoaderBase<T> extends AdBase<T> {
    public final Activity hostActivity;
    public final String tag;
    public final String adSource;
    public final String sdkPackage;
    public final ViewGroup container;
    public final String placementId;
    public final AdInfo adInfo;

    public AdLoaderBase(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
                        String placementId, AdInfo adInfo) {
        this.hostActivity = activity;
        this.tag = tag;
        this.adSource = adSource;
        this.sdkPackage = sdkPackage;
        this.container = container;
        this.placementId = placementId;
        this.adInfo = adInfo;
    }

    public void setController(AdController adController) {
        setAdController(adController);
    }

    public abstract boolean init() throws Throwable;

    public abstract void load() throws Throwable;

    /**
     * Returns this whether or not init succeeded. A false result and a thrown error both report
     * 106; the thrown one adds its message.
     */
    @SuppressWarnings("unchecked")
    public T prepare() {
        try {
            if (!init()) {
                notifyFailure(106, "init error");
            }
        } catch (Throwable e) {
            notifyFailure(106, "No channel package at present " + e.getMessage());
        }
        return (T) this;
    }

    public void notifyFailure(int code, String message) {
        notifyFailure(tag, placementId, adInfo, code, message);
    }

    /**
     * True only while the host activity exists and is not finishing.
     */
    public boolean isActive() {
        return hostActivity != null && !hostActivity.isFinishing();
    }

    /**
     * With toForeground the ad is shown now; otherwise this is returned unshown.
     */
    @SuppressWarnings("unchecked")
    public T showWhenVisible(boolean toForeground, int width, int height) {
        return toForeground ? show() : (T) this;
    }
}
