/*
 * Exercises the mine tab inside MainActivity: user info from the backend, menu rows that start
 * other screens, the attendance-cycle wheel dialog, copying the support number and logging out.
 * Most tests call signIn, which registers PHONE with the backend and stores the returned user id
 * and the login flag, and then mineTab, which builds MainActivity and clicks tab lin_3. row finds
 * a menu row by its title, scrolling the RecyclerView until that row is bound. Started screens are
 * read from Robolectric's shadow of the main activity.
 */
package com.renvifen.workdiary.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.activity.WagesActivity;
import com.renvifen.workdiary.activity.mine.AboutActivity;
import com.renvifen.workdiary.activity.mine.FeedBackActivity;
import com.renvifen.workdiary.activity.mine.LoginActivity;
import com.renvifen.workdiary.activity.mine.VipCenterActivity;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.dialog.WheelView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab, hosted as the app does (MainActivity, tab lin_3), for a user signed in at the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentMineTest {
    /**
     * Phone signed in by signIn, and expected in the tab once getUserInfo replies.
     */
    private static final String PHONE = "13800138000";

    @Rule
    public final Backend backend = new Backend();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Switch 0 keeps MainActivity from loading an interstitial while the tab is tested.
        backend.server.setAdSwitch(0);
    }

    @Test
    public void showsThePhoneAndVipStateFromTheBackend() throws IOException {
        signIn();
        Activity main = mineTab();

        // The phone appears only after the asynchronous user-info reply, so the test waits for it
        // before asserting.
        Screen.waitFor(() -> Screen.text(main).contains(PHONE));
        assertTrue(Screen.text(main).contains(PHONE + " 未开通会员!"));
        // The same reply stores the user number in preferences.
        assertEquals("100001", SharedPreferencesUtil.getString(context, "userNumber"));
    }

    @Test
    public void userInfoOfAnUnknownUserOrWithoutServerKeepsTheStoredUser() {
        // User 99 is not signed in at the backend in this test, so the first call gets a failure
        // reply.
        SharedPreferencesUtil.putString(context, "user_id", "99");
        SharedPreferencesUtil.putString(context, "userTelephone", PHONE);
        List<Boolean> replies = new ArrayList<>();
        // The callback records only the success flag of each reply.
        HttpManager.getInstance().setCallBack((data, isSuccess) -> replies.add(isSuccess));

        HttpManager.getInstance().getUserInfo(context);
        Screen.waitFor(() -> replies.size() == 1);
        // With the server stopped, the second call fails too and adds the second false.
        backend.server.stop();
        HttpManager.getInstance().getUserInfo(context);
        Screen.waitFor(() -> replies.size() == 2);

        assertEquals(List.of(false, false), replies);
        // Neither failure overwrote the stored phone.
        assertEquals(PHONE, SharedPreferencesUtil.getString(context, "userTelephone"));
    }

    @Test
    public void rowsAndTheVipButtonsOpenTheirScreens() throws IOException {
        signIn();
        Activity main = mineTab();

        // Each assertOpens takes the started intent with getNextStartedActivity, so the next check
        // sees only its own screen.
        assertOpens(main, row(main, "设置工资"), WagesActivity.class);
        assertOpens(main, row(main, "意见反馈"), FeedBackActivity.class);
        assertOpens(main, row(main, "关于我们"), AboutActivity.class);
        assertOpens(main, main.findViewById(R.id.open_vip_btn), VipCenterActivity.class);
        assertOpens(main, main.findViewById(R.id.open_vip_layout), VipCenterActivity.class);
    }

    @Test
    public void attendanceCycleOffersTheCyclesAndSaveRemembersTheChoice() throws IOException {
        signIn();
        Activity main = mineTab();

        WheelView wheel = openCycles(main);
        // A newly opened wheel starts at the first cycle.
        assertEquals("1号-本月月底", wheel.getSelectedItem());
        // Dragged far up, the wheel stops at the last of the 28 cycles; a tap above the centre
        // steps back one.
        drag(wheel, wheel.getHeight() / 2f, -wheel.getHeight() * 20f);
        assertEquals("28号-下月27号", wheel.getSelectedItem());
        drag(wheel, 1, 0); // a tap near the top
        assertEquals("27号-下月26号", wheel.getSelectedItem());
        Screen.click(main, R.id.btn_save);
        assertNull(Screen.dialog());
        // Save closes the dialog and stores the chosen label as attendance_cycle.
        assertEquals("27号-下月26号", SharedPreferencesUtil.getString(context, "attendance_cycle"));

        wheel = openCycles(main);
        // Reopening starts at the saved choice.
        assertEquals("27号-下月26号", wheel.getSelectedItem());
        // The wheel is dragged far down and then cancelled: the dialog closes and the saved choice
        // stays.
        drag(wheel, wheel.getHeight() / 2f, wheel.getHeight() * 20f);
        Screen.click(main, R.id.tv_cancel);
        assertNull(Screen.dialog());
        assertEquals("27号-下月26号", SharedPreferencesUtil.getString(context, "attendance_cycle"));
    }

    @Test
    public void copyQqPutsTheNumberOnTheClipboard() throws IOException {
        signIn();
        Activity main = mineTab();

        row(main, "客服QQ:123456789 (点击复制)").performClick();

        Screen.waitForToast("已成功复制客服QQ号到剪贴板！");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the number alone, without the row's label.
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void logoutOpensLoginAndClosesTheHost() throws IOException {
        signIn();
        Activity main = mineTab();

        row(main, "退出登录").performClick();

        // Logout finishes MainActivity asynchronously, so the test waits on isFinishing.
        Screen.waitFor(main::isFinishing);
        // isLogin is set to "0", and LoginActivity is the activity started.
        assertEquals("0", SharedPreferencesUtil.getString(context, "isLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Signs PHONE in at the backend stand-in and stores what the app keys the user by; the phone
     * itself is left for getUserInfo to bring.
     */
    private void signIn() throws IOException {
        // backend.signIn returns the new user's id as a string; it is stored under user_id, next
        // to isLogin "1".
        String userId = backend.signIn(PHONE);
        SharedPreferencesUtil.putString(context, "isLogin", "1");
        SharedPreferencesUtil.putString(context, "user_id", userId);
    }

    private static Activity mineTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(main, R.id.lin_3);
        return main;
    }

    /** The menu row with this title, scrolled into view. */
    private static View row(Activity main, String title) {
        RecyclerView list = main.findViewById(R.id.mine_recycler);
        // Rows are visited by adapter position, and each is scrolled to first so that its view
        // holder gets bound; until then the lookup returns null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            Screen.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            if (((TextView) item.findViewById(R.id.mineText)).getText().toString().equals(title)) {
                // Returns the row's mineLayout, the view whose click the tests perform, not the
                // whole item.
                return item.findViewById(R.id.mineLayout);
            }
        }
        // Reaching the end without a match fails the test and names the title.
        throw new AssertionError("no row " + title);
    }

    private static void assertOpens(Activity main, View view, Class<? extends Activity> screen) {
        view.performClick();
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity that
        // follows.
        Screen.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Starting another screen does not finish the host.
        assertFalse(main.isFinishing());
    }

    private static WheelView openCycles(Activity main) {
        row(main, "考勤周期").performClick();
        Screen.waitFor(() -> Screen.dialog() != null);
        return (WheelView) Screen.find(main, R.id.wheelview);
    }

    /** A finger down at y, moved by dy (0: a tap) and lifted after resting, so nothing flings. */
    private static void drag(WheelView wheel, float y, float dy) {
        // All events share one down time. The up comes 1000 ms after the down, long after the move
        // at 100 ms. With dy 0 no move is sent, so down and up at one point make a tap.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        if (dy != 0) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }
}
