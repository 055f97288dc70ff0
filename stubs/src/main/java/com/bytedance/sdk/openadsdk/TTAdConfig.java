// Stand-in for the F7 ad SDK: the app's configuration given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId;
    public boolean debug;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
