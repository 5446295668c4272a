/*
 * Drives the wages screen under Robolectric for user 7. It checks how typed base pay becomes
 * hourly pay and three overtime amounts, how a typed amount becomes a multiplier label, and what
 * the single Wages row stores. Each test opens a fresh screen with open, types with Screen.type
 * and reads fields with text. onlyRow asserts that exactly one Wages row exists and that it is
 * user 7's, then returns it.
 */
package com.renvifen.workdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WagesActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        // Switch 0 keeps the screen from loading an interstitial.
        backend.server.setAdSwitch(0);
        // As the login would have done.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    @Test
    public void savingWagesUpdatesTheUsersRow() {
        Activity wages = open();
        Screen.type(wages, R.id.et_base_wages, "5000");

        // 5000 / 21.75 / 8 = 28.7356...
        assertEquals("28.74", text(wages, R.id.et_hour_wages));
        // The type-1 amount equals the hourly pay, which is the default multiplier of 1.
        assertEquals("28.74", text(wages, R.id.et_type1_wages));
        // Both amounts follow from the rounded hourly pay: 28.74 × 1.5 = 43.11 and 28.74 × 3 =
        // 86.22. The unrounded 28.7356 would give 43.10 and 86.21.
        assertEquals("43.11", text(wages, R.id.et_type2_wages));
        assertEquals("86.22", text(wages, R.id.et_type3_wages));

        Screen.type(wages, R.id.et_type3_wages, "100");
        // Typing an amount works the multiplier out backwards: 100 / 28.74 = 3.479…, shown to two
        // places as 3.48倍.
        assertEquals("3.48倍", text(wages, R.id.tv_type3));

        Screen.click(wages, R.id.wages_btn_save);
        assertTrue(wages.isFinishing());
        Wages row = onlyRow();
        assertEquals(5000, row.getBase_wages(), 0);
        assertEquals(28.74, row.getPer_hour_wages(), 0);
        assertEquals(1, row.getWages_times1(), 0);
        assertEquals(1.5, row.getWages_times2(), 0);
        // The stored multiplier is the two-place 3.48 from the label, not the full quotient.
        assertEquals(3.48, row.getWages_times3(), 0);
    }

    @Test
    public void firstVisitStoresTheDefaultsAndLaterVisitsEditTheRow() {
        // Opening the screen with no row yet creates the user's row, with base and hourly pay 0
        // and multipliers 1, 1.5 and 3.
        Activity first = open();
        Wages row = onlyRow();
        assertEquals(0, row.getBase_wages(), 0);
        assertEquals(0, row.getPer_hour_wages(), 0);
        assertEquals(1, row.getWages_times1(), 0);
        assertEquals(1.5, row.getWages_times2(), 0);
        assertEquals(3, row.getWages_times3(), 0);
        // Stored doubles are shown in their plain form, 0.0 and 1.0倍, unlike the two-place values
        // computed while typing.
        assertEquals("0.0", text(first, R.id.et_base_wages));
        assertEquals("1.0倍", text(first, R.id.tv_type1));
        assertEquals("1.5倍", text(first, R.id.tv_type2));
        assertEquals("3.0倍", text(first, R.id.tv_type3));

        // The row is changed directly, and opening again must load it rather than add a second
        // row.
        row.setBase_wages(5220);
        row.setPer_hour_wages(30);
        row.save();
        Activity again = open();
        assertEquals(1, LitePal.findAll(Wages.class).size());
        assertEquals("5220.0", text(again, R.id.et_base_wages));
        assertEquals("30.0", text(again, R.id.et_hour_wages));
        // 45.00 is the saved 30.0 hourly pay × the default 1.5.
        assertEquals("45.00", text(again, R.id.et_type2_wages));

        // A rate changed without touching the pay fields is divided by the saved hourly pay.
        Screen.type(again, R.id.et_type3_wages, "105");
        // 105 / 30 = 3.5, shown as 3.50倍.
        assertEquals("3.50倍", text(again, R.id.tv_type3));
        Screen.click(again, R.id.wages_btn_save);
        assertEquals(3.5, onlyRow().getWages_times3(), 0);
        Activity third = open();
        // After reopening, the saved 3.5 is shown in its plain form 3.5倍, and the amount 30 × 3.5
        // as 105.00.
        assertEquals("3.5倍", text(third, R.id.tv_type3));
        assertEquals("105.00", text(third, R.id.et_type3_wages));
    }

    @Test
    public void emptyBaseOrHourlyPaySavesNothing() {
        Activity wages = open();
        // With base pay cleared, save is refused and the screen stays open.
        Screen.type(wages, R.id.et_base_wages, "");
        Screen.click(wages, R.id.wages_btn_save);
        assertFalse(wages.isFinishing());

        Screen.type(wages, R.id.et_base_wages, "3480");
        Screen.type(wages, R.id.et_hour_wages, "");
        Screen.click(wages, R.id.wages_btn_save);
        assertFalse(wages.isFinishing());

        // A lone "." as hourly pay is refused too.
        Screen.type(wages, R.id.et_hour_wages, ".");
        Screen.click(wages, R.id.wages_btn_save);
        assertFalse(wages.isFinishing());
        // The row still holds the defaults written on the first visit.
        assertEquals(0, onlyRow().getBase_wages(), 0);
    }

    @Test
    public void ratesAreWorkedOutWhereTheDecimalSeparatorIsAComma() {
        // The default locale becomes German, where the decimal separator is a comma, and finally
        // restores it so later tests run as before.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity wages = open();
            Screen.type(wages, R.id.et_base_wages, "5000");
            // The expected strings still use a point, so the screen's formatting and parsing must
            // not follow the default locale.
            assertEquals("28.74", text(wages, R.id.et_hour_wages));
            assertEquals("86.22", text(wages, R.id.et_type3_wages));
            // Even without typing the type-3 amount, the label is worked out as 86.22 / 28.74 =
            // 3.00倍.
            assertEquals("3.00倍", text(wages, R.id.tv_type3));

            Screen.click(wages, R.id.wages_btn_save);
            assertTrue(wages.isFinishing());
            // The hourly pay stored in this locale is 28.74 as well.
            assertEquals(28.74, onlyRow().getPer_hour_wages(), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    private static Activity open() {
        // Each call builds a new activity; earlier ones stay open, but the tests read only the
        // newest.
        Activity wages = Robolectric.buildActivity(WagesActivity.class).setup().get();
        Screen.waitFor(() -> true);
        return wages;
    }

    /** The one Wages row, which belongs to the logged-in user. */
    private static Wages onlyRow() {
        List<Wages> rows = LitePal.findAll(Wages.class);
        assertEquals(1, rows.size());
        // Also checks that the row carries user_id 7, the id setUp stores as signed in.
        assertEquals(1, LitePal.where("user_id = ?", "7").find(Wages.class).size());
        return rows.get(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
