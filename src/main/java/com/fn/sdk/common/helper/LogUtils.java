package com.fn.sdk.common.helper;

import android.util.Log;

import com.fn.sdk.config.FnConfig;

/**
 * Errors are always logged; debug lines only while FnConfig allows them (no config set, or
 * sdkDebug on).
 */
public class LogUtils {
    public static final String TAG = "FnSdk";

    public static void debug(String tag, String message) {
        FnConfig config = FnConfig.config();
        // No config yet counts as debug on; only a set config with sdkDebug off silences these
        // lines.
        if (config == null || config.sdkDebug()) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(Object message, boolean withTrace) {
        if (withTrace) {
            // The Throwable is never thrown; it only adds the caller's stack to the log entry.
            Log.e(TAG, String.valueOf(message), new Throwable());
        } else {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
