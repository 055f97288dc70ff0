/*
 * Connects the F7 channel to the shared ad adapter. initSdk configures and starts TTAdSdk with the
 * app id from AdInfo, then records the SDK version on that same AdInfo. Each ad method casts the
 * caller's observer to the matching listener, builds the channel's ad object, hands it the
 * AdController and calls init().load(). drawAd and fullScreenVideoAd first check the inherited
 * sdkInitialized flag; when it is false they report error 102 through the controller instead of
 * loading. The channel, package, SDK name and version strings all come from F7Channel.
 */
package com.fn.sdk.sdk.model.f7;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.fn.sdk.common.helper.LogUtils;
import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdController;
import com.fn.sdk.library.AdInfo;
import com.fn.sdk.library.F7Channel;
import com.fn.sdk.library.AdErrorBuilder;
import com.fn.sdk.library.BannerAdListener;
import com.fn.sdk.library.AdLoadError;
import com.fn.sdk.library.AdObserver;
import com.fn.sdk.library.F7BannerAd;
import com.fn.sdk.library.F7DrawAd;
import com.fn.sdk.library.F7FlowAd;
import com.fn.sdk.library.DrawAdListener;
import com.fn.sdk.library.FlowAdListener;
import com.fn.sdk.library.FullScreenVideoAd;
import com.fn.sdk.library.AdCallback;
import com.fn.sdk.library.F7RewardAd;
import com.fn.sdk.library.AdStatusListener;
import com.fn.sdk.library.F7SplashAd;
import com.fn.sdk.library.RewardAdListener;
import com.fn.sdk.library.SplashAdListener;
import com.fn.sdk.library.GuardedChannelAdapter;

public class F7 extends GuardedChannelAdapter<F7> {

    /**
     * Fully qualified name of this class, used as the log tag in the start callback; being a
     * literal, it does not follow the class if it is renamed or moved.
     */
    public static final String className = "com.fn.sdk.sdk.model.f7.F7";

    public static String getClassName(){
        return className;
    }

    @Override
    public String getChannel() {
        return F7Channel.getChannel();
    }

    @Override
    public String getPackageName(){
        return F7Channel.getPackageName();
    }

    @Override
    public String getSdkName(){
        return F7Channel.getSdkName();
    }

    @Override
    public String getVersion() {
        return F7Channel.getVersion();
    }

