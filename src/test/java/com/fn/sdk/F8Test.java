/*
 * Runs the F8 adapter under Robolectric with a count argument of 1. Each check flattens into one
 * string: the events, the step keys, the controller's errors and the container's child count. init
 * covers a good start and a start with an empty app id. In the empty case the adapter stays
 * uninitialized and logs under tag FnSdk, and every later ask records a 102 error. The format
 * tests cover the no-fill path for an empty slot and the full event order for slot p1.
 */
package com.fn.sdk;

import com.fn.sdk.sdk.model.f8.F8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class F8Test {
    /**
     * An empty slot id yields this for every format tested: only request, steps 1 and 6, one 107
     * error, and a child count of 0.
     */
    private static final String NO_FILL = "[request][1, 6][107 [req-1][f8] 107: 204, no fill]0";

    private static Example ask(String slotId, String format) throws Exception {
        return Example.start("f8", "e300", "", slotId, 1, false).ask(format);
    }

    private static void check(Example host, String expected) {
        // The leading empty string turns every + into string concatenation. Each list prints in
        // its toString form, for example [1, 2], and the child count follows with no separator.
        assertEquals(expected, "" + host.events + host.adInfo.getSteps().keySet() + host.controller.errors
                + host.container.getChildCount());
    }

    @Test public void init() throws Exception {
        Example host = Example.start("f8", "e300", "", "p1", 1, false);
        assertEquals("3.1.5 true", host.adInfo.getSdkVersion() + " " + ((F8) host.adapter).initialized);
        // With an empty app id the adapter is not initialized. The first FnSdk log line carries
        // 106, and each of the three asks records a 102 error with no event or step.
        host = Example.start("f8", "", "", "p1", 1, false).ask("splash").ask("interstitial").ask("reward");
        assertEquals("false 106: 8 appId empty error",
                ((F8) host.adapter).initialized + " " + ShadowLog.getLogsForTag("FnSdk").get(0).msg);
        String e = "102 [req-1][f8] 102: sdk init error";
        check(host, "[][][" + e + ", " + e + ", " + e + "]0");
    }

    @Test public void splash() throws Exception {
        check(ask("", "splash"), NO_FILL);
        Example host = ask("p1", "splash");
        check(host, "[request, loaded, show][1, 2][]1");
        host.container.getChildAt(0).performClick();
        check(host, "[request, loaded, show, click, close][1, 2, 3][]0");
    }

    @Test public void interstitial() throws Exception {
        check(ask("", "interstitial"), NO_FILL);
        check(ask("p1", "interstitial"), "[request, cached, show, close][1, 2][]0");
    }

    @Test public void reward() throws Exception {
        check(ask("", "reward"), NO_FILL);
        check(ask("p1", "reward"), "[request, loaded, show, reward, close][1, 2][]0");
    }
}
