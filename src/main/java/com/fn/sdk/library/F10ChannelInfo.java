package com.fn.sdk.library;

/**
 * The F10 channel's fixed identity; its SDK name is also the tag of its logs.
 */
public class F10ChannelInfo {

    public static String getChannel() {
        return "10";
    }

    public static String getVersion() {
        return "6.2.0";
    }

    public static String getPackageName() {
        return "com.anythink.core.api";
    }

    public static String getSdkName() {
        return "F10Sdk";
    }

    public static String getClassName() {
        return "ATSDK";
    }

    /**
     * Same value as getSdkName, so this channel's log tag and SDK name cannot drift apart.
     */
    public static String tag() {
        return getSdkName();
    }
}