    /**
     * A missing TTAdSdk class makes Class.forName throw ClassNotFoundException before any init
     * call is made, so an absent channel package surfaces as a failure of this method to its
     * caller.
     */
    @Override
    public void initSdk(Activity activity, String positionId, AdInfo adInfo) throws Throwable{
        TTAdConfig ttAdConfig;
        //make sure channel package exist
        Class.forName("com.bytedance.sdk.openadsdk.TTAdConfig");
        //init
        FnConfig fnConfig = FnConfig.config();
        // Debug mode defaults to on when FnConfig.config() gives null; otherwise it follows that
        // config's sdkDebug setting.
        boolean sdkDebug = true;
        if(fnConfig != null){
            sdkDebug = fnConfig.sdkDebug();
        }
        ttAdConfig = new TTAdConfig.Builder()
                .appId(adInfo.getAppId())
                .debug(sdkDebug)
                .build();
        // init is called before start on the same TTAdSdk, and start reports back only through the
        // callback below.
        TTAdSdk.init(activity, ttAdConfig);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The callback only logs the result and the isSdkReady value; no field in this
                // class records whether start succeeded or failed.
                Log.d(getClassName(),"start sdk success");
                boolean ready = TTAdSdk.isSdkReady();
                Log.d(getClassName(),"success: f7 sdk ready "+ready);
            }
            @Override
            public void fail(int code, String msg) {
                // The code and message come from the SDK and are only logged here.
                Log.d(getClassName(),"start sdk failed, code:"+code+" msg:"+ msg);
            }
        });

        //get sdk version
        Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
        String sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        // TextUtils.isEmpty covers both null and "", so either case falls back to F7Channel's
        // version.
        adInfo.setSdkVersion(TextUtils.isEmpty(sdkVersion)?F7Channel.getVersion():sdkVersion);
    }

    @Override
    public void _splashAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        // A null observer gives a null listener; a non-null observer of another type throws
        // ClassCastException here, before any ad object is built.
        SplashAdListener splashAdListener = observer!=null? (SplashAdListener) observer :null;
        F7SplashAd splashAd = new F7SplashAd(activity,
                getSdkName(), getChannel(), getPackageName(),
                container, positionId, adInfo, splashAdListener);
        // The controller is attached before init().load(), the same order every ad method in this
        // class uses.
        splashAd.setAdController(controller);

        splashAd.init().load();
    }

    @Override
    public void _flowAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        FlowAdListener flowAdListener = observer!=null? (FlowAdListener)observer:null;
        // The ad count from the controller's current request is passed to the feed ad, so one load
        // can ask for several ads; a null ad request would throw NullPointerException here.
        F7FlowAd flowAd = new F7FlowAd(activity, getSdkName(), getChannel(), getPackageName(),
                positionId, adInfo, controller.getAdRequest().getAdCount(),flowAdListener);
        flowAd.setAdController(controller);

        flowAd.init().load();

    }

    @Override
    public void _bannerAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        BannerAdListener bannerAdListener = observer!=null? (BannerAdListener)observer:null;
        F7BannerAd bannerAd = new F7BannerAd(activity, getSdkName(), getChannel(), getPackageName(),
                container, positionId, adInfo, bannerAdListener);
        bannerAd.setAdController(controller);

        bannerAd.init().load();

    }

    @Override
    public void _interstitialAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        // Interstitial requests are served by the full-screen video ad type, with the observer
        // taken as an AdStatusListener.
        AdStatusListener fullScreenVideoAdListener = observer!=null? (AdStatusListener) observer :null;
        FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(activity, getSdkName(), getChannel(), getPackageName(), positionId, adInfo, fullScreenVideoAdListener);
        fullScreenVideoAd.setAdController(controller);
        fullScreenVideoAd.init().load();


    }

    @Override
    public void _rewardAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        RewardAdListener rewardAdListener = observer!=null? (RewardAdListener)observer:null;
        F7RewardAd rewardAd = new F7RewardAd(activity, getSdkName(), getChannel(), getPackageName(), positionId, adInfo, rewardAdListener);
        rewardAd.setAdController(controller);

        rewardAd.init().load();

    }

    public void drawAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        DrawAdListener drawAdListener = observer!=null? (DrawAdListener)observer:null;
        // Unlike the underscore-prefixed methods, this one checks the inherited sdkInitialized
        // flag itself; when it is false it reports code 102 to the controller, logs the same code
        // with the channel name, and creates no ad object.
        if(!sdkInitialized){
            controller.reportError(adInfo.getChannelCode(), positionId, adInfo.getAppId(), adInfo.getSlotId(),
                    102,
                    AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102,"sdk init error"), true, adInfo);
            LogUtils.error(getSdkName(),new AdLoadError(102,String.format("sdk init error [%s]", getChannel())));
        }else {
            // Like the feed ad, the draw ad takes the ad count from the controller's current
            // request.
            F7DrawAd drawAd = new F7DrawAd(activity, getSdkName(), getChannel(), getPackageName(), positionId, adInfo, controller.getAdRequest().getAdCount(), drawAdListener);
            drawAd.setAdController(controller);
            drawAd.init().load();
        }
    }

    public void fullScreenVideoAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        // Here the observer is cast to AdCallback rather than to AdStatusListener as in
        // _interstitialAd, so a caller must pass an observer of that type or get a
        // ClassCastException.
        AdCallback  fullScreenVideoAdListener = observer!=null? (AdCallback) observer :null;
        if(!sdkInitialized){
            controller.reportError(adInfo.getChannelCode(), positionId, adInfo.getAppId(), adInfo.getSlotId(),
                    102,
                    AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102,"sdk init error"), true, adInfo);
            LogUtils.error(getSdkName(),new AdLoadError(102,String.format("sdk init error [%s]", getChannel())));
        }else {
            FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(activity, getSdkName(), getChannel(), getPackageName(), positionId, adInfo, fullScreenVideoAdListener);

            fullScreenVideoAd.setAdController(controller);

            fullScreenVideoAd.init().load();
        }
    }

}
