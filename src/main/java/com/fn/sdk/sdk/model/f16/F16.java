/*
 * Adapts an ad channel built on BDAdConfig to the ReflectiveChannelAdapter flow, with an init step
 * that must succeed before any ad request can load. init either records a failure with code 106
 * through AdController.reportError, or builds and initializes a BDAdConfig from a reflectively
 * created builder. The volatile initialized flag carries that outcome to the request methods. Each
 * request method (flow, cpu, reward, interstitial, splash) casts the observer and, if the flag is
 * false, reports error 102 and returns. Otherwise it builds the matching F16 ad object, attaches
 * the controller and calls prepare().load().
 */
package com.fn.sdk.sdk.model.f16;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.fn.sdk.common.helper.LogUtils;
import com.fn.sdk.library.AdController;
import com.fn.sdk.library.AdErrorBuilder;
import com.fn.sdk.library.AdInfo;
import com.fn.sdk.library.AdLoadError;
import com.fn.sdk.library.AdObserver;
import com.fn.sdk.library.AdStatusListener;
import com.fn.sdk.library.CpuAdListener;
import com.fn.sdk.library.F16ChannelInfo;
import com.fn.sdk.library.F16CpuAd;
import com.fn.sdk.library.F16FlowAd;
import com.fn.sdk.library.F16InterstitialAd;
import com.fn.sdk.library.F16RewardAd;
import com.fn.sdk.library.F16SplashAd;
import com.fn.sdk.library.FlowAdListener;
import com.fn.sdk.library.ReflectiveChannelAdapter;
import com.fn.sdk.library.RewardAdListener;
import com.fn.sdk.library.SplashAdListener;

import java.lang.reflect.InvocationTargetException;

public class F16 extends ReflectiveChannelAdapter<F16> {
    /**
     * Written only by init and read by every request method; volatile makes an init on one thread
     * visible to requests on another. A later init that fails resets it to false, so requests
     * start failing with 102 again.
     */
    public volatile boolean initialized = false;

