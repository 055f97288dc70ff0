// Stand-in for the F1 ad SDK's entry point: init keeps the config it was given.
package cn.haorui.sdk.core;

import android.content.Context;

public class AdSdk {
    private static HRConfig config;

    public static void init(Context context, HRConfig hrConfig) {
        config = hrConfig;
    }

    public static HRConfig getConfig() {
        return config;
    }
}
