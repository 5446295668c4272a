// Plain stand-in for the CSJ (Pangle) ad service SDK (com.bytedance.sdk.openadsdk), which is not
// rebuilt here: only what CSJAdvHelper and TTAdManagerHolder call.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Creates the objects that load ads.
 */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
