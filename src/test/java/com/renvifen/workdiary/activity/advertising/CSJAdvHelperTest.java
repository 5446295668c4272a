/*
 * Checks when screens load an interstitial, measured by the static counter TTAdNative.loadCount,
 * with AboutActivity as the screen that asks the backend's ad switch. Each test sets the switch
 * through the Backend rule, builds the screen, lets pending work finish with Screen.settle, and
 * compares the counter with the value read before. The counter is compared as a difference because
 * it is static and keeps counting across tests.
 */
package com.renvifen.workdiary.activity.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.mine.AboutActivity;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend's ad switch as the screens ask it, shown on AboutActivity (every screen that asks
 * it in onCreate handles the reply the same way).
 */
@RunWith(RobolectricTestRunner.class)
public class CSJAdvHelperTest {

    @Rule
    public final Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void switchOnLoadsAnInterstitialForANonVipUserAndTheScreenCarriesOn() {
        backend.server.setAdSwitch(1);
        int before = TTAdNative.loadCount;

        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screen.settle();

        assertEquals(before + 1, TTAdNative.loadCount);
        // Loading the ad neither closes the screen nor hides its content.
        assertFalse(about.isFinishing());
        assertTrue(Screen.text(about).contains("关于我们"));
    }

    @Test
    public void noLoadWhenTheSwitchIsOffOrTheUserIsVip() {
        int before = TTAdNative.loadCount;

        backend.server.setAdSwitch(0);
        Robolectric.buildActivity(AboutActivity.class).setup();
        Screen.settle();
        assertEquals("switch off", before, TTAdNative.loadCount);

        backend.server.setAdSwitch(1);
        // With the switch still on, a stored vip value of "1" alone keeps the count unchanged.
        SharedPreferencesUtil.putString(app, "vip", "1");
        Robolectric.buildActivity(AboutActivity.class).setup();
        Screen.settle();
        assertEquals("VIP user", before, TTAdNative.loadCount);
    }
}
