/*
 * Drives the product list and the product editor under Robolectric, using products stored through
 * LitePal for user 7, and checks both the rendered text and the stored rows. Each test seeds rows
 * with store, opens the list with openList, and reaches the editor through openFrom. After the
 * editor finishes, backToList resumes the list so it shows the change. The list's
 * ActivityController is kept in a field because openFrom and backToList pause and resume that same
 * list, so openList must run first in every test.
 */
package com.renvifen.workdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The product list (AllProductActivity, CountProdAdapter) and the product editor (ProductActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    /**
     * JUnit rule created anew for each test; setUp uses its server to set the ad switch.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Controller of the list built by openList; openFrom and backToList only work after openList
     * has set it.
     */
    private ActivityController<AllProductActivity> list;

    @Before
    public void setUp() {
        // With switch 0 the screens load no interstitial, as CSJAdvHelperTest checks.
        backend.server.setAdSwitch(0);
        // As the login would have done.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    @Test
    public void addedProductShowsInTheListOnReturn() {
        store("螺丝", 0.5);
        Activity all = openList();
        // The list text is the title, then one name and price per stored product, then the add
        // button; 0.5 is shown as ￥0.5.
        assertEquals("计件产品 螺丝 ￥0.5 添加产品", Screen.text(all));

        Activity add = openFrom(() -> Screen.click(all, R.id.add_product));
        Screen.type(add, R.id.product_name_et, "齿轮");
        Screen.type(add, R.id.product_price_et, "2.5");
        Screen.click(add, R.id.save_product);
        // A valid save finishes the editor, but the list shows the new row only after it is
        // resumed.
        assertTrue(add.isFinishing());

        backToList();
        // The new product follows the existing one, in the order the rows were stored.
        assertEquals("计件产品 螺丝 ￥0.5 齿轮 ￥2.5 添加产品", Screen.text(all));
    }

    @Test
    public void emptyNameOrPriceIsRefused() {
        Activity all = openList();
        Activity add = openFrom(() -> Screen.click(all, R.id.add_product));
        Screen.type(add, R.id.product_name_et, "齿轮");
        Screen.click(add, R.id.save_product);
        // A name without a price is refused with a toast, and the editor stays open.
        Screen.waitForToast("产品名称或产品单价不能为空!");
        assertFalse(add.isFinishing());

        Screen.type(add, R.id.product_name_et, "");
        Screen.type(add, R.id.product_price_et, "2.5");
        Screen.click(add, R.id.save_product);
        assertFalse(add.isFinishing());

        Screen.type(add, R.id.product_name_et, "齿轮");
        // A lone "." passes the empty check but is no price, so it gets the format toast instead.
        Screen.type(add, R.id.product_price_et, ".");
        Screen.click(add, R.id.save_product);
        Screen.waitForToast("产品单价格式不正确!");
        assertFalse(add.isFinishing());
        // None of the three refused saves wrote a row.
        assertTrue(LitePal.findAll(Product.class).isEmpty());
    }

    @Test
    public void tappedProductOpensWithItsValuesAndSavesTheChange() {
        store("螺丝", 0.5);
        store("齿轮", 2.5);
        Activity all = openList();

        // Row 1 is the second stored product, 齿轮, and the editor opens filled with its name and
        // price.
        Activity edit = openFrom(() -> tapRow(all, 1));
        assertEquals("修改产品 产品名称 齿轮 单价(元) 2.5 保存 删除产品", Screen.text(edit));
        Screen.type(edit, R.id.product_name_et, "大齿轮");
        Screen.type(edit, R.id.product_price_et, "3");
        Screen.click(edit, R.id.save_product);
        assertTrue(edit.isFinishing());

        backToList();
        // The typed price "3" is shown as ￥3.0, and the count of two rows shows the edit replaced
        // the product rather than adding one.
        assertEquals("计件产品 螺丝 ￥0.5 大齿轮 ￥3.0 添加产品", Screen.text(all));
        assertEquals(2, LitePal.findAll(Product.class).size());
    }

    @Test
    public void deleteRemovesTheTappedProduct() {
        store("螺丝", 0.5);
        store("齿轮", 2.5);
        Activity all = openList();

        // Row 0 is 螺丝, the first product stored.
        Activity edit = openFrom(() -> tapRow(all, 0));
        Screen.click(edit, R.id.delete_product);
        assertTrue(edit.isFinishing());

        backToList();
        assertEquals("计件产品 齿轮 ￥2.5 添加产品", Screen.text(all));
        List<Product> left = LitePal.findAll(Product.class);
        assertEquals(1, left.size());
        assertEquals("齿轮", left.get(0).getName());
    }

    private static void store(String name, double price) {
        Product product = new Product();
        product.setName(name);
        product.setPrice(price);
        // Id 7 matches the user_id that setUp stores as the signed-in user.
        product.setUser_id(7);
        product.save();
    }

    private Activity openList() {
        // setup() takes the list through create, start and resume.
        list = Robolectric.buildActivity(AllProductActivity.class).setup();
        Screen.waitFor(() -> true);
        return list.get();
    }

    /** Does what opens the next screen; the list goes to the background as Android would. */
    private Activity openFrom(Runnable action) {
        action.run();
        // Pausing after the click moves the list to the background, so the resume in backToList is
        // a real return to the front.
        list.pause();
        // The returned activity is the screen the action opened from the list, which the tests use
        // as the editor.
        return Screen.follow(list.get());
    }

    /** The editor has closed: the list comes to the front again. */
    private void backToList() {
        list.resume();
        Screen.waitFor(() -> true);
    }

    private static void tapRow(Activity all, int position) {
        RecyclerView recycler = all.findViewById(R.id.count_recycler);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so the row
        // must already be laid out on screen.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
