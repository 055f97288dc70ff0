// Stand-in for the F10 SDK's entry class.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    /**
     * This stub does nothing here; the real call starts the SDK.
     */
    public static void init(Context context, String appId, String appKey) {
    }
}
