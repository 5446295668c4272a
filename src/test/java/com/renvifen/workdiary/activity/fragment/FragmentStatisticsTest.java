package com.renvifen.workdiary.activity.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStatisticsTest {

    @Rule
    public final Backend backend = new Backend();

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
