package com.fn.sdk.library;

/**
 * The F1 channel's fixed identity; getClassName is the SDK class that initSdk looks up.
 */
public class F1ChannelInfo {

    public static String getChannel() {
        return "1";
    }

    public static String getVersion() {
        return "5.2.0";
    }

    public static String getPackageName() {
        return "cn.haorui.sdk.core";
    }

    public static String getSdkName() {
        return "F1Sdk";
    }

    public static String getClassName() {
        // A bare class name, without the package that getPackageName returns.
        return "AdSdk";
    }
}
