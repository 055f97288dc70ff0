// Stand-in for the F16 ad SDK's config: its Builder takes the app id, init() starts the SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /**
     * This stub does nothing here, and the builder drops the app id; the real init starts the SDK.
     */
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
