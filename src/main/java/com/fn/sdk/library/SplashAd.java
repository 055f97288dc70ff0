/*
 * Wraps an AnyThink splash ad: init() builds the ATSplashAd with a lifecycle listener and a status
 * listener that only logs per-source and bidding events, and load() notifies onAdRequest and
 * starts loading. A successful load that has not timed out records step "22", passes the result to
 * listener and either shows at once or hands this object to adController, then reports an eCPM
 * through adController.notifyLoaded while isActive() holds. Timeouts, load errors and a show
 * attempted before the ad is ready all go through notifyFailure. Dismissal empties and hides the
 * container before listener.onAdClose.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.fn.sdk.common.helper.LogUtils;

import java.lang.reflect.InvocationTargetException;

public class SplashAd extends AdLoaderBase<SplashAd> {
    public Activity activity;
    /**
     * Rounded eCPM of the top-level ad from the last successful load, or -1 when none is
     * available; passed to adController.notifyLoaded.
     */
    public int ecpm;
    public final SplashAdListener listener;
    public final ViewGroup container;

    /**
     * Passed to the ATSplashAd constructor as its fetch timeout.
     */
    public int fetchTimeout = 1000;

    /**
     * Created by init(); while null, load() only notifies onAdRequest, show() fails with 107 and
     * showWhenVisible does nothing.
     */
    public ATSplashAd splashAd;

    /**
     * Keeps listener, container and activity in its own fields as well as handing them to the base
     * constructor; the SDK callbacks below read these fields.
     */
    public SplashAd(Activity activity, String tag, String adSource, String sdkPackage, ViewGroup container,
                    String placementId, AdInfo adInfo, SplashAdListener splashAdListener) {
        super(activity, tag, adSource, sdkPackage, container, placementId, adInfo);

        listener = splashAdListener;
        this.container = container;
        this.activity = activity;
    }

    /**
     * init() must run first: listener.onAdRequest fires either way, but loading starts only if
     * splashAd exists. Results arrive on the listener built in init().
     */
    @Override public void load() throws Throwable {
        if (listener != null) {
            listener.onAdRequest(adInfo);
        }

        if (splashAd != null) {
            splashAd.loadAd();
        }
    }

    /**
     * Builds a new ATSplashAd for adInfo.slotId on each call, replacing any earlier one, and
     * returns true.
     */
    @Override public boolean init() throws NoSuchMethodException, ClassNotFoundException, InvocationTargetException,
            IllegalAccessException, InstantiationException {
        // setup ad
        String slotId = adInfo.slotId;

        splashAd = new ATSplashAd(activity, slotId, new ATSplashExListener() {
            @Override public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                //Callback when the splashAd jumps and is closed
                Log.i(F10ChannelInfo.tag(), "onAdDismiss type:" + splashAdExtraInfo.getDismissType() + "\n" + entity.toString());

                //Usually removing all View in the splashad container and hiding the container are done once

                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }

                if (listener != null) {
                    listener.onAdClose(adInfo);
                }
            }

            @Override public void onAdClick(ATAdInfo entity) {
                //Callback when splashAd is clicked
                Log.i(F10ChannelInfo.tag(), "onAdClick:\n" + entity.toString());

                // Step "3" is recorded only for clicks; a show records "2" below.
                adInfo.recordStep("3", System.currentTimeMillis());
                if (listener != null) {
                    listener.onAdClick(adInfo);
                }
            }

            @Override public void onAdShow(ATAdInfo entity) {
                //Callback when splashAd is displayed
                Log.i(F10ChannelInfo.tag(), "onAdShow:\n" + entity.toString());
                adInfo.recordStep("2", System.currentTimeMillis());
                if (listener != null) {
                    listener.onAdShow(adInfo);
                }
            }

            @Override public void onAdLoaded(boolean isTimeout) {
                //isTimeout-Is used to judge  whether the splashAd has been loaded overtime, the processing method is the same as onAdLoadTimeout()
                Log.i(F10ChannelInfo.tag(), "onAdLoaded---------isTimeout:" + isTimeout);
                // Nothing after this branch runs on timeout, so no step "22", no
                // listener.onAdLoaded and no eCPM report.
                if (isTimeout) {
                    LogUtils.debug(F10ChannelInfo.tag(), "[ORIGIN] onAdLoadTimeout");
                    notifyFailure(110, "[ORIGIN] onAdLoadTimeout");
                } else {
                    adInfo.recordStep("22", System.currentTimeMillis());
                    // The show decision depends on adController.isAvailable, but the eCPM report
                    // below does not: an unavailable ad is still passed to notifyLoaded while
                    // isActive() holds.
                    if (adController.isAvailable(adInfo.getChannelCode(), placementId,
                            adInfo.getAppId(), adInfo.getSlotId())) {
                        // 回调广告加载成功
                        if (listener != null) {
                            listener.onAdLoaded(adInfo);
                        }

                        // show() runs before the eCPM is reported, so an ad that is not ready
                        // reports failure 107 before notifyLoaded is called.
                        if (!adInfo.deferredShow) {
                            show();
                        } else {
                            adController.showAd(SplashAd.this);
                        }
                    }

                    if (isActive()) {
                        if (splashAd != null) {
                            // For example, a top ad with eCPM 12.6 gives 13 through Math.round and
                            // 12.4 gives 12; a missing top ad or splashAd gives -1.
                            ATAdInfo topAdInfo = splashAd.checkAdStatus().getATTopAdInfo();
                            if (topAdInfo != null) {
                                //Getting the ecpm of the Top Level Ad, of course, can also be the current ad ecpm that is loading
                                ecpm = (int) Math.round(topAdInfo.getEcpm());
                            } else {
                                ecpm = -1;
                            }
                        } else {
                            ecpm = -1;
                        }
                        Log.e(F10ChannelInfo.tag(), "onSplashAdLoadSuccess: " + ecpm);
                        adController.notifyLoaded(ecpm, placementId, adInfo, SplashAd.this);
                    }
                }
            }

            @Override public void onAdLoadTimeout() {
                //An error callback after the AD has been loaded(AD data has timed out)
                LogUtils.debug(F10ChannelInfo.tag(), "[ORIGIN] onAdLoadTimeout");
                notifyFailure(110, "[ORIGIN] onAdLoadTimeout");
            }

            @Override public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                Log.i(F10ChannelInfo.tag(), "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
            }

            // Reported as failure 110 with the SDK's full error text; the SDK's own code appears
            // only in the debug log.
            @Override public void onNoAdError(AdError adError) {
                //Failure callback for AD data loading
                Log.i(F10ChannelInfo.tag(), "onNoAdError---------:" + adError.getFullErrorInfo());
                String log = "onNoAdError: " + adError.getCode() + " info:" + adError.getFullErrorInfo();

                LogUtils.debug(F10ChannelInfo.tag(), log);
                notifyFailure(110, adError.getFullErrorInfo());
            }

            @Override public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {
                //Callback when downloading pops up
            }
        }, fetchTimeout);
        // Per-source and bidding events are logged only and never reach listener or adController.
        splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
                    @Override public void onAdSourceLoadFilled(ATAdInfo entity) {
                        //Callback when successfully obtaining AD parameters
                        Log.i(F10ChannelInfo.tag(), "onAdSourceLoadFilled: " + entity.toString());
                    }

                    @Override public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {
                        //Callback when failed to obtain AD parameters
                        Log.i(F10ChannelInfo.tag(), "onAdSourceLoadFail Info: " + entity.toString());
                        Log.i(F10ChannelInfo.tag(), "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
                    }

                    @Override public void onAdSourceBiddingAttempt(ATAdInfo entity) {
                        //Callback when competitive bidding (Header Bidding) is initiated
                        Log.i(F10ChannelInfo.tag(), "onAdSourceBiddingAttempt: " + entity.toString());
                    }

                    @Override public void onAdSourceBiddingFilled(ATAdInfo entity) {
                        //Callback when competitive bidding is successfully concluded
                        Log.i(F10ChannelInfo.tag(), "onAdSourceBiddingFilled: " + entity.toString());
                    }

                    @Override public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {
                        //Callback when competitive bidding failed
                        Log.i(F10ChannelInfo.tag(), "onAdSourceBiddingFail Info: " + entity.toString());
                        Log.i(F10ChannelInfo.tag(), "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
                    }

                    @Override public void onAdSourceAttempt(ATAdInfo entity) {
                        //Callback when AD parameters start to be obtained
                        Log.i(F10ChannelInfo.tag(), "onAdSourceAttempt: " + entity.toString());
                    }
                });

        return true;
    }

    /**
     * Every show carries the same fixed scenario id and custom extension string.
     */
    public final ATShowConfig buildShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();

        //Custom field ： scenarioId
        builder.scenarioId("splash_ad_show_1");

        //Custom field ： showCustomExt
        builder.showCustomExt("splash_ad_show_custom_ext");

        return builder.build();

    }

    /**
     * Shows inside container only when the SDK reports the ad ready; otherwise it reports failure
     * 107 at once instead of waiting.
     */
    @Override public SplashAd show() {
        if (splashAd != null && splashAd.isAdReady()) {
            splashAd.show(activity, container, null, buildShowConfig());
        } else {
            LogUtils.debug(F10ChannelInfo.tag(), "TopOnSplashAd is not ready");
            notifyFailure(107, "TopOnSplashAd is not ready");
        }

        return this;
    }

    /**
     * Only toForeground set to true has an effect: when splashAd exists, show() is posted to
     * hostActivity's UI thread. width and height are not used.
     */
    @Override public SplashAd showWhenVisible(boolean toForeground, int width, int height) {
        if (splashAd != null) {
            if (toForeground) {
                hostActivity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        show();
                    }
                });
            }
        }

        return this;
    }
}
