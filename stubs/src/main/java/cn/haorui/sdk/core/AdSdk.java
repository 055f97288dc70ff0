// Stand-in for the F1 ad SDK's entry point: init keeps the config it was given, and refuses one
// without an app id.
package cn.haorui.sdk.core;

import android.content.Context;
import android.text.TextUtils;

public class AdSdk {
    private static HRConfig config;

    public static void init(Context context, HRConfig hrConfig) {
        if (TextUtils.isEmpty(hrConfig.appId)) {
            throw new IllegalArgumentException("app id missing");
        }
        config = hrConfig;
    }

    public static HRConfig getConfig() {
        return config;
    }
}
