// Stand-in for the F1 ad SDK's init config: it keeps the app id and the debug flag.
package cn.haorui.sdk.core;

public class HRConfig {
    public String appId;
    public boolean debug;

    public static class Builder {
        private final HRConfig config = new HRConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder downloadConfirm(int mode) { return this; }

        public Builder setWxAppid(String wxAppId) { return this; }

        public HRConfig build() {
            return config;
        }
    }
}
