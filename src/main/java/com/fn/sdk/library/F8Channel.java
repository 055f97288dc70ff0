package com.fn.sdk.library;

/**
 * The F8 channel's fixed identity; the SDK's entry class is getPackageName() + "." + getSdkClassName().
 */
public class F8Channel {

    public static String getChannel() {
        return "8";
    }

    public static String getVersion() {
        return "3.1.0";
    }

    public static String getPackageName() {
        return "com.f8.ads.sdk";
    }

    public static String getSdkName() {
        return "F8Sdk";
    }

    /**
     * Joined with getPackageName(), this names the entry class: "com.f8.ads.sdk" + "." + "F8AdSdk"
     * gives "com.f8.ads.sdk.F8AdSdk".
     */
    public static String getSdkClassName() {
        return "F8AdSdk";
    }
}
