/*
 * Drives the launch screen through Robolectric against the backend rule, covering first run, later
 * runs, the ad switch and the offline case. A first run shows an agreement with two clickable
 * links. Accepting it writes "isFirstInfo" as "0" and starts a countdown whose skip text contains
 * "跳过". When the countdown ends the screen finishes and starts login, or main when "isLogin" is
 * "1". Preferences decide which branch the activity takes, so they must be written before
 * buildActivity.
 */
package com.renvifen.workdiary.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Rule
    public final Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The backend starts with the switch at 1, so without this every launch would try to load
        // a splash ad.
        backend.server.setAdSwitch(0);
    }

    @Test
    public void firstRunShowsTheAgreementThenCountsDownToLogin() {
        // setup() runs create, start and resume, so the agreement is already on screen when it
        // returns.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(Screen.text(launch).contains("《服务条款》"));

        Screen.click(launch, R.id.btn_yes);
        assertEquals("0", SharedPreferencesUtil.getString(launch, "isFirstInfo"));
        // The countdown text appears only after the agreement is accepted; the activity is still
        // open at that point and finishes when the countdown ends.
        Screen.waitFor(() -> Screen.text(launch).contains("跳过"));
        assertFalse(launch.isFinishing());
        Screen.waitFor(launch::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextActivity(launch));
    }

    @Test
    public void agreementLinksOpenTheirPagesAndDeclineClosesTheApp() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView tvs = (TextView) Screen.find(launch, R.id.tvs);
        Spanned text = (Spanned) tvs.getText();
        // The agreement text carries exactly two links, service terms first and privacy second, so
        // the loop index doubles as the expected "type" extra.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int type = 0; type < 2; type++) {
            ClickableSpan link = links[type];
            assertEquals(type == 0 ? "《服务条款》" : "《隐私权协议》",
                    text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            // Calling onClick directly opens the page without a real touch; getNextStartedActivity
            // consumes the intent, so the next iteration sees only its own.
            link.onClick(tvs);
            Intent page = shadowOf(launch).getNextStartedActivity();
            assertEquals(WebAgreeActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(String.valueOf(type), page.getStringExtra("type"));
            assertEquals("person", page.getStringExtra("status"));
        }

        // Declining closes the app with no dialog and no next screen, and leaves "isFirstInfo"
        // unset (read back as ""), so the agreement shows again on the next run.
        Screen.click(launch, R.id.btn_no);
        assertNull(Screen.dialog());
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtil.getString(launch, "isFirstInfo"));
    }

    @Test
    public void laterRunSkipsTheAgreementAndATapLeavesAtOnceForTheSignedInUser() {
        // "isFirstInfo" of "0" skips the agreement, and "isLogin" of "1" picks MainActivity over
        // LoginActivity as the target.
        SharedPreferencesUtil.putString(app, "isFirstInfo", "0");
        SharedPreferencesUtil.putString(app, "isLogin", "1");
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity launch = controller.get();
        assertNull(Screen.dialog());

        Screen.waitFor(() -> Screen.text(launch).contains("跳过"));
        Screen.click(launch, R.id.btn_skip);
        assertTrue(launch.isFinishing());
        assertEquals(MainActivity.class.getName(), nextActivity(launch));
        // The countdown runs on past zero before the screen is gone, and opens nothing more.
        TextView skip = launch.findViewById(R.id.btn_skip);
        // Waiting for "-1" proves the countdown ticked past zero after the skip without starting a
        // second activity.
        Screen.waitFor(() -> skip.getText().toString().startsWith("-1"));
        assertNull(shadowOf(launch).getNextStartedActivity());
        // As Android would after finish(); this stops the countdown.
        controller.destroy();
    }

    @Test
    public void adSwitchOnLoadsTheSplashAdAndLeavesWhenThereIsNone() {
        backend.server.setAdSwitch(1);
        SharedPreferencesUtil.putString(app, "isFirstInfo", "0");
        // loadCount is static and shared by every test in the run, so the check compares against a
        // baseline taken here rather than a fixed number.
        int loads = TTAdNative.loadCount;
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        // Every splash load is answered on the main thread with the no-ad error, and the screen
        // then leaves for login because no user is signed in.
        Screen.waitFor(launch::isFinishing);
        assertEquals(loads + 1, TTAdNative.loadCount);
        assertEquals(LoginActivity.class.getName(), nextActivity(launch));
    }

    @Test
    public void withoutNetworkTheCountdownRunsWithoutAskingForAds() {
        backend.server.setAdSwitch(1);
        SharedPreferencesUtil.putString(app, "isFirstInfo", "0");
        // Clearing the active network makes the device look offline; the countdown text is there
        // straight after setup and loadCount must not move.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int loads = TTAdNative.loadCount;
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        assertTrue(Screen.text(launch).contains("跳过"));
        Screen.waitFor(launch::isFinishing);
        assertEquals(loads, TTAdNative.loadCount);
        assertEquals(LoginActivity.class.getName(), nextActivity(launch));
    }

    /**
     * Reads and consumes the next started intent; with none started it returns null and
     * getComponent throws, which the callers rule out by waiting first.
     */
    private static String nextActivity(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
