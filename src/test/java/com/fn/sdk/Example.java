/*
 * Builds a Robolectric activity that hosts a FrameLayout, loads a channel adapter by reflection
 * and calls its init and ad methods by name, so one helper serves every channel and format. Every
 * listener callback lands in this one object, which prints it and appends a short event name. The
 * example test prints the container, steps, errors and ecpm after an ask.
 */
package com.fn.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fn.sdk.library.AdController;
import com.fn.sdk.library.AdInfo;
import com.fn.sdk.library.AdObserver;
import com.fn.sdk.library.AdRequest;
import com.fn.sdk.library.BannerAdListener;
import com.fn.sdk.library.CpuAdListener;
import com.fn.sdk.library.DrawAdListener;
import com.fn.sdk.library.RewardAdListener;
import com.fn.sdk.library.SplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The host app: an Activity with a container, one slot's AdInfo and an AdController, a channel
 * adapter created from its class name and initialised, then one ad asked for by the format's name.
 * Run: mvn -B test -Dtest=Example -Dchannel=f7 -Dformat=splash -DappId=5001 -DslotId=887001
 * The tests use it the same way. One observer takes every listener's events and prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class Example implements SplashAdListener, RewardAdListener, BannerAdListener, CpuAdListener, DrawAdListener {
    /**
     * Event names in the order they arrived; the tests compare this list exactly, so its order
     * matters.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Views from feed loads build up across asks on the same host.
     */
    public final List<View> views = new ArrayList<>();
    public Activity activity;
    public FrameLayout container;
    public AdInfo adInfo;
    public AdController controller;
    public Object adapter;

    /** Creates the host activity and the slot, then the channel's adapter, and runs its init. */
    public static Example start(String channel, String appId, String appKey, String slotId, int count,
                                boolean deferred) throws Exception {
        Example host = new Example();
        host.activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.container = new FrameLayout(host.activity);
        host.activity.setContentView(host.container);
        // The last argument, "req-1", appears in every error string the tests expect.
        host.adInfo = new AdInfo(channel, appId, appKey, slotId, "req-1");
        // Set before the adapter is created, so init and every later ask see it.
        host.adInfo.deferredShow = deferred;
        host.controller = new AdController(new AdRequest(count));
        // The adapter class name comes from the channel, so "f7" gives com.fn.sdk.sdk.model.f7.F7;
        // newInstance needs a public no-argument constructor.
        host.adapter = Class.forName("com.fn.sdk.sdk.model." + channel + "." + channel.toUpperCase()).newInstance();
        // The slot id also serves as the position id.
        host.adapter.getClass().getMethod("init", AdController.class, Activity.class, String.class, AdInfo.class)
                .invoke(host.adapter, host.controller, host.activity, slotId, host.adInfo);
        return host;
    }

    /** Asks for one ad: format "splash" calls the adapter's splashAd, and so on. */
    public Example ask(String format) throws Exception {
        // The method is looked up by its name and exact parameter types, so "reward" finds
        // rewardAd, and an unknown format throws NoSuchMethodException.
        adapter.getClass().getMethod(format + "Ad", AdController.class, Activity.class, ViewGroup.class,
                String.class, AdInfo.class, AdObserver.class)
                .invoke(adapter, controller, activity, container, adInfo.slotId, adInfo, this);
        return this;
    }

    @Test
    public void example() throws Exception {
        // When a property is absent, the values fall back to channel f7, app 5001, slot 887001, a
        // count of 1 and no deferral.
        Example example = start(System.getProperty("channel", "f7"), System.getProperty("appId", "5001"),
                System.getProperty("appKey", ""), System.getProperty("slotId", "887001"),
                Integer.getInteger("count", 1), Boolean.getBoolean("deferred"));
        System.out.println("sdk version: " + example.adInfo.getSdkVersion());
        example.ask(System.getProperty("format", "splash"));
        // Clicks only when the ad placed a view in the container; feed views go to the views list
        // instead.
        if (example.container.getChildCount() > 0) {
            System.out.println("click the first ad view");
            example.container.getChildAt(0).performClick();
        }
        System.out.println("container children: " + example.container.getChildCount());
        System.out.println("steps: " + example.adInfo.getSteps().keySet());
        System.out.println("errors: " + example.controller.errors);
        System.out.println("ecpm: " + example.controller.ecpm);
    }

    /**
     * Shared by all single-ad callbacks: records the name and prints it together with the slot id.
     */
    private void event(String name, AdInfo info) {
        events.add(name);
        System.out.println("event: " + name + " [" + info.getSlotId() + "]");
    }

    @Override public void onAdRequest(AdInfo info) { event("request", info); }
    @Override public void onAdLoaded(AdInfo info) { event("loaded", info); }
    @Override public void onAdFailed(AdInfo info) { event("failed", info); }
    @Override public void onAdShow(AdInfo info) { event("show", info); }
    @Override public void onAdClick(AdInfo info) { event("click", info); }
    @Override public void onAdClose(AdInfo info) { event("close", info); }
    @Override public void onAdReward(AdInfo info) { event("reward", info); }
    @Override public void onAdCached(AdInfo info) { event("cached", info); }

    /**
     * Feed loads record the count, so two views give "views:2", and keep the views so they can be
     * clicked.
     */
    @Override public void onAdLoaded(List<View> adViews) {
        views.addAll(adViews);
        events.add("views:" + adViews.size());
        System.out.println("event: " + adViews.size() + " ad views");
    }
}
