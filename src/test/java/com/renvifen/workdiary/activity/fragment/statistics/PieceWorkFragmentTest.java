/*
 * Tests the piece-work page: pieces and pay per product for user 7, and the total stored in the
 * user's Wages row. It also checks that the details screen opened from a product's row lists only
 * that product's records.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PieceWorkFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void signIn() {
        // As the login would have done.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    @Test
    public void showsEachProductsPiecesAndPayAndOpensItsRecords() {
        Wages wages = new Wages();
        wages.setUser_id(7);
        // Gives the page a Wages row to store the piece-work total in.
        wages.save();
        int screw = product("螺丝", 2.5);
        int washer = product("垫片", 0.5);
        piece(7, screw, 3);
        piece(7, screw, 5);
        piece(7, washer, 10);
        piece(8, screw, 100);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.statisticsPage(main, 1);

        String page = Screen.text(main);
        // Screws 3 + 5 = 8 at 2.5 make 20.0 and washers 10 at 0.5 make 5.0, so the page shows
        // 25.00 for 18 pieces. User 8's 100 screws are left out.
        assertTrue(page, page.contains("25.00  总计件收入（元） 18.00  总计件数量（件）"));
        assertTrue(page, page.contains("螺丝 20.0 8 件") && page.contains("垫片 5.0 10 件"));
        assertEquals(25.0, LitePal.where("user_id = ?", "7").findFirst(Wages.class).getPiece_wages(), 0);

        // The row is found by name so the test does not depend on the order of the rows.
        row(main, "螺丝").performClick();
        Activity details = Screen.follow(main);
        String text = Screen.text(details);
        // The details open with the product's pay and count, 20.00 and 8.00, followed by each
        // screw record.
        assertTrue(text, text.startsWith("计件明细 20.00 8.00 "));
        assertTrue(text, text.contains("螺丝  x 3") && text.contains("螺丝  x 5") && !text.contains("垫片"));
    }

    private static int product(String name, double price) {
        Product product = new Product();
        product.setName(name);
        product.setPrice(price);
        product.setUser_id(7);
        product.save();
        // save() sets this id, and the piece records point at it.
        return product.getId();
    }

    /** A piece-work record as the record dialog saves it. */
    private static void piece(int user, int product, int number) {
        PieceWork record = new PieceWork();
        record.setUser_id(user);
        record.setTime_stamp(System.currentTimeMillis());
        record.setProduct_id(product);
        record.setProduct_number(number);
        record.save();
    }

    /**
     * Scans the laid-out rows for the one whose project label equals name. If none matches, it
     * fails the test with an AssertionError.
     */
    private static View row(Activity main, String name) {
        RecyclerView rows = Screen.statisticsPageView(main, PieceWorkFragment.class).findViewById(R.id.overtime_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView project = rows.getChildAt(i).findViewById(R.id.overtime_item_project);
            if (name.equals(project.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
