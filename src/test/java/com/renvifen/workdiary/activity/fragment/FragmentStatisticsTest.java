/*
 * Drives the main screen's statistics tab under Robolectric. It checks the header and tab titles,
 * and that the date line opens a month picker whose choice comes back in a toast. It also checks
 * that the overtime, piece-work and income pages add up records saved with LitePal before the
 * activity is built, reaching each page through the Screen helpers.
 */
package com.renvifen.workdiary.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.DatePicker;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.model.record.WorkOverTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FragmentStatisticsTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void showsTheFourTabsAndTheDateLineOpensThePicker() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking this view selects the statistics tab. The expected text is the month label
        // followed by the four tab titles in order.
        Screen.click(main, R.id.lin_2);

        assertTrue(Screen.text(main), Screen.text(main).contains("选择月份 加班统计 计件统计 本月收入 其他统计"));

        Screen.click(main, R.id.tv_statistical_time);
        assertNotNull(Screen.dialog());
        DatePicker picker = Screen.dialog().findViewById(R.id.date_picker);
        // DatePicker months count from zero, so 6 is July, which the toast shows as month 7.
        picker.updateDate(2021, 6, 1);
        assertEquals("2021年7月", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesAddUpWhereTheDecimalSeparatorIsAComma() {
        Locale locale = Locale.getDefault();
        // The expected figures below use a point, so the pages must format money that way even
        // when the default locale writes decimals with a comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            Wages wages = new Wages();
            wages.setUser_id(1);
            wages.setBase_wages(3000);
            wages.save();
            WorkOverTime overtime = new WorkOverTime();
            overtime.setUser_id(1);
            overtime.setWork_times(2);
            overtime.setWages_times(1.5);
            overtime.setWork_award(20.5);
            overtime.save();
            Product product = new Product();
            product.setName("螺丝");
            product.setPrice(2.5);
            product.setUser_id(1);
            product.save();
            PieceWork piece = new PieceWork();
            piece.setUser_id(1);
            piece.setProduct_id(product.getId());
            piece.setProduct_number(3);
            piece.save();

            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.statisticsPage(main, 0);
            // Overtime pay is 2 hours × 1.5 × 20.5 = 61.50. The piece page then expects 3 × 2.5 =
            // 7.50, and the income page 3000 + 61.50 + 7.50 = 3069.00.
            assertTrue(Screen.text(main), Screen.text(main).contains("61.50  总加班收入（元）"));
            Screen.statisticsPage(main, 1);
            assertTrue(Screen.text(main), Screen.text(main).contains("7.50  总计件收入（元）"));
            Screen.statisticsPage(main, 2);
            assertTrue(Screen.text(main), Screen.text(main).contains("3069.00 本月总收入（元）"));
        } finally {
            // Restored in every case so that later tests in the same JVM do not run under the
            // German locale.
            Locale.setDefault(locale);
        }
    }
}
