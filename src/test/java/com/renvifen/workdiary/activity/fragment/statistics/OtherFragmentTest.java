/*
 * Checks that the last statistics page counts user 7's work records per shift, with the records
 * saved through LitePal before the main activity is built.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.model.record.WorkRecord;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void signIn() {
        // As the login would have done.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    @Test
    public void countsTheRecordedDaysOfEachShift() {
        record(7, 0);
        record(7, 0);
        record(7, 3);
        record(7, 4);
        record(8, 1);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.statisticsPage(main, 3);

        // Shift codes 0 to 4 fill the five counters in printed order. Code 0 twice gives 2, codes
        // 3 and 4 give 1 each, and user 8's shift-1 record is not counted, leaving that counter at
        // 0.
        assertTrue(Screen.text(main), Screen.text(main).contains("班次统计 2 早班(天) 0 中班(天) 0 晚班(天) 1 白班(天) 1 夜班(天)"));
    }

    /** A day's record as the record dialog saves it. */
    private static void record(int user, int shift) {
        WorkRecord record = new WorkRecord();
        record.setUser_id(user);
        record.setWork_shift(shift);
        record.setTime_stamp(System.currentTimeMillis());
        record.save();
    }
}
