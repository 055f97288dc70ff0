/*
 * Returns fixed strings for the F7 channel: its channel code, SDK version, SDK package name and
 * SDK name.
 */
package com.fn.sdk.library;

/**
 * The F7 channel's fixed identity.
 */
public class F7Channel {

    public static String getChannel() {
        return "7";
    }

    public static String getVersion() {
        return "4.5.0";
    }

    public static String getPackageName() {
        return "com.bytedance.sdk.openadsdk";
    }

    public static String getSdkName() {
        return "F7Sdk";
    }
}
