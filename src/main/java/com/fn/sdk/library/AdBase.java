package com.fn.sdk.library;

import com.fn.sdk.common.helper.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * One ad object: it reports to its controller and can be shown.
 */
public abstract class AdBase<T> {
    /**
     * Must be set before any notify or show call, since those use it without a null check.
     */
    public AdController adController;

    public void setAdController(AdController adController) {
        this.adController = adController;
    }

    public abstract T show();

    /**
     * Step "6": the error goes to the controller, which ends the slot, and to the log.
     */
    public void notifyFailure(String tag, String placementId, AdInfo adInfo, int code, String message) {
        adInfo.recordStep("6", System.currentTimeMillis());
        // This ends the slot key built from these ids, so isAvailable drops any later load
        // callback for it.
        adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), code,
                AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), code, message), false, adInfo);
        LogUtils.error(tag, new AdLoadError(code, message));
    }

    /**
     * A loaded ad is shown at once, or handed to the controller when the caller defers the show.
     */
    public void showOrDefer(AdInfo adInfo) {
        if (adInfo.deferredShow) {
            adController.showAd(this);
        } else {
            show();
        }
    }

    /**
     * Step "2" and onAdShow.
     */
    public void shown(AdInfo adInfo, AdStatusListener listener) {
        // Recording a step again overwrites its time but keeps its first position in the order.
        adInfo.recordStep("2", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdShow(adInfo);
        }
    }

    /**
     * Step "3" and onAdClick.
     */
    public void clicked(AdInfo adInfo, AdStatusListener listener) {
        adInfo.recordStep("3", System.currentTimeMillis());
        if (listener != null) {
            listener.onAdClick(adInfo);
        }
    }

    /**
     * Finds public methods only, inherited ones included; throws if the class or signature is
     * absent.
     */
    public Method findMethod(String className, String name, Class<?>... types)
            throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getMethod(name, types);
    }

    /**
     * Public constructors only; the types must match the declared parameters exactly.
     */
    public Constructor<?> findConstructor(String className, Class<?>... types)
            throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(types);
    }
}
