// Stand-in for the F7 ad SDK: hands out the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public String getSDKVersion() {
        // This stub returns a fixed value; the real manager reports the version of the SDK in use.
        return "4.5.0.1";
    }

    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
