/*
 * Loads and shows a full-screen video ad through the ByteDance open ad SDK, reaching the SDK entry
 * points by reflection under the configured package. Callers run init() first, which builds the
 * shared adNative and adSlot, then load(), which requests only when both exist. The SDK answers
 * through videoAdListener: on load it attaches interaction and download listeners, and on caching
 * it stores the ad and either shows it at once or hands this object to adController for a later
 * show(). Each failure path reports through adController, records step "6" on adInfo and logs an
 * AdLoadError.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.fn.sdk.common.helper.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 全屏视频.
 */
public class FullScreenVideoAd extends AdBase<FullScreenVideoAd> {
    /**
     * Context used to request SDK permissions, create adNative and show the video.
     */
    public Activity activity;
    public AdInfo adInfo;
    /**
     * Optional receiver of request, show, click, close and cached events; every call site checks
     * it for null first.
     */
    public AdStatusListener adStatusListener;
    public ViewGroup container;
    /**
     * Created by init(); it stays null if reflection fails before createAdNative, and then load()
     * reports 105 instead of requesting.
     */
    public TTAdNative adNative;

    /**
     * Same object as this, kept so the anonymous listener can pass the ad object itself, not the
     * listener, to adController.showAd.
     */
    public FullScreenVideoAd self;

    /**
     * Set only after the SDK reports the video cached and adController.isAvailable agrees; show()
     * does nothing while it is null.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    public String tag = "";
    public String adSource = "";
    public String sdkPackage = "";
    public String placementId = "";

    /**
     * Built by init() with the slot id from adInfo and load type LOAD; load() needs it non-null.
     */
    public AdSlot adSlot;

    /**
     * Only stores its arguments; no SDK work happens until init().
     */
    public FullScreenVideoAd(Activity activity, String tag, String adSource, String sdkPackage,
                             String placementId, AdInfo adInfo, AdStatusListener statusListener) {
        this.tag = tag;
        this.adSource = adSource;
        this.sdkPackage = sdkPackage;
        this.activity = activity;
        this.placementId = placementId;
        this.adInfo = adInfo;
        adStatusListener = statusListener;

        self = this;
    }

