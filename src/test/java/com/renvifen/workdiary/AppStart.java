/*
 * Runs the app under Robolectric from first launch, through login, to each of the three main tabs,
 * and prints the visible text of every screen. It starts a BackendServer with its ad switch at 0,
 * points the app at it through the workdiary.server system property, and moves between activities
 * with Screen.follow. The finally block stops the server even when a step fails.
 */
package com.renvifen.workdiary;

import android.app.Activity;

import com.renvifen.workdiary.activity.mine.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The start: runs the app in Robolectric, its host here, against the backend stand-in, as a user
 * would on the first run, and prints each screen. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        server.setAdSwitch(0);
        System.setProperty("workdiary.server", server.baseUrl());
        try {
            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            show("LaunchActivity", launch);
            Screen.click(launch, R.id.btn_yes);
            // Waits first for the skip text to appear after the agreement, and then for the launch
            // screen to finish on its own.
            Screen.waitFor(() -> Screen.text(launch).contains("跳过"));
            show("LaunchActivity, agreement accepted", launch);
            Screen.waitFor(launch::isFinishing);

            Activity login = Screen.follow(launch);
            show("LoginActivity", login);
            String phone = "13800138000";
            Screen.type(login, R.id.ed_tel, phone);
            Screen.click(login, R.id.btn_getcode);
            // The login code is read back from the server's record for this phone. Polling
            // continues until the getcode request has reached the server.
            Screen.waitFor(() -> server.codeFor(phone) != null);
            Screen.type(login, R.id.ed_code, server.codeFor(phone));
            Screen.click(login, R.id.cb_Ready);
            Screen.click(login, R.id.btn_login);

            Activity main = Screen.follow(login);
            // A condition that is always true makes waitFor idle the main looper once, so pending
            // replies run before the screen is printed.
            Screen.waitFor(() -> true);
            show("MainActivity, record page", main);
            Screen.click(main, R.id.lin_2);
            Screen.waitFor(() -> true);
            show("MainActivity, statistics page", main);
            Screen.click(main, R.id.lin_3);
            Screen.waitFor(() -> true);
            show("MainActivity, mine page", main);
        } finally {
            server.stop();
        }
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title + " ==");
        System.out.println(Screen.text(activity));
    }
}
