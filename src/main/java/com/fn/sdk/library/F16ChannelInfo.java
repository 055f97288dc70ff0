package com.fn.sdk.library;

/**
 * The F16 channel's fixed identity; getClassName is the SDK's config builder, created by name.
 */
public class F16ChannelInfo {

    public static String getChannel() {
        return "16";
    }

    public static String getVersion() {
        return "9.3.0";
    }

    public static String getPackageName() {
        return "com.baidu.mobads.sdk.api";
    }

    public static String getSdkName() {
        return "F16Sdk";
    }

    public static String getClassName() {
        // The "$" names a nested class, the form Class.forName expects when looking a class up by
        // name.
        return "com.baidu.mobads.sdk.api.BDAdConfig$Builder";
    }
}