    /**
     * Checks run in order, so an empty slot id is reported even when init() also failed. Each
     * failure branch reports, records step "6" and logs; only the success branch records step "1",
     * notifies onAdRequest and asks the SDK to load, with the result arriving later on
     * videoAdListener. Returns this for chaining.
     */
    public FullScreenVideoAd load() {
        if (TextUtils.isEmpty(adInfo.getSlotId())) {
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(),
                    107, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(),
                            106, "adId empty error"),
                    true, adInfo);
            adInfo.recordStep("6", System.currentTimeMillis());
            LogUtils.error(tag, new AdLoadError(107, "adId empty error"));
        } else if (adNative == null || adSlot == null) {
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(),
                    105, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(),
                            105, "ad api object null"),
                    false, adInfo);
            adInfo.recordStep("6", System.currentTimeMillis());
            LogUtils.error(tag, new AdLoadError(105, "ad api object null"));
        } else {
            adInfo.recordStep("1", System.currentTimeMillis());
            if (adStatusListener != null) {
                adStatusListener.onAdRequest(adInfo);
            }

            adNative.loadFullScreenVideoAd(adSlot, videoAdListener);
        }

        return this;
    }

    /**
     * Does nothing when adNative already exists, so repeated calls keep the first objects.
     * Otherwise the steps run in order: get the manager, request permissions on it, create
     * adNative, then build adSlot.
     */
    public FullScreenVideoAd init() {
        if (adNative == null) {
            try {
                // For example, a sdkPackage of com.bytedance.sdk.openadsdk yields
                // com.bytedance.sdk.openadsdk.TTAdSdk.
                String pkg = String.format("%s.%s", sdkPackage, "TTAdSdk");
                Method m = findMethod(pkg, "getAdManager");
                // A null target works only for a static method; the returned manager is the
                // receiver of the next two calls.
                Object result = m.invoke(null);

                m = findMethod("com.bytedance.sdk.openadsdk.TTAdManager",
                        "requestPermissionIfNecessary", Context.class);
                m.invoke(result, activity);

                m = findMethod("com.bytedance.sdk.openadsdk.TTAdManager",
                        "createAdNative", Context.class);
                adNative = (TTAdNative) m.invoke(result, activity);

                pkg = String.format("%s.%s", sdkPackage, "AdSlot$Builder");
                Object adSlotBuilder = findConstructor(pkg).newInstance();

                adSlot = ((AdSlot.Builder) adSlotBuilder).setAdLoadType(TTAdLoadType.LOAD)
                        .setCodeId(adInfo.getSlotId())
                        .build();
            } catch (NoSuchMethodException e) {
                // A failure at any step leaves later fields unset; if createAdNative cannot be
                // found, adNative stays null and the next load() reports 105.
                adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(),
                        106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(),
                                106, "No channel package at present " + e.getMessage()),
                        false, adInfo);
                adInfo.recordStep("6", System.currentTimeMillis());
                LogUtils.error(tag, new AdLoadError(106,
                        "No channel package at present " + e.getMessage()));
            } catch (ClassNotFoundException e) {
                // A missing SDK class is reported with the same code 106 as a missing method; only
                // the message differs.
                adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(),
                        106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(),
                                106, "Channel interface error " + e.getMessage()),
                        false, adInfo);
                adInfo.recordStep("6", System.currentTimeMillis());
                LogUtils.error(tag, new AdLoadError(106,
                        "Channel interface error " + e.getMessage()));
            } catch (IllegalAccessException | InvocationTargetException | InstantiationException e) {
                // Access, invocation and construction failures share this branch and its "unknown
                // error" message.
                adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(),
                        106, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(),
                                106, "unknown error " + e.getMessage()),
                        false, adInfo);
                adInfo.recordStep("6", System.currentTimeMillis());
                LogUtils.error(tag, new AdLoadError(106,
                        "unknown error " + e.getMessage()));
            }
        }

        return this;
    }

    /**
     * One listener instance serves every loadFullScreenVideoAd call; it reads adInfo, placementId
     * and adStatusListener when each callback runs, not when it is created.
     */
    public final TTAdNative.FullScreenVideoAdListener videoAdListener
            = new TTAdNative.FullScreenVideoAdListener() {
        // The SDK's own code and message go into the error record, while the report and the log
        // use code 107.
        @Override public void onError(int code, String message) {
            adController.reportError(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId(),
                    107, AdErrorBuilder.build(adInfo.getRequestId(), adInfo.getChannelCode(),
                            code, message),
                    true, adInfo);
            adInfo.recordStep("6", System.currentTimeMillis());
            LogUtils.error(tag, new AdLoadError(107,
                    String.format("onError: on ad error, %d, %s", code, message)));
        }

        // Only wires listeners onto the loaded ad; storing and showing it happens in
        // onFullScreenVideoCached(ad).
        @Override public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
            LogUtils.debug(tag, "onFullScreenVideoAdLoad");

            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override public void onAdShow() {
                    LogUtils.debug(tag, "onAdShow");
                    // Step "2" is recorded before notifying, so it is already on adInfo when
                    // onAdShow receives it.
                    adInfo.recordStep("2", System.currentTimeMillis());
                    if (adStatusListener != null) {
                        adStatusListener.onAdShow(adInfo);
                    }
                }

                @Override public void onAdVideoBarClick() {
                    LogUtils.debug(tag, "onAdVideoBarClick");
                    if (adStatusListener != null) {
                        adStatusListener.onAdClick(adInfo);
                    }
                }

                @Override public void onAdClose() {
                    LogUtils.debug(tag, "onAdClose");
                    if (adStatusListener != null) {
                        adStatusListener.onAdClose(adInfo);
                    }
                }

                // Completion and skipping are only logged; no reward or other callback is sent
                // from here.
                @Override public void onVideoComplete() {
                    LogUtils.debug(tag, "onVideoComplete");
                }

                @Override public void onSkippedVideo() {
                    LogUtils.debug(tag, "onSkippedVideo");
                }
            });

            // Download progress of advertised apps is only logged; none of these events reach
            // adStatusListener.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override public void onIdle() {

                }

                @Override public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    String log = "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName;
                    LogUtils.debug(tag, log);
                }

                @Override public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    String log = "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName;
                    LogUtils.debug(tag, log);
                }

                @Override public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    String log = "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName;
                    LogUtils.debug(tag, log);
                }

                @Override public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    String log = "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName;
                    LogUtils.debug(tag, log);
                }

                @Override public void onInstalled(String fileName, String appName) {
                    String log = "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName;
                    LogUtils.debug(tag, log);
                }
            });
        }

        // Overload without the ad, ignored; caching is handled by the overload below that receives
        // the ad.
        @Override public void onFullScreenVideoCached() {
            // do nothing
        }

        // Nothing happens unless adController.isAvailable agrees and the ad is non-null; then
        // onAdCached fires and the ad is kept for show().
        @Override public void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
            if (adController.isAvailable(adInfo.getChannelCode(), placementId, adInfo.getAppId(), adInfo.getSlotId()) && ad != null) {
                if (adStatusListener != null) {
                    adStatusListener.onAdCached(adInfo);
                }

                fullScreenVideoAd = ad;
                // With deferredShow set, adController decides when to call show(); otherwise the
                // video is shown at once on the activity's UI thread with the GAME_GIFT_BONUS
                // scene.
                if (adInfo.deferredShow) {
                    adController.showAd(self);
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        }
                    });
                }
            }
        }
    };

    /**
     * Shows the stored video if one is cached and otherwise returns silently; unlike the immediate
     * path above it does not post to the UI thread, so it runs on the caller's thread.
     */
    @Override
    public FullScreenVideoAd show() {
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

        return this;
    }
}
