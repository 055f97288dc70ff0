/*
 * Turns splash, reward, interstitial, full-screen video and flow requests into ad objects for one
 * channel and sets up that channel's ATSDK. Splash goes through the generic SplashAd class, while
 * the others use F10-specific classes; full-screen video is served by the interstitial class. Each
 * ad object gets the sdk name, channel and package name from this adapter's getters, so those
 * values reach every request unchanged. initSdk must first find the channel class, then starts
 * ATSDK with the app id and app key from AdInfo and stores the version.
 */
package com.fn.sdk.sdk.model.f10;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.fn.sdk.common.helper.LogUtils;
import com.fn.sdk.library.AdCallback;
import com.fn.sdk.library.AdController;
import com.fn.sdk.library.AdInfo;
import com.fn.sdk.library.AdObserver;
import com.fn.sdk.library.AdStatusListener;
import com.fn.sdk.library.ChannelAdapter;
import com.fn.sdk.library.F10FlowAd;
import com.fn.sdk.library.F10InterstitialAd;
import com.fn.sdk.library.F10RewardAd;
import com.fn.sdk.library.FlowAdListener;
import com.fn.sdk.library.F10ChannelInfo;
import com.fn.sdk.library.RewardAdListener;
import com.fn.sdk.library.SplashAd;
import com.fn.sdk.library.SplashAdListener;

/**
 * Channel adapter whose identity values come from F10ChannelInfo. Each ad method casts the observer,
 * wires the controller and loads immediately.
 */
public class F10 extends ChannelAdapter<F10> {

    @Override
    public void _splashAd(AdController adController, Activity activity, ViewGroup container,String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        // A null observer gives a null listener and the ad still loads. An observer that is not a
        // SplashAdListener throws ClassCastException before the ad object is created.
        SplashAdListener adListener = null;
        if (observer != null) {
            adListener = ((SplashAdListener) observer);
        }
        // Unlike the other kinds, splash is served by the shared SplashAd class, which receives
        // this adapter's sdk name, channel and package name to tell the channel apart.
        SplashAd splash = new SplashAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, adListener);
        splash.setController(adController);
        splash.prepare().load();
    }

    @Override
    public void _rewardAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        RewardAdListener rewardAdListener = null;
        if (observer != null) {
            rewardAdListener = ((RewardAdListener) observer);
        }
        F10RewardAd rewardVideo = new F10RewardAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, rewardAdListener);
        rewardVideo.setController(adController);
        rewardVideo.prepare().load();
    }

    @Override
    public void _interstitialAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        AdStatusListener interstitialAdListener = null;
        if (observer != null) {
            interstitialAdListener = ((AdStatusListener) observer);
        }
        F10InterstitialAd interstitial = new F10InterstitialAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, interstitialAdListener);
        // The controller is attached before prepare().load(), so the ad object holds it once
        // loading starts.
        interstitial.setController(adController);
        interstitial.prepare().load();
    }

    /**
     * Served by F10InterstitialAd, with the AdCallback as its status listener.
     */
    public void fullScreenVideoAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) {
        // A null observer gives a null callback and the interstitial still loads. This method
        // declares no throws clause, unlike the overridden request methods.
        AdCallback adCallback = null;
        if (observer != null) {
            adCallback = ((AdCallback) observer);
        }
        F10InterstitialAd interstitial = new F10InterstitialAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, adCallback);
        interstitial.setController(adController);
        interstitial.prepare().load();
    }

    @Override
    public void _flowAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        FlowAdListener adListener = null;
        if (observer != null) {
            adListener = ((FlowAdListener) observer);
        }
        F10FlowAd flow = new F10FlowAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, adListener);
        flow.setController(adController);
        flow.prepare().load();
    }

    @Override
    public String getChannel() {
        return F10ChannelInfo.getChannel();
    }

    @Override
    public String getVersion() {
        return F10ChannelInfo.getVersion();
    }

    @Override
    public String getPackageName() {
        return F10ChannelInfo.getPackageName();
    }

    @Override
    public String getSdkName() {
        return F10ChannelInfo.getSdkName();
    }

    @Override
    public void initSdk(Activity activity, String placementId, AdInfo adInfo) throws Throwable {
        // The name is the package name, a dot, then the class name; for example, package "a.b" and
        // class "C" give "a.b.C".
        String className = String.format("%s.%s", F10ChannelInfo.getPackageName(),
                F10ChannelInfo.getClassName());
        // Throws ClassNotFoundException when the class is not present, which skips ATSDK.init and
        // the version write below.
        Class.forName(className);
        // Logs the placementId parameter together with the resolved class name, at error level.
        LogUtils.error(F10ChannelInfo.tag(), "appID:" + placementId + " " + className);
        ATSDK.init(activity, adInfo.getAppId(), adInfo.getAppKey());
        // Set only once ATSDK.init returns without throwing.
        adInfo.setSdkVersion(F10ChannelInfo.getVersion());
    }


}
