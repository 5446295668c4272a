/*
 * Checks the VIP purchase screen. Meals come from the backend's setmeal list, one card is selected
 * at a time, and the open button posts the selected meal to the pay path and opens the returned
 * page as a view intent. An interceptor on OkGo's shared OkHttp client records each pay form so
 * the test can read what was sent, and tearDown puts the original client back. Because the
 * server's users always have vip "0", resuming after the pay page still shows the non-member text.
 */
package com.renvifen.workdiary.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {
    /**
     * Only requests to this path are recorded; every request, recorded or not, still goes on to
     * the server.
     */
    private static final String PAY_PATH = "/fuzhu_web/wxPay/toWXWrapPay.action";

    @Rule
    public final Backend backend = new Backend();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can restore it; OkGo is one process-wide instance, and the interceptor
     * would otherwise stay in place for later tests.
     */
    private OkHttpClient client;
    /** The parameters of each pay request the app sent. */
    private final List<Map<String, String>> payRequests = new ArrayList<>();

    @Before
    public void setUp() {
        backend.server.setAdSwitch(0);
        // What a login writes for a user; the billing stand-in never makes vip "1".
        SharedPreferencesUtil.putString(context, "user_id", "1");
        SharedPreferencesUtil.putString(context, "userTelephone", "13800138000");
        SharedPreferencesUtil.putString(context, "userNumber", "100001");
        SharedPreferencesUtil.putString(context, "vip", "0");
        client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().equals(PAY_PATH)) {
                // The cast assumes the pay call posts a form body; each name and value pair is
                // copied in order.
                FormBody form = (FormBody) chain.request().body();
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < form.size(); i++) {
                    params.put(form.name(i), form.value(i));
                }
                // The interceptor runs on an OkHttp thread while the test reads the list on the
                // main thread, hence the lock.
                synchronized (payRequests) {
                    payRequests.add(params);
                }
            }
            return chain.proceed(chain.request());
        }).build());
    }

    @After
    public void tearDown() {
        OkGo.getInstance().setOkHttpClient(client);
    }

    @Test
    public void openPaysForTheSelectedMealAndVipStays() {
        ActivityController<VipCenterActivity> controller = Robolectric.buildActivity(VipCenterActivity.class).setup();
        Activity vip = controller.get();
        Screen.waitFor(() -> Screen.text(vip).contains("永久会员"));
        // The three default meals render as name, sale price and list price, in server order.
        assertTrue(Screen.text(vip).contains("月度会员 ￥  12 ￥20 年度会员 ￥  68 ￥240 永久会员 ￥  128 ￥480"));
        RecyclerView meals = vip.findViewById(R.id.vip_recycler);
        // The first card starts selected; selection turns the cards into one digit each.
        assertEquals("100", selection(meals));

        // Tapping the card at position 1 moves the selection, giving "010".
        meals.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.waitFor(() -> selection(meals).equals("010"));
        Screen.click(vip, R.id.btn_openVip);

        // The page opens only after the pay request returns, so the test waits for the intent
        // before consuming it.
        Screen.waitFor(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent page = shadowOf(vip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The intent's data is the URL that the pay reply returned.
        assertEquals(backend.server.baseUrl() + "/workdiary/paypage", page.getDataString());
        Map<String, String> pay = payRequests.get(0);
        // The form carries the meal's name as subject, its sale price as total_amount and its
        // description as body: here 年度会员, 68 and 365天去除广告.
        assertEquals("年度会员", pay.get("subject"));
        assertEquals("68", pay.get("total_amount"));
        assertEquals("365天去除广告", pay.get("body"));
        assertEquals("1", pay.get("userid"));
        // Back from the unpaid page, the user is no member.
        controller.pause().resume();
        assertEquals("0", SharedPreferencesUtil.getString(context, "vip"));
        assertTrue(Screen.text(vip).contains("升级会员,享受去除广告,优先处理异常等权益"));
    }

    @Test
    public void withNoMealsOpenShowsTheMessage() {
        // With no arguments the backend is left with an empty meal list, so the adapter has no
        // items.
        backend.server.setMeals();
        Activity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        Screen.settle();
        assertEquals(0, ((RecyclerView) vip.findViewById(R.id.vip_recycler)).getAdapter().getItemCount());

        Screen.click(vip, R.id.btn_openVip);

        Screen.waitForToast("没有可充值的套餐");
        // Settling again gives any late pay request time to arrive before the empty check.
        Screen.settle();
        assertTrue(payRequests.isEmpty());
        assertNull(shadowOf(vip).peekNextStartedActivity());
    }

    /** Which meal cards are selected, as "1" or "0" each. */
    private static String selection(RecyclerView meals) {
        // Reads each card's selected flag by adapter position and joins them in order, e.g. "100"
        // when only the first is selected.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < meals.getAdapter().getItemCount(); i++) {
            out.append(meals.findViewHolderForAdapterPosition(i).itemView.isSelected() ? "1" : "0");
        }
        return out.toString();
    }
}
