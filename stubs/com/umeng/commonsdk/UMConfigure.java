// Plain stand-in for the Umeng analytics SDK (com.umeng.commonsdk.UMConfigure), which is not
// rebuilt here: it sends nothing and only remembers that it was initialised.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics set-up: {@link #preInit} at application start, {@link #init} once the user agreed.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
