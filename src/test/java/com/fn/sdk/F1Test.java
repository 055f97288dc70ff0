/*
 * Runs the f1 adapter against the stub ad SDK under Robolectric. Each test builds an Example host
 * through start, asks it for one ad format, and compares two things with fixed strings: the
 * comma-joined events the host recorded, and the keys of adInfo's steps. init also checks the
 * config handed to AdSdk, a FnConfig override, and the error an empty app id produces. The last
 * test repeats the no-fill path for every format. FnConfig is static shared state, so init resets
 * it to null in finally, and the override cannot reach later tests.
 */
package com.fn.sdk;

import cn.haorui.sdk.core.AdSdk;

import com.fn.sdk.config.FnConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class F1Test {
    /**
     * Every host here uses adapter f1 and the same other arguments; only the slot id varies. An
     * empty slot id makes the stub loaders answer with error 204 instead of a fill.
     */
    private static Example start(String slotId) throws Exception {
        return Example.start("f1", "h100", "", slotId, 2, false);
    }

    private static void check(Example host, String events, String steps) {
        assertEquals(events, String.join(",", host.events));
        // String.join walks the keys in the map's own iteration order, so the order of the steps
        // is part of what is asserted.
        assertEquals(steps, String.join(",", host.adInfo.getSteps().keySet()));
    }

    @Test public void init() throws Exception {
        Example host = start("s1");
        // The stub AdSdk keeps the HRConfig it was given, so its app id and debug flag show what
        // the adapter passed at init.
        assertEquals("h100 true 5.2.0", AdSdk.getConfig().appId + " " + AdSdk.getConfig().debug + " "
                + host.adInfo.getSdkVersion());
        FnConfig.setConfig(new FnConfig(false));
        try {
            start("s1");
            assertEquals(false, AdSdk.getConfig().debug);
        } finally {
            FnConfig.setConfig(null);
        }
        // The stub AdSdk.init throws for an empty app id. The test expects no SDK version and a
        // first recorded error that begins with code 106.
        Example refused = Example.start("f1", "", "", "s1", 1, false);
        assertEquals(null, refused.adInfo.getSdkVersion());
        // The expected text is exactly 39 characters long, so the substring compares the whole
        // prefix and ignores anything appended after it.
        assertEquals("106 [req-1][f1] 106: No channel package", refused.controller.errors.get(0).substring(0, 39));
    }

    @Test public void splash() throws Exception {
        Example host = start("s1").ask("splash");
        check(host, "request,loaded,show", "1,2");
        // Clicking the stub splash view reports the click, removes the view and then closes, so
        // close follows click and the container empties.
        host.container.getChildAt(0).performClick();
        check(host, "request,loaded,show,click,close", "1,2,3");
        assertEquals(0, host.container.getChildCount());
    }

    @Test public void reward() throws Exception {
        check(start("s1").ask("reward"), "request,loaded,show,reward,close", "1,2");
    }

    @Test public void interstitial() throws Exception {
        check(start("s1").ask("interstitial"), "request,cached,show,close", "1,2");
    }

    @Test public void fullScreenVideo() throws Exception {
        check(start("s1").ask("fullScreenVideo"), "request,loaded,show,close", "1,2");
    }

    @Test public void flow() throws Exception {
        Example host = start("s1").ask("flow");
        // Two feed views come back; clicking the second one shows that a view other than the first
        // also reports the click.
        host.views.get(1).performClick();
        check(host, "request,views:2,click", "1,3");
    }

    @Test public void emptySlotId() throws Exception {
        for (String format : asList("splash", "reward", "interstitial", "fullScreenVideo", "flow")) {
            // With an empty slot id, each format is expected to stop after request. It must add
            // step 6, record a single 107 error, and leave the container empty.
            Example host = start("").ask(format);
            check(host, "request", "1,6");
            assertEquals("[107 [req-1][f1] 107: 204 no ad fill] 0", host.controller.errors + " "
                    + host.container.getChildCount());
        }
    }
}
