/*
 * Tests MainActivity under Robolectric against a BackendServer that the Backend rule starts for
 * each test, with the ad switch at 0. The tests check that the three bottom tabs move the
 * ViewPager and mark exactly one icon selected. They check that user info is requested again after
 * a pause and resume. They check that the version check shows an update dialog only for a newer
 * version, and that its positive button opens the download link. The last test checks that an HTML
 * error page in reply to that check shows no dialog and leaves the activity running.
 */
package com.renvifen.workdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The main screen against the backend stand-in: its tabs, the user info it asks for on resume and
 * the version check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * The context under which the app's preferences are read and written.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        backend.server.setAdSwitch(0);
    }

    @Test
    public void bottomTabsSwitchPagesAndShowWhichIsSelected() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertSelected(main, R.id.main_home);

        Screen.click(main, R.id.lin_2);
        assertEquals(1, pager.getCurrentItem());
        // Screen.text skips pager pages that are not in front, so this text proves the statistics
        // page is the one shown.
        assertTrue(Screen.text(main).contains("总加班收入"));
        assertSelected(main, R.id.main_record);

        Screen.click(main, R.id.lin_3);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Screen.text(main).contains("意见反馈"));
        assertSelected(main, R.id.main_my);

        Screen.click(main, R.id.lin_1);
        assertEquals(0, pager.getCurrentItem());
        assertSelected(main, R.id.main_home);
    }

    @Test
    public void userInfoIsAskedForAgainOnResume() throws IOException {
        String phone = "13800138000";
        // Stores the user_id that the backend returned, as the app expects after login.
        SharedPreferencesUtil.putString(app, "user_id", backend.signIn(phone));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The app stores the phone under userTelephone only after its user info request is
        // answered.
        Screen.waitFor(() -> phone.equals(SharedPreferencesUtil.getString(app, "userTelephone")));

        // Clearing the value first shows that the value seen after resume comes from a new
        // request.
        SharedPreferencesUtil.putString(app, "userTelephone", "");
        controller.pause().resume();
        Screen.waitFor(() -> phone.equals(SharedPreferencesUtil.getString(app, "userTelephone")));
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // Version 2 counts as newer. The test at 819 shows that version 1 does not.
        backend.server.setLatestVersion(2, "修复了若干问题", "http://127.0.0.1/workdiary.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitFor(() -> Screen.dialog() != null);
        assertTrue(Screen.text(main).contains("本次更新内容： 修复了若干问题"));

        // button1 is the dialog's positive button. It should start an ACTION_VIEW intent for the
        // download URL and close the dialog.
        Screen.click(main, android.R.id.button1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/workdiary.apk", intent.getDataString());
        assertNull(Screen.dialog());

        // The server still reports version 2, so a new activity shows the dialog again. The
        // negative button, button2, must close it without starting anything.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitFor(() -> Screen.dialog() != null);
        Screen.click(again, android.R.id.button2);
        assertNull(Screen.dialog());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void noDialogWhenTheLatestVersionIsNotNewer() {
        backend.server.setLatestVersion(1, "当前版本", "http://127.0.0.1/workdiary.apk");
        Robolectric.buildActivity(MainActivity.class).setup();
        // settle waits until every OkGo request has been answered and handled. That way a missing
        // dialog is not just a reply that has not arrived yet.
        Screen.settle();

        assertNull(Screen.dialog());
    }

    @Test
    public void anUpdateCheckAnsweredWithAnErrorPageShowsNoDialog() throws IOException {
        // A backend that answers the version check with a server error page, and nothing else.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The status is 200, so only the body is wrong for the app. The server is bound to port 0,
        // so the system picks a free port, which is read back at 837.
        broken.createContext("/workdiary/version", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        broken.start();
        // Overrides the address set by Backend.before, so the app talks to this server for this
        // test only. The rule's own server still stops after the test.
        System.setProperty("workdiary.server", "http://127.0.0.1:" + broken.getAddress().getPort());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.settle();
            assertNull(Screen.dialog());
            assertFalse(main.isFinishing());
        } finally {
            broken.stop(0);
        }
    }

    /**
     * Checks that the given icon is selected and that the other two are not.
     */
    private static void assertSelected(MainActivity main, int selected) {
        for (int id : new int[]{R.id.main_home, R.id.main_record, R.id.main_my}) {
            assertEquals(id == selected, main.findViewById(id).isSelected());
        }
    }
}
