/*
 * Base of each channel adapter. init runs the channel SDK's initSdk. The public splash, reward,
 * interstitial, flow and banner methods each pass their underscore method to a shared wrapper,
 * which first asks ready and then runs it. Anything that initSdk or an underscore method throws is
 * caught and reported to the controller as code 106, which ends that slot and logs the error under
 * the SDK name. Subclasses override only the forms they support; the rest do nothing.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.sdk.common.helper.LogUtils;

import java.lang.reflect.Method;

/**
 * A channel's adapter: its identity, the SDK's init, and one method per ad form. The public ad
 * methods run the underscore ones and report what they throw.
 */
public abstract class ChannelAdapter<T> {

    public abstract String getChannel();

    public abstract String getVersion();

    public abstract String getPackageName();

    public abstract String getSdkName();

    /**
     * Does nothing by default. A subclass initializes its SDK here and may throw when the SDK's
     * classes are absent.
     */
    public void initSdk(Activity activity, String positionId, AdInfo adInfo) throws Throwable {
    }

    /**
     * Returns this whether or not initSdk threw, so the caller still holds the adapter; a failure
     * has already ended the slot.
     */
    @SuppressWarnings("unchecked")
    public T init(AdController controller, Activity activity, String positionId, AdInfo adInfo) {
        try {
            initSdk(activity, positionId, adInfo);
        } catch (Throwable e) {
            reportError(controller, positionId, adInfo, 106, "No channel package at present " + e, false);
        }
        return (T) this;
    }

    /**
     * The controller key uses the AdInfo's channel code, while the log line appends getChannel().
     * For example, message "x" with channel "10" is logged under getSdkName() as "106: x [10]".
     * The flag goes to the controller unchanged.
     */
    public void reportError(AdController controller, String positionId, AdInfo adInfo, int code, String message,
                            boolean flag) {
        controller.reportError(adInfo.getChannelCode(), positionId, adInfo.getAppId(), adInfo.getSlotId(), code,
                AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), code, message), flag, adInfo);
        LogUtils.error(getSdkName(), new AdLoadError(code, String.format("%s [%s]", message, getChannel())));
    }

    /**
     * Each underscore method is an empty default, so a form the subclass does not override loads
     * nothing and reports nothing.
     */
    public void _splashAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) throws Throwable {
    }

    public void _rewardAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) throws Throwable {
    }

    public void _interstitialAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) throws Throwable {
    }

    public void _flowAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) throws Throwable {
    }

    public void _bannerAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) throws Throwable {
    }

    /**
     * Whether the ad methods may load; GuardedChannelAdapter reports 102 until its init succeeds.
     */
    public boolean ready(AdController controller, String positionId, AdInfo adInfo) {
        // Always true here, so the base adapter runs every ad call.
        return true;
    }

    private interface AdCall {
        void run() throws Throwable;
    }

    /**
     * When ready returns false the call is skipped and nothing is reported here. Any Throwable
     * from the call, errors included, is reported as 106 with "unknown error" and the throwable's
     * text.
     */
    private void call(AdController controller, String positionId, AdInfo adInfo, AdCall adCall) {
        try {
            if (ready(controller, positionId, adInfo)) {
                adCall.run();
            }
        } catch (Throwable e) {
            reportError(controller, positionId, adInfo, 106, "unknown error " + e, false);
        }
    }

    public void splashAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        // The lambda lets call apply the same ready check and error report to every form.
        call(controller, positionId, adInfo, () -> _splashAd(controller, activity, container, positionId, adInfo, observer));
    }

    public void rewardAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        call(controller, positionId, adInfo, () -> _rewardAd(controller, activity, container, positionId, adInfo, observer));
    }

    public void interstitialAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        call(controller, positionId, adInfo, () -> _interstitialAd(controller, activity, container, positionId, adInfo, observer));
    }

    public void flowAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        call(controller, positionId, adInfo, () -> _flowAd(controller, activity, container, positionId, adInfo, observer));
    }

    public void bannerAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        call(controller, positionId, adInfo, () -> _bannerAd(controller, activity, container, positionId, adInfo, observer));
    }

    /**
     * Looks a public method up by class name and throws when the class or method is absent, so a
     * missing SDK surfaces as an exception.
     */
    public Method getStaticMethod(String className, String name, Class<?>... types)
            throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getMethod(name, types);
    }
}
