/*
 * Checks the f16 channel through Example: init with and without an app id, each format's events
 * and step keys for slot s1, and the no-fill errors for an empty slot.
 */
package com.fn.sdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fn.sdk.sdk.model.f16.F16;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class F16Test {
    /**
     * Every host built here requests a count of 2.
     */
    static Example ask(String appId, String slotId, String format) throws Exception {
        return Example.start("f16", appId, "", slotId, 2, false).ask(format);
    }

    /**
     * Compares the exact event list and the string form of the step key set.
     */
    static void check(Example host, String steps, String... events) {
        assertEquals(asList(events), host.events);
        assertEquals(steps, host.adInfo.getSteps().keySet().toString());
    }

    @Test public void init() throws Exception {
        Example host = Example.start("f16", "b200", "", "s1", 1, false);
        assertTrue(((F16) host.adapter).initialized);
        assertEquals("9.3.0", host.adInfo.getSdkVersion());
        // With an empty app id, init reports 106 and each of the five asks reports 102, and no
        // steps or events are recorded.
        host = ask("", "s1", "flow").ask("cpu").ask("reward").ask("interstitial").ask("splash");
        String e = "102 [req-1][f16] 102: sdk init error";
        assertEquals(asList("106 [req-1][f16] 106: appId empty error", e, e, e, e, e), host.controller.errors);
        check(host, "[]");
    }

    @Test public void flow() throws Exception {
        Example host = ask("b200", "s1", "flow");
        host.views.get(1).performClick();
        // After the views only the click is recorded, with no show event, unlike the f10 feed.
        check(host, "[1, 3]", "request", "views:2", "click");
    }

    @Test public void cpu() throws Exception {
        Example host = ask("b200", "s1", "cpu");
        host.container.getChildAt(0).performClick();
        // The click leaves the CPU view in place, unlike the splash test, where the view is
        // removed.
        assertEquals(1, host.container.getChildCount());
        check(host, "[1, 2, 3]", "request", "loaded", "show", "click");
    }

    @Test public void rewardAndInterstitial() throws Exception {
        check(ask("b200", "s1", "reward"), "[1, 2]", "request", "loaded", "show", "reward", "close");
        check(ask("b200", "s1", "interstitial"), "[1, 2]", "request", "cached", "show", "close");
    }

    @Test public void splash() throws Exception {
        Example host = ask("b200", "s1", "splash");
        host.container.getChildAt(0).performClick();
        assertEquals(0, host.container.getChildCount());
        check(host, "[1, 2, 3]", "request", "loaded", "show", "click", "close");
    }

    @Test public void emptySlotFails() throws Exception {
        for (String format : asList("flow", "cpu", "reward", "interstitial", "splash")) {
            Example host = ask("b200", "", format);
            check(host, "[1, 6]", "request");
            // An empty slot fails with 110 for splash and 107 for every other format, each after
            // recording steps 1 and 6.
            String code = format.equals("splash") ? "110" : "107";
            assertEquals(asList(code + " [req-1][f16] " + code + ": no fill"), host.controller.errors);
        }
    }
}
