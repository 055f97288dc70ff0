/*
 * Adapts one ad channel to the shared ChannelAdapter flow by turning each kind of request (splash,
 * reward, interstitial, full-screen video, flow) into the matching F1 ad object and starting its
 * load. Every request method takes the same path. It casts the generic observer to that kind's
 * listener, builds the ad object with the channel identity read from F1ChannelInfo, attaches the
 * AdController, then calls prepare().load(). initSdk sets up the underlying SDK through an
 * HRConfig built from AdInfo and records the channel version on that AdInfo. The class itself
 * keeps no fields, so calls do not depend on one another beyond initSdk having run.
 */
package com.fn.sdk.sdk.model.f1;

import android.app.Activity;
import android.view.ViewGroup;

import cn.haorui.sdk.core.AdSdk;
import cn.haorui.sdk.core.HRConfig;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdCallback;
import com.fn.sdk.library.AdController;
import com.fn.sdk.library.AdInfo;
import com.fn.sdk.library.AdObserver;
import com.fn.sdk.library.AdStatusListener;
import com.fn.sdk.library.ChannelAdapter;
import com.fn.sdk.library.F1ChannelInfo;
import com.fn.sdk.library.F1FlowAd;
import com.fn.sdk.library.F1FullScreenVideoAd;
import com.fn.sdk.library.F1InterstitialAd;
import com.fn.sdk.library.F1RewardAd;
import com.fn.sdk.library.F1SplashAd;
import com.fn.sdk.library.FlowAdListener;
import com.fn.sdk.library.RewardAdListener;
import com.fn.sdk.library.SplashAdListener;

public class F1 extends ChannelAdapter<F1> {

    @Override
    public void _splashAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        // A null observer leaves the listener null, and the ad is still built and loaded. An
        // observer of any other type fails the cast with ClassCastException, which leaves the
        // method before any ad object exists.
        SplashAdListener adListener = null;
        if (observer != null) {
            adListener = ((SplashAdListener) observer);
        }
        F1SplashAd splash = new F1SplashAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, adListener);
        // The controller is attached before prepare().load(), so the ad object already holds it
        // when loading begins.
        splash.setController(adController);
        splash.prepare().load();
    }

    @Override
    public void _rewardAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        RewardAdListener rewardAdListener = null;
        if (observer != null) {
            rewardAdListener = ((RewardAdListener) observer);
        }
        F1RewardAd rewardVideo = new F1RewardAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, rewardAdListener);
        rewardVideo.setController(adController);
        rewardVideo.prepare().load();
    }

    @Override
    public void _interstitialAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        AdStatusListener interstitialAdListener = null;
        if (observer != null) {
            interstitialAdListener = ((AdStatusListener) observer);
        }
        F1InterstitialAd interstitial = new F1InterstitialAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, interstitialAdListener);
        interstitial.setController(adController);
        interstitial.prepare().load();
    }

    /**
     * This path declares no throws clause, so it cannot pass checked exceptions up. The observer
     * must be an AdCallback rather than one of the listener types the other request methods cast
     * to.
     */
    public void fullScreenVideoAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) {
        AdCallback adCallback = null;
        if (observer != null) {
            adCallback = ((AdCallback) observer);
        }
        F1FullScreenVideoAd fullScreenVideoAd = new F1FullScreenVideoAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, adCallback);
        fullScreenVideoAd.setController(adController);
        fullScreenVideoAd.prepare().load();
    }

    @Override
    public void _flowAd(AdController adController, Activity activity, ViewGroup container, String placementId, AdInfo adInfo, AdObserver observer) throws Throwable {
        FlowAdListener adListener = null;
        if (observer != null) {
            adListener = ((FlowAdListener) observer);
        }
        F1FlowAd flow = new F1FlowAd(activity, getSdkName(), getChannel(), getPackageName(), container, placementId, adInfo, adListener);
        flow.setController(adController);
        flow.prepare().load();
    }


    @Override
    public String getChannel() {
        return F1ChannelInfo.getChannel();
    }

    @Override
    public String getVersion() {
        return F1ChannelInfo.getVersion();
    }

    @Override
    public String getPackageName() {
        return F1ChannelInfo.getPackageName();
    }

    @Override
    public String getSdkName() {
        return F1ChannelInfo.getSdkName();
    }

    @Override
    public void initSdk(Activity activity, String placementId, AdInfo adInfo) throws Throwable {
        // Class.forName throws ClassNotFoundException when the channel class is absent. That
        // exception escapes through throws Throwable before AdSdk.init runs, so the SDK version is
        // never written to adInfo.
        Class.forName(String.format("%s.%s", F1ChannelInfo.getPackageName(), F1ChannelInfo.getClassName()));
        FnConfig sdkConfig = FnConfig.config();
        // Debug logging stays on when FnConfig.config() returns null; otherwise it follows
        // sdkDebug().
        boolean debugLog = true;
        if (null != sdkConfig) {
            debugLog = sdkConfig.sdkDebug();
        }
        AdSdk.init(activity, new HRConfig.Builder()
                .appId(adInfo.getAppId())
                .enableDebug(debugLog)
                .downloadConfirm(1)
                .setWxAppid("YOUR_WX_APP_ID")
                .build());
        // Reached only after AdSdk.init returns without throwing, so a failed init leaves the
        // version unset.
        adInfo.setSdkVersion(F1ChannelInfo.getVersion());
    }


}
