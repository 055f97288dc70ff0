/*
 * Connects the F8 channel by reflection. init looks up the channel SDK's class by name, calls its
 * static configure and getVersion methods, and sets the initialized flag only when both succeed.
 * splashAd, interstitialAd and rewardAd each read that flag: when it is false they report error
 * 102 through the controller; otherwise they cast the observer to the matching listener, build the
 * F8 ad object, attach the controller and call init().load(). init therefore has to run
 * successfully before any ad method can load an ad.
 */
package com.fn.sdk.sdk.model.f8;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fn.sdk.common.helper.LogUtils;
import com.fn.sdk.library.AdController;
import com.fn.sdk.library.AdInfo;
import com.fn.sdk.library.F8Channel;
import com.fn.sdk.library.AdErrorBuilder;
import com.fn.sdk.library.AdLoadError;
import com.fn.sdk.library.ChannelAdapter;
import com.fn.sdk.library.AdObserver;
import com.fn.sdk.library.AdStatusListener;
import com.fn.sdk.library.F8InterstitialAd;
import com.fn.sdk.library.RewardAdListener;
import com.fn.sdk.library.F8RewardAd;
import com.fn.sdk.library.SplashAdListener;
import com.fn.sdk.library.F8SplashAd;

import java.lang.reflect.InvocationTargetException;

/**
 * 通过反射调用其他渠道方法
 */
public class F8 extends ChannelAdapter<F8> {

    /**
     * Written only by init and read by every ad method; volatile so a value set on one thread is
     * seen by ad calls on another. It starts false, so an ad call made before init reports error
     * 102.
     */
    public volatile boolean initialized = false;

    @Override
    public String getChannel(){
        return F8Channel.getChannel();
    }

    @Override
    public String getPackageName(){
        return F8Channel.getPackageName();
    }

    @Override
    public String getSdkName(){
        return F8Channel.getSdkName();
    }

    @Override
    public String getVersion(){
        return F8Channel.getVersion();
    }


    /**
     * Returns this on success and on every failure, so the call can be chained; the outcome shows
     * only through initialized and the errors that are logged or reported.
     */
    @Override
    public F8 init(AdController controller, Activity activity, String positionId, AdInfo adInfo){

        // A null AdInfo or an empty app id is only logged with code 106; reportError is not called
        // here, since adInfo may be null and its fields could not be read.
        if(adInfo == null || TextUtils.isEmpty(adInfo.getAppId())) {
            LogUtils.error(new AdLoadError(106,getChannel() + " appId empty error"), true);
            initialized = false;
            return this;
        }

        try {
            // The SDK class name joins the channel package and class name with a dot: for example,
            // package a.b and class C give a.b.C. Both methods below are invoked with a null
            // receiver, so they are static.
            String className = String.format("%s.%s", getPackageName(), F8Channel.getSdkClassName());

            //initialization
            getStaticMethod(className, "configure", Context.class, String.class).invoke(null, activity, adInfo.getAppId());

            //get version
            String version = (String)getStaticMethod(className, "getVersion").invoke(null);
            // A null or empty version falls back to F8Channel's version. The String cast above is
            // not covered by the catch clauses, so a non-String result would leave this method as
            // a ClassCastException.
            adInfo.setSdkVersion(TextUtils.isEmpty(version)?F8Channel.getVersion():version);

            // Set only after both reflective calls have returned.
            initialized = true;
        }catch (ClassNotFoundException e){
            // Each of the three catches reports code 106 to the controller with false, where the
            // ad methods report 102 with true; they differ only in message (class not found,
            // method not found, or an access or invocation failure), and each leaves initialized
            // false.
            controller.reportError(adInfo.getChannelCode(), positionId,
                    adInfo.getAppId(), adInfo.getSlotId(),
                    106,
                    AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106,"No channel package at present "+e.getMessage()),
                    false, adInfo);

            LogUtils.error(getSdkName(),new AdLoadError(106,"No channel package at present "+e.getMessage()));
            initialized = false;
        }catch (NoSuchMethodException e){
            controller.reportError(adInfo.getChannelCode(), positionId,
                    adInfo.getAppId(), adInfo.getSlotId(),
                    106,
                    AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106,"Channel interface error "+e.getMessage()),
                    false, adInfo);

            LogUtils.error(getSdkName(), new AdLoadError(106,"Channel interface error "+e.getMessage()));
            initialized = false;
        }catch (IllegalAccessException | InvocationTargetException e){
            controller.reportError(adInfo.getChannelCode(), positionId,
                    adInfo.getAppId(), adInfo.getSlotId(),
                    106,
                    AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 106,"unknown error "+e.getMessage()),
                    false, adInfo);
            LogUtils.error(getSdkName(), new AdLoadError(106,"unknown error "+e.getMessage()));
            initialized = false;
        }


        return this;
    }

    public void splashAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        SplashAdListener splashAdListener = observer!=null?(SplashAdListener)observer:null;
        // When init failed or was never called, no ad object is built; the error goes to the
        // controller and to the log with the channel name.
        if(!initialized){
            controller.reportError(adInfo.getChannelCode(), positionId, adInfo.getAppId(), adInfo.getSlotId(),
                    102,
                    AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102,"sdk init error"), true, adInfo);
            LogUtils.error(getSdkName(),new AdLoadError(102,String.format("sdk init error [%s]",getChannel())));
        }else {
            F8SplashAd splashAd = new F8SplashAd(activity, getSdkName(), getChannel(), getPackageName(),
                    container, positionId, adInfo, splashAdListener);

            splashAd.setAdController(controller);

            splashAd.init().load();
        }

    }

    public void interstitialAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        // The observer is taken as an AdStatusListener; a null observer passes a null listener
        // through to the ad.
        AdStatusListener interstitialAdListener = observer!=null? (AdStatusListener)observer:null;
         if(!initialized){
             controller.reportError(adInfo.getChannelCode(), positionId, adInfo.getAppId(), adInfo.getSlotId(),
                     102,
                     AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102,"sdk init error"), true, adInfo);
             LogUtils.error(getSdkName(),new AdLoadError(102,String.format("sdk init error [%s]",getChannel())));
         }else {
             // The interstitial ad receives no container, unlike the splash ad, which is given the
             // caller's ViewGroup.
             F8InterstitialAd interstitialAd = new F8InterstitialAd(activity, getSdkName(), getChannel(), getPackageName(),
                     positionId, adInfo, interstitialAdListener);

             interstitialAd.setAdController(controller);

             interstitialAd.init().load();
         }

    }

    public void rewardAd(AdController controller, Activity activity, ViewGroup container, String positionId, AdInfo adInfo, AdObserver observer) {
        RewardAdListener rewardAdListener = observer!=null? (RewardAdListener)observer:null;
        if(!initialized){
            controller.reportError(adInfo.getChannelCode(), positionId, adInfo.getAppId(), adInfo.getSlotId(),
                    102,
                    AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(), 102,"sdk init error"), true, adInfo);
            LogUtils.error(getSdkName(),new AdLoadError(102,String.format("sdk init error [%s]",getChannel())));
        }else {
            // The reward ad likewise takes no container; as in the other ad methods, the
            // controller is attached before init().load().
            F8RewardAd rewardAd = new F8RewardAd(activity, getSdkName(), getChannel(), getPackageName(),
                    positionId, adInfo, rewardAdListener);

            rewardAd.setAdController(controller);

            rewardAd.init().load();
        }
    }

}
