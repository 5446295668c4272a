// Plain stand-in for the CSJ (Pangle) ad service SDK (com.bytedance.sdk.openadsdk), which is not
// rebuilt here: only what CSJAdvHelper and TTAdManagerHolder call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A loaded full-screen (interstitial) ad.
 */
public interface TTFullScreenVideoAd {

    void showFullScreenVideoAd(Activity activity);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }
}
