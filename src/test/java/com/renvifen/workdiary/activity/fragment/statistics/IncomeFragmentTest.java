/*
 * Tests how the income page combines base wages, overtime and piece-work pay, and the ticked
 * subsidy, deduction and other projects, into the monthly total. It also tests how projects are
 * added, ticked and priced from screens opened off that page. Each test saves LitePal rows for
 * user 7 and builds the main activity through income(), keeping its controller in main. back()
 * then pauses and resumes that same activity so the page shows fresh data after a child screen,
 * and items() reaches the lists inside its rows.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.model.unless.Project;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A tall screen, so that the four income items are all laid out without scrolling. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class IncomeFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    private ActivityController<MainActivity> main;

    /**
     * User 7 matches the user_id that every row in these tests is saved with.
     */
    @Before
    public void signIn() {
        // As the login would have done.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    @Test
    public void aTickedProjectAndItsAmountCountInTheTotal() {
        Wages wages = new Wages();
        wages.setUser_id(7);
        wages.setBase_wages(3000);
        wages.save();
        WorkOverTime overtime = new WorkOverTime();
        overtime.setUser_id(7);
        overtime.setWork_times(2);
        overtime.setWages_times(1.5);
        overtime.setWork_award(20);
        overtime.save();
        Product product = new Product();
        product.setName("螺丝");
        product.setPrice(2.5);
        product.setUser_id(7);
        product.save();
        PieceWork piece = new PieceWork();
        piece.setUser_id(7);
        piece.setProduct_id(product.getId());
        piece.setProduct_number(4);
        piece.save();

        Activity page = income();
        // The base group is 3000 + overtime 2 × 1.5 × 20 + piece-work 4 × 2.5, that is 3000 + 60 +
        // 10 = 3070. With no projects yet, the subsidy group is 0.0.
        assertTrue(Screen.text(page), Screen.text(page).contains(
                "3070.00 本月总收入（元） 基础项目 3070.00 基本工资 3000.0 加班工资 60.0 计件工资 10.0 补贴项目 0.0 + 添加项目"));

        // Row 1 of the income list is the subsidy group; its footer opens the screen that lists
        // and adds projects.
        items(1).findViewById(R.id.footview_layout).performClick();
        Activity projects = Screen.follow(page);
        Screen.click(projects, R.id.Image);
        Screen.click(projects, R.id.btn_save);
        // Saving with no name is refused with a toast and leaves the add dialog open, which the
        // next check confirms.
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.text(projects), Screen.text(projects).contains("[dialog] 添加项目"));
        Screen.type(projects, R.id.et_pro_name, "餐补");
        Screen.click(projects, R.id.btn_save);
        ((RecyclerView) projects.findViewById(R.id.project_recycler)).getChildAt(0).performClick();
        Screen.click(projects, R.id.btn_save);
        assertTrue(projects.isFinishing());
        back();
        // A newly ticked project is listed with 0.0 until an amount is set for it.
        assertTrue(Screen.text(page), Screen.text(page).contains("补贴项目 0.0 餐补 0.0 + 添加项目"));

        items(1).getChildAt(0).performClick();
        Activity amount = Screen.follow(page);
        Screen.type(amount, R.id.project_price, "");
        Screen.click(amount, R.id.save_project);
        // An empty amount is refused, so the amount screen stays open.
        assertFalse(amount.isFinishing());
        Screen.type(amount, R.id.project_price, "150");
        Screen.click(amount, R.id.save_project);
        assertTrue(amount.isFinishing());
        back();
        // 3070 plus the 150 subsidy gives 3220.
        assertTrue(Screen.text(page), Screen.text(page).contains("3220.00 本月总收入（元）"));
        assertTrue(Screen.text(page), Screen.text(page).contains("补贴项目 150.0 餐补 150.0 + 添加项目"));
    }

    @Test
    public void deductionsAndOtherAreSubtractedAndUntickedProjectsLeaveTheTotal() {
        Wages wages = new Wages();
        wages.setUser_id(7);
        wages.setBase_wages(3000);
        wages.save();
        // Types 1, 2 and 3 land in the subsidy, deduction and other groups. Status 1 is ticked and
        // 0 unticked. Only the meals project is kept, so it can be unticked later.
        Project meals = project(1, "餐补", 100, 1);
        project(1, "房补", 50, 0);
        project(2, "迟到", 30, 1);
        project(3, "其他", 20, 1);

        Activity page = income();
        String text = Screen.text(page);
        // The total is 3000 + 100 − 30 − 20 = 3050. The unticked 50 is neither counted nor listed.
        assertTrue(text, text.contains("3050.00 本月总收入（元） 基础项目 3000.00"));
        assertTrue(text, text.contains("补贴项目 100.0 餐补 100.0 + 添加项目 扣款项目 -30.0 迟到 30.0 + 添加项目 "
                + "其他项目 -20.0 其他 20.0 + 添加项目"));

        // Opening a subsidy leaves the other items' lists as they were.
        items(1).getChildAt(0).performClick();
        // Runs the work the click queued before the other group's list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.text(page), Screen.text(page).contains("其他项目 -20.0 其他 20.0 + 添加项目"));

        // Unticked straight in the database while the amount screen is open, so only the reload on
        // resume can show the change.
        meals.setStatus(0);
        meals.save();
        back();
        text = Screen.text(page);
        // Without the 100 subsidy, the total is 3000 − 30 − 20 = 2950.
        assertTrue(text, text.contains("2950.00 本月总收入（元）") && text.contains("补贴项目 0.0 + 添加项目"));
        assertFalse(text, text.contains("餐补"));
    }

    @Test
    public void aUserWithoutWagesGetsThemFromAProject() {
        project(2, "迟到", 30, 1);

        Activity page = income();

        // With no Wages row the base counts as 0.00, so the total is just the −30 deduction.
        assertTrue(Screen.text(page), Screen.text(page).contains("-30.00 本月总收入（元） 基础项目 0.00"));
        assertTrue(Screen.text(page), Screen.text(page).contains("扣款项目 -30.0 迟到 30.0"));
    }

    /**
     * Saves a project for user 7: type picks its group and status whether it is ticked. The saved
     * object is returned so a test can change it later.
     */
    private static Project project(int type, String name, double amount, int status) {
        Project project = new Project();
        project.setUser_id(7);
        project.setType(type);
        project.setName(name);
        project.setWages(amount);
        project.setStatus(status);
        project.save();
        return project;
    }

    /** The main screen with its statistics tab chosen, then the income page. */
    private Activity income() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.statisticsPage(main.get(), 2);
        return main.get();
    }

    /** The main screen in front again, as after the screen it started has closed. */
    private void back() {
        main.pause().resume();
        // Advancing the main looper by a second runs work queued or delayed by the resume, so the
        // page shows the reloaded data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The list under the income item at this position. */
    private RecyclerView items(int position) {
        // getChildAt sees only laid-out rows, which is why the tall-screen Config is needed. The
        // income page's list carries the overtime_recycler id.
        RecyclerView rows = Screen.statisticsPageView(main.get(), IncomeFragment.class).findViewById(R.id.overtime_recycler);
        return rows.getChildAt(position).findViewById(R.id.income_item_recycler);
    }
}
