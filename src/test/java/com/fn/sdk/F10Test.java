/*
 * Checks the f10 channel end to end through Example: the SDK version after init, and for each
 * format the exact events, recorded steps and errors, both for the filled slot b1001 and for an
 * empty slot id, which yields no fill.
 */
package com.fn.sdk;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fn.sdk.library.SplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class F10Test {
    /**
     * Every host uses app a5f1, key k9 and a count of 2.
     */
    private static Example start(String slotId, boolean deferred) throws Exception {
        return Example.start("f10", "a5f1", "k9", slotId, 2, deferred);
    }

    /**
     * Joins the events, step keys and errors into one string, so one assertion checks all three.
     */
    private static String seen(Example host) {
        return host.events + " " + host.adInfo.getSteps().keySet() + " " + host.controller.errors;
    }

    @Test public void init() throws Exception {
        assertEquals("6.2.0", start("b1001", false).adInfo.getSdkVersion());
    }

    @Test public void splash() throws Exception {
        Example host = start("b1001", false).ask("splash");
        assertEquals(9, host.controller.ecpm);
        host.container.getChildAt(0).performClick();
        assertEquals("[request, loaded, show, click, close] [22, 2, 3] []", seen(host));
        // Closing the splash leaves the container empty and hidden.
        assertEquals(0, host.container.getChildCount());
        assertEquals(View.GONE, host.container.getVisibility());
        assertEquals("[request] [6] [110 [req-1][f10] 110: code:4001 no fill]", seen(start("", false).ask("splash")));
    }

    @Test public void splashShownTooEarlyOrTimedOut() throws Throwable {
        Example host = start("b1001", false);
        SplashAd splash = new SplashAd(host.activity, "F10Sdk", "10", "", host.container, "b1001", host.adInfo, host);
        splash.setController(host.controller);
        // A zero timeout, with show called before load, gives the not-ready 107 error and then the
        // timeout 110.
        splash.fetchTimeout = 0;
        splash.prepare().show();
        splash.load();
        assertEquals("[request] [6] [107 [req-1][f10] 107: TopOnSplashAd is not ready, "
                + "110 [req-1][f10] 110: [ORIGIN] onAdLoadTimeout]", seen(host));
    }

    @Test public void fullScreenAndNoFill() throws Exception {
        // With an empty slot id, the full-screen formats and the feed record steps 1 and 6, where
        // splash records only 6, along with one no-fill 110 error.
        for (String format : new String[] {"reward", "interstitial", "fullScreenVideo", "flow"}) {
            assertEquals("[request] [1, 6] [110 [req-1][f10] 110: code:4001 no fill]", seen(start("", false).ask(format)));
        }
        // Deferred and immediate display must give the same events and steps.
        for (boolean deferred : new boolean[] {false, true}) {
            assertEquals("[request, loaded, show, reward, close] [1, 2] []", seen(start("b1001", deferred).ask("reward")));
            for (String format : new String[] {"interstitial", "fullScreenVideo"}) {
                assertEquals("[request, cached, show, close] [1, 2] []", seen(start("b1001", deferred).ask(format)));
            }
        }
    }

    @Test public void flow() throws Exception {
        Example host = start("b1001", false).ask("flow");
        // A second view exists because two ads were requested; clicking it adds the click event.
        host.views.get(1).performClick();
        assertEquals("[request, views:2, show, click] [1, 2, 3] []", seen(host));
    }
}
