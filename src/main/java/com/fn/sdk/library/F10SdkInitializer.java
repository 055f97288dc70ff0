package com.fn.sdk.library;

import android.content.Context;

import com.anythink.core.api.ATSDK;

/** Starts the F10 SDK with the app's id and key. */
public class F10SdkInitializer {
    public static void init(Context context, String appId, String appKey) {
        ATSDK.init(context, appId, appKey);
    }
}
