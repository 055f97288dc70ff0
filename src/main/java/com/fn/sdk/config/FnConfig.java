package com.fn.sdk.config;

/**
 * The app's configuration of the library; config() is null until the app sets one.
 */
public class FnConfig {
    /**
     * Volatile so a config set on one thread is seen by loggers on others; null until setConfig
     * runs.
     */
    private static volatile FnConfig config;
    private final boolean sdkDebug;

    public FnConfig(boolean sdkDebug) {
        this.sdkDebug = sdkDebug;
    }

    public static FnConfig config() {
        return config;
    }

    public static void setConfig(FnConfig fnConfig) {
        config = fnConfig;
    }

    public boolean sdkDebug() {
        return sdkDebug;
    }
}
