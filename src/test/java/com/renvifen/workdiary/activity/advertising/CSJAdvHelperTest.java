package com.renvifen.workdiary.activity.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lzy.okgo.OkGo;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.mine.AboutActivity;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.BackendServer;

/**
 * The backend's ad switch as the screens ask it, shown on AboutActivity (every screen that asks
 * it in onCreate handles the reply the same way).
 */
@RunWith(RobolectricTestRunner.class)
public class CSJAdvHelperTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start();
        System.setProperty("workdiary.server", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchOnLoadsAnInterstitialForANonVipUserAndTheScreenCarriesOn() {
        server.setAdSwitch(1);
        int before = TTAdNative.loadCount;

        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        settle();

        assertEquals(before + 1, TTAdNative.loadCount);
        assertFalse(about.isFinishing());
        assertTrue(Screen.text(about).contains("关于我们"));
    }

    @Test
    public void noLoadWhenTheSwitchIsOffOrTheUserIsVip() {
        int before = TTAdNative.loadCount;

        server.setAdSwitch(0);
        Robolectric.buildActivity(AboutActivity.class).setup();
        settle();
        assertEquals("switch off", before, TTAdNative.loadCount);

        server.setAdSwitch(1);
        SharedPreferencesUtil.putString(app, "vip", "1");
        Robolectric.buildActivity(AboutActivity.class).setup();
        settle();
        assertEquals("VIP user", before, TTAdNative.loadCount);
    }

    /** Waits until every request has been answered and its reply (and the ad's) handled. */
    private static void settle() {
        Screen.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
