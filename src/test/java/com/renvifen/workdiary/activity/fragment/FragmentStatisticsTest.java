package com.renvifen.workdiary.activity.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentStatisticsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws IOException {
        server = BackendServer.start();
        System.setProperty("workdiary.server", server.baseUrl());
        // As LaunchActivity would have done.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void showsTheFourTabsAndTheDateLineOpensThePicker() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(main, R.id.lin_2);

        assertTrue(Screen.text(main), Screen.text(main).contains("选择月份 加班统计 计件统计 本月收入 其他统计"));

        Screen.click(main, R.id.tv_statistical_time);
        assertNotNull(Screen.dialog());
        assertNotNull(Screen.dialog().findViewById(R.id.date_picker));
    }
}
