// Stand-in for the F8 ad SDK's entry class: configure and version.
package com.f8.ads.sdk;

import android.content.Context;

public class F8AdSdk {
    public static void configure(Context context, String appId) {
    }

    public static String getVersion() {
        return "3.1.5";
    }
}
