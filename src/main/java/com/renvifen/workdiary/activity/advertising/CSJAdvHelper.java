package com.renvifen.workdiary.activity.advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Loads and shows CSJ ads. Every load ends in exactly one listener call: onFail with the ad's
 * type code when no ad could be loaded, or onComplete(CSJ_TYPE, type code, true) once the ad has
 * been shown. The int argument is not used by the CSJ ads (callers pass 0).
 */
public class CSJAdvHelper {

    /** How long the splash ad may take to load, in milliseconds. */
    private static final int SPLASH_TIMEOUT = 3000;

    /**
     * Loads an interstitial (插屏) and shows it over the activity.
     */
    public static void loadCSJCPAdv(final Activity activity, String codeId, int arg, final OnSuccessListener listener) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(AdvConstant.CSJ_CP_TYPE);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        listener.onComplete(AdvConstant.CSJ_TYPE, AdvConstant.CSJ_CP_TYPE, true);
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /**
     * Loads a splash ad (开屏) into the container. It always calls back: on error, on timeout, or
     * when the shown ad is skipped or runs out.
     */
    public static void loadCSJKPAdv(Activity activity, final FrameLayout container, String codeId, int arg, final OnSuccessListener listener) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(AdvConstant.CSJ_KP_TYPE);
            }

            @Override
            public void onTimeout() {
                listener.onFail(AdvConstant.CSJ_KP_TYPE);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        listener.onComplete(AdvConstant.CSJ_TYPE, AdvConstant.CSJ_KP_TYPE, true);
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onComplete(AdvConstant.CSJ_TYPE, AdvConstant.CSJ_KP_TYPE, true);
                    }
                });
                container.removeAllViews();
                container.addView(ad.getSplashView());
            }
        }, SPLASH_TIMEOUT);
    }
}
