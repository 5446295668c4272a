package com.renvifen.workdiary.activity.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvifen.workdiary.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstRunShowsTheAgreement() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        assertTrue(Screen.text(launch).contains("《服务条款》"));
    }
}
