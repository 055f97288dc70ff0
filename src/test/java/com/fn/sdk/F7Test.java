/*
 * Runs the F7 adapter against stub SDK classes under Robolectric, with slot 887001 unless a test
 * needs an empty one. Tests check the reported SDK version and init flag. An F7 made with new and
 * never started must refuse ad calls with 102 errors and fire no events. A failure inside an ad
 * call must be recorded as 106. Each format must produce its event order. An empty slot must give
 * 107. An ended slot must drop its ad. A deferred host must pass each loaded ad to the
 * controller's showAd.
 */
package com.fn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fn.sdk.library.AdBase;
import com.fn.sdk.library.AdController;
import com.fn.sdk.library.AdObserver;
import com.fn.sdk.library.AdRequest;
import com.fn.sdk.sdk.model.f7.F7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class F7Test {

    /**
     * The views:2 expected by the flow and draw tests matches the 2 passed here. The deferred flag
     * is passed straight through as the last argument.
     */
    private static Example f7(String slotId, boolean deferred) throws Exception {
        return Example.start("f7", "5001", "", slotId, 2, deferred);
    }

    @Test
    public void initSetsVersionAndGuardsAdsUntilGoodInit() throws Exception {
        Example host = f7("887001", false);
        // The cast only works if the host built for key f7 holds an F7 adapter.
        assertTrue(((F7) host.adapter).sdkInitialized);
        assertEquals("4.5.0.1", host.adInfo.getSdkVersion());

        // This F7 was created with new and never went through start. Each of the three ad calls
        // below must be refused with an error and no observer event. That leaves exactly three
        // errors, the first starting with 102.
        F7 fresh = new F7();
        fresh.drawAd(host.controller, host.activity, host.container, "887001", host.adInfo, host);
        fresh.fullScreenVideoAd(host.controller, host.activity, host.container, "887001", host.adInfo, host);
        fresh.splashAd(host.controller, host.activity, host.container, "887001", host.adInfo, host);
        assertEquals(3, host.controller.errors.size());
        assertTrue(host.controller.errors.get(0).startsWith("102 "));
        assertTrue(host.events.isEmpty());
    }

    @Test
    public void adMethodThatThrowsIsReportedAs106() throws Exception {
        // The AdObserver here overrides nothing. The call must not throw out of splashAd, and the
        // failure must be recorded as an error beginning with 106.
        Example host = f7("887001", false);
        ((F7) host.adapter).splashAd(host.controller, host.activity, host.container, "887001", host.adInfo,
                new AdObserver() { });
        assertTrue(host.controller.errors.get(0).startsWith("106 "));
    }

    @Test
    public void splashShowsInContainerAndClosesOnClick() throws Exception {
        Example host = f7("887001", false).ask("splash");
        assertEquals(1, host.container.getChildCount());
        host.container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("request", "loaded", "show", "click", "close"), host.events);
        assertEquals(0, host.container.getChildCount());
        // Keys are copied into a list and compared in order, so steps 1, 2 and 3 must appear in
        // exactly that sequence.
        assertEquals(Arrays.asList("1", "2", "3"), new ArrayList<>(host.adInfo.getSteps().keySet()));
    }

    @Test
    public void flowHandsTheRequestedViews() throws Exception {
        assertEquals(Arrays.asList("request", "views:2"), f7("887001", false).ask("flow").events);
    }

    @Test
    public void bannerShowsInContainerAndClicks() throws Exception {
        Example host = f7("887001", false).ask("banner");
        host.container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("request", "loaded", "show", "click"), host.events);
    }

    @Test
    public void interstitialIsCachedShownAndClosed() throws Exception {
        assertEquals(Arrays.asList("request", "cached", "show", "close"), f7("887001", false).ask("interstitial").events);
    }

    @Test
    public void rewardIsGrantedBeforeClose() throws Exception {
        assertEquals(Arrays.asList("request", "loaded", "show", "reward", "close"), f7("887001", false).ask("reward").events);
    }

    @Test
    public void drawHandsTheRequestedViews() throws Exception {
        assertEquals(Arrays.asList("request", "views:2"), f7("887001", false).ask("draw").events);
    }

    @Test
    public void fullScreenVideoTakesAnAdCallback() throws Exception {
        // Like interstitial, full-screen video is expected to report cached, not loaded, before
        // show and close.
        assertEquals(Arrays.asList("request", "cached", "show", "close"), f7("887001", false).ask("fullScreenVideo").events);
    }

    @Test
    public void emptySlotEndsInARecordedErrorAndNothingShows() throws Exception {
        Example splash = f7("", false).ask("splash");
        assertTrue(splash.controller.errors.get(0).startsWith("107 "));
        assertEquals(Arrays.asList("request"), splash.events);
        assertEquals(0, splash.container.getChildCount());

        // Unlike splash, full-screen video with an empty slot must record no event at all, not
        // even request, though it still records a 107 error first.
        Example video = f7("", false).ask("fullScreenVideo");
        assertTrue(video.controller.errors.get(0).startsWith("107 "));
        assertTrue(video.events.isEmpty());
    }

    @Test
    public void endedSlotDropsItsAd() throws Exception {
        Example host = f7("887001", false);
        // reportError with code 110 is called before any ad is asked for. Afterwards, both the
        // splash and the interstitial ask stop after request, so nothing is shown and the
        // container stays empty.
        host.controller.reportError("f7", "887001", "5001", "887001", 110, "timeout", false, host.adInfo);
        host.ask("splash").ask("interstitial");
        assertEquals(Arrays.asList("request", "request"), host.events);
        assertEquals(0, host.container.getChildCount());
    }

    @Test
    public void deferredAdIsShownThroughTheController() throws Exception {
        Example host = f7("887001", true);
        final List<AdBase<?>> shownByController = new ArrayList<>();
        // The controller is swapped after start for a subclass that records each ad passed to
        // showAd. It then calls super.showAd, so the ad still shows and its events are still
        // recorded.
        host.controller = new AdController(new AdRequest(1)) {
            @Override public void showAd(AdBase<?> ad) {
                shownByController.add(ad);
                super.showAd(ad);
            }
        };
        host.ask("reward").ask("splash");
        // Two asks give two showAd calls. The reward ad runs through to close, while the splash
        // stops at show because nothing clicks its view.
        assertEquals(2, shownByController.size());
        assertEquals(Arrays.asList("request", "loaded", "show", "reward", "close", "request", "loaded", "show"), host.events);
    }
}