    public void flowAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) {
        FlowAdListener adListener = null;
        if (observer != null) {
            adListener = ((FlowAdListener) observer);
        }
        // When not initialized, the request ends with error 102 and no ad object is created. The
        // controller is told through reportError and the adapter does not throw.
        if (!initialized) {
            // The flow path passes true as the seventh argument of reportError, while the cpu,
            // reward, interstitial and splash paths pass false.
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 102, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102, "sdk init error"), true, adInfo);
            LogUtils.error(getSdkName(), new AdLoadError(102, String.format("sdk init error [%s]", getChannel())));
            return;
        }
        // The ad count comes from the controller's current request, so getAdRequest() must be
        // non-null here. The flow ad gets no container, unlike splash and cpu.
        F16FlowAd flow = new F16FlowAd(activity, getSdkName(), getChannel(), getPackageName(),placementId,adInfo,adController.getAdRequest().getAdCount(), adListener);
        flow.setController(adController);
        flow.prepare().load();
    }

    public void cpuAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) {
        CpuAdListener cpuAdListener = null;
        if (observer != null) {
            cpuAdListener = ((CpuAdListener) observer);
        }
        // Same gate as the other request methods: report 102 through the controller, log it, and
        // return without creating an F16CpuAd.
        if (!initialized) {
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 102, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102, "sdk init error"), false, adInfo);
            LogUtils.error(getSdkName(), new AdLoadError(102, String.format("sdk init error [%s]", getChannel())));
            return;
        }
        // cpu and splash are the only kinds that pass the container to their ad object; flow,
        // reward and interstitial are built without it.
        F16CpuAd cpu = new F16CpuAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, cpuAdListener);
        cpu.setController(adController);
        cpu.prepare().load();
    }

    public void rewardAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) {
        RewardAdListener rewardAdListener = null;
        if (observer != null) {
            rewardAdListener = ((RewardAdListener) observer);
        }
        if (!initialized) {
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 102, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102, "sdk init error"), false, adInfo);
            LogUtils.error(getSdkName(), new AdLoadError(102, String.format("sdk init error [%s]", getChannel())));
            return;
        }
        F16RewardAd rewardVideo = new F16RewardAd(activity, getSdkName(), getChannel(), getPackageName(), placementId, adInfo, rewardAdListener);
        rewardVideo.setController(adController);
        rewardVideo.prepare().load();
    }

    public void interstitialAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) {
        AdStatusListener interstitialAdListener = null;
        if (observer != null) {
            interstitialAdListener = ((AdStatusListener) observer);
        }
        if (!initialized) {
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 102, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102, "sdk init error"), false, adInfo);
            // The logged message here omits the bracketed channel suffix that the flow, cpu and
            // reward paths add. The reported error text is the same in all five.
            LogUtils.error(getSdkName(), new AdLoadError(102, "sdk init error"));
            return;
        }
        F16InterstitialAd interstitial = new F16InterstitialAd(activity, getSdkName(), getChannel(), getPackageName(), placementId, adInfo, interstitialAdListener);
        interstitial.setController(adController);
        interstitial.prepare().load();
    }


    public void splashAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) {
        SplashAdListener adListener = null;
        if (observer != null) {
            adListener = ((SplashAdListener) observer);
        }
        if (!initialized) {
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 102, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102, "sdk init error"), false, adInfo);
            LogUtils.error(getSdkName(), new AdLoadError(102, "sdk init error"));
            return;
        }
        F16SplashAd splash = new F16SplashAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, adListener);
        splash.setController(adController);
        splash.prepare().load();
    }

    /**
     * Returns this on every path that does not throw, whether setup succeeded or not; success
     * shows only through initialized.
     */
    @Override
    public F16 init(AdController adController, Activity activity, String placementId, AdInfo adInfo) {
        Log.d(getSdkName(), "init: ");
        // An empty or null app id skips loading the SDK class. This path passes true to
        // reportError, while the exception paths below pass false.
        if (TextUtils.isEmpty(adInfo.getAppId())) {
            LogUtils.error(getSdkName(), new AdLoadError(106, getSdkName() + " appId empty error"));
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106, "appId empty error"), true, adInfo);
            initialized = false;
        } else {
            try {
                // getInstanceConstructor resolves a constructor from F16ChannelInfo's class name,
                // and newInstance is called with no arguments. The result is cast to
                // BDAdConfig.Builder, so a class of another type raises ClassCastException, which
                // none of the catches below handle.
                BDAdConfig.Builder builder = (BDAdConfig.Builder) getInstanceConstructor(F16ChannelInfo.getClassName()).newInstance();
                builder.setAppsid(adInfo.getAppId());
                BDAdConfig config = builder.build(activity);
                // initialized becomes true only after config.init() returns. An unchecked
                // exception from build or init leaves init by exception with the flag as it was.
                config.init();
                adInfo.setSdkVersion(F16ChannelInfo.getVersion());
                initialized = true;
            } catch (ClassNotFoundException e) {
                adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106, "No channel package at present " + e.getMessage()), false, adInfo);
                LogUtils.error(getSdkName(), new AdLoadError(106, "No channel package at present " + e.getMessage()));
                initialized = false;
            } catch (NoSuchMethodException e) {
                adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106, "Channel interface error " + e.getMessage()), false, adInfo);
                LogUtils.error(getSdkName(), new AdLoadError(106, "Channel interface error " + e.getMessage()));
                initialized = false;
            } catch (IllegalAccessException | InvocationTargetException e) {
                adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106, "uno error " + e.getMessage()), false, adInfo);
                LogUtils.error(getSdkName(), new AdLoadError(106, "uno error " + e.getMessage()));
                initialized = false;
            } catch (InstantiationException e) {
                adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(), 106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106, "uno error " + e.getMessage()), false, adInfo);
                LogUtils.error(getSdkName(), new AdLoadError(106, "uno error " + e.getMessage()));
                initialized = false;
            }
        }
        return this;
    }

    /**
     * The identity getters delegate to F16ChannelInfo, and the sdk name also serves as the log tag
     * throughout this class.
     */
    @Override
    public String getChannel() {
        return F16ChannelInfo.getChannel();
    }

    @Override
    public String getVersion() {
        return F16ChannelInfo.getVersion();
    }

    @Override
    public String getPackageName() {
        return F16ChannelInfo.getPackageName();
    }

    @Override
    public String getSdkName() {
        return F16ChannelInfo.getSdkName();
    }


}
