/*
 * Drives the record page of MainActivity for user 7: tapping a calendar day opens record dialogs
 * whose overtime and piece-work entries are saved through LitePal, then shown as calendar dots and
 * month totals. setUp builds MainActivity for each test, and the save helpers write Wages,
 * Product, WorkOverTime and PieceWork rows directly. The touch helpers work out each cell's
 * position from the calendar's size and the weekday of the month's first day. Every click idles
 * the main looper, so dialogs, toasts and redraws have happened before the next assertion, and
 * Screen.dialog gives the dialog in front.
 */
package com.renvifen.workdiary.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.AllProductActivity;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.activity.ProDetailsActivity;
import com.renvifen.workdiary.activity.ProductActivity;
import com.renvifen.workdiary.activity.WagesActivity;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.model.record.WorkRecord;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/**
 * The record page as the user meets it: MainActivity's page 0 with user 7 signed in, days tapped
 * on the calendar, the record dialogs filled in. Days are in the current month; 5 and 15 cover a
 * one- and a two-digit day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FragmentRecordTest {
    /**
     * User id as a string for preferences and queries; the save helpers parse it into the int the
     * models take.
     */
    private static final String USER = "7";
    @Rule
    public final Backend backend = new Backend();
    private Activity main;

    @Before
    public void setUp() {
        // What the sign-in did before MainActivity opens.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", USER);
        // Built before any rows are seeded; monthTotalsCountOnlyTheShownMonth builds it again
        // after seeding its rows.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void recordingOvertimeOnADayMarksItAndAddsItToTheMonth() {
        saveWages();
        Dialog record = tapDay(15);
        // The dialog offers the overtime, piece-work and other tabs.
        assertTrue(Screen.text(main).contains("加班 计件 其他"));
        // wages_time2 picks the second multiplier, 2 in saveWages, and cwork5 the shift that the
        // info text later names 夜班.
        fillOvertime(record, 8, R.id.wages_time2, R.id.cwork5, "赶工");
        click(record, R.id.btn_save);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        WorkOverTime ot = LitePal.where("user_id = ?", USER).findFirst(WorkOverTime.class);
        // The row is keyed by local midnight of the tapped day, as stamp computes it.
        assertEquals(stamp(15), ot.getTime_stamp());
        assertEquals(8.0, ot.getWork_times(), 0);
        assertEquals(2.0, ot.getWages_times(), 0);
        WorkRecord wr = LitePal.where("user_id = ?", USER).findFirst(WorkRecord.class);
        assertEquals(stamp(15), wr.getTime_stamp());
        // The day's WorkRecord points at the overtime row through event_id.
        assertEquals(ot.getId(), wr.getEvent_id());
        assertTrue(marked(15));
        assertFalse(marked(16));
        assertEquals("本月加班 1 天", text(R.id.work_overtime_count));
        assertEquals("加班时长 8.0 小时", text(R.id.work_overtime_times));
        // Overtime pay is hours × hourly pay × multiplier: 8 × 20 × 2 = 320.00, which is also the
        // month's whole income since nothing else is recorded.
        assertEquals("加班工资 320.00 元", text(R.id.work_overtime_reward));
        assertEquals("320.00", text(R.id.all_income_number));

        // Tapping a marked day opens its info rather than the record dialog.
        tapDay(15);
        String info = Screen.text(main);
        assertTrue(info, info.contains("加班时长：8.0 小时 班次： 夜班 备注： 赶工"));
    }

    @Test
    public void overtimeIsRefusedWithoutWagesOrMultiplier() {
        // Without saveWages there is no Wages row, so even a chosen multiplier is refused.
        Dialog record = tapDay(15);
        fillOvertime(record, 8, R.id.wages_time1, R.id.cwork1, "");
        click(record, R.id.btn_save);
        assertEquals("工资倍数未设置,请设置后再确认保存", ShadowToast.getTextOfLatestToast());

        saveWages();
        // The toast is reset, so the next assertion can only pass on a new toast.
        ShadowToast.reset();
        record = tapDay(16);
        // With wages saved but nothing filled in, save is still refused for the missing
        // multiplier, the dialog stays open, and no row was written.
        click(record, R.id.btn_save);
        assertEquals("工资倍数未设置,请设置后再确认保存", ShadowToast.getTextOfLatestToast());
        assertTrue(record.isShowing());
        assertEquals(0, LitePal.findAll(WorkOverTime.class).size());
        assertEquals(0, LitePal.findAll(WorkRecord.class).size());
    }

    @Test
    public void editingADayUpdatesItsRecordsAndANewDayGetsItsOwn() {
        saveWages();
        Dialog record = tapDay(15);
        fillOvertime(record, 8, R.id.wages_time2, R.id.cwork5, "赶工");
        click(record, R.id.btn_save);

        tapDay(15);
        // tv_edit on the info dialog reopens the record dialog, filled with the day's values.
        click(Screen.dialog(), R.id.tv_edit);
        Dialog edit = Screen.dialog();
        String shown = Screen.text(main);
        assertTrue(shown, shown.contains("加班时长 8.0 小时"));
        assertTrue(shown, shown.contains("加班倍数 2.0 倍 班次 夜班 赶工"));
        // Only the hours change, from 8 to 4.
        clickHour(edit, 4);
        click(edit, R.id.btn_save);

        List<WorkOverTime> ots = LitePal.where("user_id = ?", USER).find(WorkOverTime.class);
        List<WorkRecord> wrs = LitePal.where("user_id = ?", USER).find(WorkRecord.class);
        assertEquals(1, ots.size());
        assertEquals(1, wrs.size());
        assertEquals(4.0, ots.get(0).getWork_times(), 0);
        // The shift picked with cwork5 is stored as 4, and the remark is kept.
        assertEquals(4, wrs.get(0).getWork_shift());
        assertEquals("赶工", wrs.get(0).getRemark());
        assertEquals("加班时长 4.0 小时", text(R.id.work_overtime_times));

        // A day without records, saved after that edit, must not take over the edited day's row.
        record = tapDay(16);
        fillOvertime(record, 2, R.id.wages_time1, R.id.cwork1, "");
        click(record, R.id.btn_save);
        ots = LitePal.where("user_id = ?", USER).find(WorkOverTime.class);
        // The new day got its own row, while the edited day kept its stamp and its 4 hours.
        assertEquals(2, ots.size());
        assertEquals(stamp(15), ots.get(0).getTime_stamp());
        assertEquals(4.0, ots.get(0).getWork_times(), 0);
        assertEquals(stamp(16), ots.get(1).getTime_stamp());
        assertEquals("本月加班 2 天", text(R.id.work_overtime_count));
    }

    @Test
    public void pieceWorkSavesNonZeroCountsAndAZeroCountDeletesItsRow() {
        Product screw = saveProduct("螺丝", 0.5);
        Product washer = saveProduct("垫片", 0.2);
        Dialog record = tapDay(5);
        // tv2 switches to the piece-work tab, which lists the user's products with their prices.
        click(record, R.id.tv2);
        assertTrue(Screen.text(main).contains("螺丝 0.5元/件 垫片 0.2元/件"));
        click(record, R.id.btn_save);
        // With every count empty, save is refused and no piece-work row exists.
        assertEquals("未选择产品,请设置后再确认", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(PieceWork.class).size());

        typeCount(record, 0, "100");
        typeCount(record, 1, "3");
        // A count typed and cleared again counts 0.
        typeCount(record, 1, "");
        click(record, R.id.btn_save);
        List<PieceWork> pws = LitePal.findAll(PieceWork.class);
        // Only 螺丝, with 100, gets a row; 垫片 was typed and cleared, so it counts 0 and gets none.
        assertEquals(1, pws.size());
        assertEquals(screw.getId(), pws.get(0).getProduct_id());
        assertEquals(100, pws.get(0).getProduct_number());
        assertEquals(stamp(5), pws.get(0).getTime_stamp());
        WorkRecord wr = LitePal.where("user_id = ?", USER).findFirst(WorkRecord.class);
        // event_type 1 marks the day's record as piece work.
        assertEquals(1, wr.getEvent_type());
        assertEquals(stamp(5), wr.getTime_stamp());
        assertTrue(marked(5));
        // Piece income is count × price: 100 × 0.5 = 50.00.
        assertEquals("50.00", text(R.id.all_income_number));

        // Editing the day shows its counts, so changing one keeps the others.
        tapDay(5);
        click(Screen.dialog(), R.id.tv_edit);
        Dialog edit = Screen.dialog();
        click(edit, R.id.tv2);
        assertTrue(Screen.text(main), Screen.text(main).contains("螺丝 0.5元/件 100 垫片 0.2元/件"));
        typeCount(edit, 1, "30");
        click(edit, R.id.btn_save);
        // Both products now have rows: 100 × 0.5 + 30 × 0.2 = 56.00.
        assertEquals(2, LitePal.findAll(PieceWork.class).size());
        assertEquals("56.00", text(R.id.all_income_number));

        tapDay(5);
        click(Screen.dialog(), R.id.tv_edit);
        edit = Screen.dialog();
        click(edit, R.id.tv2);
        // Clearing 螺丝's count deletes its row and leaves 垫片 at 30 × 0.2 = 6.00; the day keeps its
        // one WorkRecord.
        typeCount(edit, 0, "");
        click(edit, R.id.btn_save);
        pws = LitePal.findAll(PieceWork.class);
        assertEquals(1, pws.size());
        assertEquals(washer.getId(), pws.get(0).getProduct_id());
        assertEquals(30, pws.get(0).getProduct_number());
        assertEquals(1, LitePal.findAll(WorkRecord.class).size());
        assertEquals("6.00", text(R.id.all_income_number));
    }

    @Test
    public void dayInfoOpensTheDaysPieceWorkAndDeleteRemovesTheDay() {
        saveWages();
        saveProduct("螺丝", 0.5);
        Dialog record = tapDay(5);
        fillOvertime(record, 3, R.id.wages_time1, R.id.cwork1, "");
        click(record, R.id.btn_save);
        tapDay(5);
        click(Screen.dialog(), R.id.tv_edit);
        record = Screen.dialog();
        click(record, R.id.tv2);
        typeCount(record, 0, "10");
        click(record, R.id.btn_save);
        // wages_time1 is the 1.5 multiplier, so overtime is 3 × 20 × 1.5 = 90; piece work adds 10
        // × 0.5 = 5, for 95.00 in all.
        assertEquals("95.00", text(R.id.all_income_number));

        tapDay(5);
        Dialog info = Screen.dialog();
        // The piece-work part of the day's info starts ProDetailsActivity for that day.
        click(info, R.id.pro_record_layout);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extras carry statistic_type 2 and the day's midnight stamp.
        assertEquals(2, details.getIntExtra("statistic_type", 0));
        assertEquals(stamp(5), details.getLongExtra("timestamp", 0));

        // Delete removes the day's WorkRecord and its overtime and piece-work rows, clears the dot
        // and zeroes the totals.
        click(info, R.id.tv_delete);
        assertEquals(0, LitePal.findAll(WorkRecord.class).size());
        assertEquals(0, LitePal.findAll(WorkOverTime.class).size());
        assertEquals(0, LitePal.findAll(PieceWork.class).size());
        assertFalse(marked(5));
        assertEquals("本月加班 0 天", text(R.id.work_overtime_count));
        assertEquals("0.00", text(R.id.all_income_number));
    }

    @Test
    public void monthTotalsCountOnlyTheShownMonth() {
        Calendar last = Calendar.getInstance();
        // One month earlier, at the current time of day; this row must not count in the current
        // month.
        last.add(Calendar.MONTH, -1);
        // Shown pay is hours × award × multiplier: 2 × 20 × 1.5 = 60.00 this month, and 3 × 10 × 2
        // = 60.00 last month.
        saveOvertime(stamp(10), 2, 20, 1.5);
        saveOvertime(last.getTimeInMillis(), 3, 10, 2);
        Product product = saveProduct("螺丝", 0.5);
        savePieceWork(stamp(10), product.getId(), 10);
        // A piece-work row whose product was deleted adds nothing.
        savePieceWork(stamp(10), product.getId() + 1, 100);
        // Built again after seeding, so the page reads these rows when it is created.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("本月加班 1 天", text(R.id.work_overtime_count));
        assertEquals("加班时长 2.0 小时", text(R.id.work_overtime_times));
        assertEquals("加班工资 60.00 元", text(R.id.work_overtime_reward));
        // 60.00 overtime plus 10 × 0.5 = 5.00 piece work makes 65.00; the row with the unknown
        // product id adds nothing.
        assertEquals("65.00", text(R.id.all_income_number));

        // After the swipe the page shows last month, with only its 3-hour row.
        swipeToLastMonth();
        assertEquals("加班时长 3.0 小时", text(R.id.work_overtime_times));
        assertEquals("60.00", text(R.id.all_income_number));
    }

    @Test
    public void pageButtonsOpenTheirScreensAndTodayReturnsToToday() {
        click(main.findViewById(R.id.set_base_pay_btn));
        assertEquals(WagesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.set_product_count_btn));
        assertEquals(AllProductActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A day other than today is tapped, so the later fl_current click really moves the
        // selection: 15, or 16 when today is the 15th.
        Dialog record = tapDay(today() == 15 ? 16 : 15);
        click(record, R.id.tv2);
        click(record, R.id.tv_add_product);
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), add.getComponent().getClassName());
        // The add-product link passes pro_type 0.
        assertEquals(0, add.getIntExtra("pro_type", -1));
        click(record, R.id.tv_cancel);

        // fl_current moves the selection back to today, shown as month and day.
        click(main.findViewById(R.id.fl_current));
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月" + today() + "日", text(R.id.tv_month_day));
    }

    // --- set-up, as the settings screens would have stored it ---

    private static void saveWages() {
        Wages w = new Wages();
        w.setUser_id(Integer.parseInt(USER));
        w.setPer_hour_wages(20);
        w.setWages_times1(1.5);
        w.setWages_times2(2);
        w.setWages_times3(3);
        w.save();
    }

    private static Product saveProduct(String name, double price) {
        Product p = new Product();
        p.setName(name);
        p.setPrice(price);
        p.setUser_id(Integer.parseInt(USER));
        p.save();
        return p;
    }

    private static void saveOvertime(long stamp, double hours, double award, double times) {
        WorkOverTime ot = new WorkOverTime();
        ot.setUser_id(Integer.parseInt(USER));
        ot.setTime_stamp(stamp);
        ot.setWork_times(hours);
        ot.setWork_award(award);
        ot.setWages_times(times);
        ot.save();
    }

    private static void savePieceWork(long stamp, int productId, int number) {
        PieceWork pw = new PieceWork();
        pw.setUser_id(Integer.parseInt(USER));
        pw.setTime_stamp(stamp);
        pw.setProduct_id(productId);
        pw.setProduct_number(number);
        pw.save();
    }

    // --- the user's hands ---

    /** Local midnight of this day of the current month. */
    private static long stamp(int day) {
        // Only the day changes, so a day past the month's length would roll into the next month
        // through Calendar's lenient set; the tests use 5, 10, 15 and 16.
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), day, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    private CalendarView calendar() {
        return main.findViewById(R.id.calendarView);
    }

    /** Centre of the day's cell: row 0 is the weekday header, weeks start on Sunday. */
    private float[] cell(int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // The index counts cells from the month's first weekday, with Sunday as 0. For example, a
        // 1st on a Wednesday (DAY_OF_WEEK 4) puts day 15 at index 3 + 14 = 17, which is column 17
        // % 7 = 3 in week 17 / 7 = 2.
        int index = c.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float w = calendar().getWidth() / 7f;
        // The height is split into seven rows: the weekday header and six weeks.
        float h = calendar().getHeight() / 7f;
        // Adding 1.5 skips the header and centres in the week row, so week 2 is centred at 3.5 row
        // heights.
        return new float[]{w * (index % 7 + 0.5f), h * (index / 7 + 1.5f)};
    }

    /** Taps the day on the calendar and returns the dialog it opens. */
    private Dialog tapDay(int day) {
        float[] p = cell(day);
        // Down and up at the same point, 100 ms apart, make a tap.
        touch(p[0], p[1], p[0], p[1]);
        return Screen.dialog();
    }

    private void swipeToLastMonth() {
        float y = calendar().getHeight() / 2f;
        // A left-to-right swipe across the calendar shows the previous month.
        touch(10, y, calendar().getWidth() - 10, y);
    }

    private void touch(float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        calendar().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        calendar().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
        // Idling the main looper runs what the touch posted, such as showing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the calendar draws a dot (a small circle) in the day's cell. */
    private boolean marked(int day) {
        CalendarView view = calendar();
        // The calendar is drawn into an off-screen bitmap; in LEGACY graphics mode ShadowCanvas
        // records the circles drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        float[] p = cell(day);
        float w = view.getWidth() / 7f;
        float h = view.getHeight() / 7f;
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent c = drawn.getDrawnCircle(i);
            // A dot is a circle narrower in radius than an eighth of a cell's width whose centre
            // lies inside the day's cell; larger circles don't count.
            if (c.radius < w / 8 && Math.abs(c.centerX - p[0]) < w / 2 && Math.abs(c.centerY - p[1]) < h / 2) {
                return true;
            }
        }
        return false;
    }

    /** Overtime tab: hours from the grid, a multiplier in WagesDialog, a shift, a remark. */
    private void fillOvertime(Dialog record, int hours, int multiplier, int shift, String remark) {
        // The order matters because each nested dialog is taken as the front dialog right after
        // the click that opens it.
        clickHour(record, hours);
        click(record, R.id.wages_layout);
        Dialog wages = Screen.dialog();
        click(wages, multiplier);
        click(wages, R.id.btn_save);
        click(record, R.id.shift_layout);
        Dialog shifts = Screen.dialog();
        click(shifts, shift);
        click(shifts, R.id.btn_save);
        ((EditText) record.findViewById(R.id.et_remark)).setText(remark);
    }

    private static void clickHour(Dialog record, int hours) {
        RecyclerView grid = record.findViewById(R.id.num_recycler);
        // Hours count grid children from 1, so 8 hours clicks child 7.
        click(grid.getChildAt(hours - 1));
    }

    private static void typeCount(Dialog record, int row, String count) {
        RecyclerView products = record.findViewById(R.id.product_recycler);
        ((EditText) products.getChildAt(row).findViewById(R.id.et_pro)).setText(count);
        // Idling lets the text change reach the dialog's count before the save.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of this dialog, which need not be the one in front. */
    private static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    private static void click(android.view.View view) {
        view.performClick();
        // Idling for a second also runs work posted with a delay within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
