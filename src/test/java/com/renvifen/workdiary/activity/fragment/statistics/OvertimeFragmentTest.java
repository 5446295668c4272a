/*
 * Tests the overtime page, the first statistics page. It covers the per-kind totals for user 7's
 * records, the total the page writes back into the user's Wages row, and the details screen a row
 * opens. statistics() opens the tab and lets the page load, and rows() reaches its list.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OvertimeFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void signIn() {
        // As the login would have done.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    @Test
    public void showsThePayOfEachKindOfDayAndOpensItsRecords() {
        Wages wages = new Wages();
        wages.setUser_id(7);
        // Gives the page a Wages row to store the overtime total in; base wages are left unset.
        wages.save();
        overtime(7, 2, 1.5, 0);
        overtime(7, 1, 1.5, 0);
        overtime(7, 3, 2, 1);
        overtime(7, 1, 3, 2);
        overtime(8, 5, 2, 1);

        Activity main = statistics();

        // At 20 an hour, workdays (type 0) are 2 × 1.5 × 20 + 1 × 1.5 × 20 = 90 over 3 h, the
        // weekend is 3 × 2 × 20 = 120, and the holiday is 1 × 3 × 20 = 60. That makes 270 over 7
        // h, with user 8's record left out.
        assertTrue(Screen.text(main), Screen.text(main).contains("270.00  总加班收入（元） 7.00  总加班时长（小时） "
                + "工作日加班 90.00 3.0 h 周末加班 120.00 3.0 h 节假日加班 60.00 1.0 h"));
        assertEquals(270.0, LitePal.where("user_id = ?", "7").findFirst(Wages.class).getOvertime_wages(), 0);

        // Row 1 is the weekend row, so its details show 120.00 over 3.00 hours and its single
        // record.
        rows(main).getChildAt(1).performClick();
        Activity details = Screen.follow(main);
        assertTrue(Screen.text(details), Screen.text(details).startsWith("加班明细 总加班收入： 120.00 总加班工时： 3.00 "));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.pdetails_recycler)).getChildCount());
    }

    @Test
    public void withoutRecordsTheStoredOvertimePayIsCleared() {
        Wages wages = new Wages();
        wages.setUser_id(7);
        wages.setOvertime_wages(500);
        wages.save();

        Activity main = statistics();

        // With no records the figures read 0.0 rather than the two-decimal form, and the stored
        // 500 is overwritten with 0.
        assertTrue(Screen.text(main), Screen.text(main).contains("0.0  总加班收入（元） 0.0  总加班时长（小时）"));
        assertEquals(0.0, LitePal.where("user_id = ?", "7").findFirst(Wages.class).getOvertime_wages(), 0);
    }

    /** An overtime record as the record dialog saves it, at 20 an hour. */
    private static void overtime(int user, double hours, double multiplier, int type) {
        WorkOverTime record = new WorkOverTime();
        record.setUser_id(user);
        record.setTime_stamp(System.currentTimeMillis());
        record.setWork_times(hours);
        record.setWages_times(multiplier);
        record.setWork_type(type);
        record.setWork_award(20);
        record.save();
    }

    /** The main screen with its statistics tab chosen, which opens on the overtime page. */
    private static Activity statistics() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(main, R.id.lin_2);
        // The tab opens on page 0, the overtime page, without a page being chosen.
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        // Runs what the page queued while loading, before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static RecyclerView rows(Activity main) {
        return Screen.statisticsPageView(main, OvertimeFragment.class).findViewById(R.id.overtime_recycler);
    }
}
