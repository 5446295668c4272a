// Plain stand-in for the CSJ (Pangle) ad service SDK (com.bytedance.sdk.openadsdk), which is not
// rebuilt here: only what CSJAdvHelper and TTAdManagerHolder call.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Loads ads. This stand-in has none to give: every load is answered on the main thread with
 * error {@link #NO_AD} ("no ad").
 */
public class TTAdNative {

    /** The ad service's "no ad to fill" error code. */
    public static final int NO_AD = 20001;

    /** Number of ad loads requested so far (for tests). */
    public static int loadCount;

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
