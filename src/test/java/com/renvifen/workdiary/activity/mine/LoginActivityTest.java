/*
 * Exercises the phone-and-code sign-in against the backend rule. The code is requested through the
 * app, read back from the server with codeFor and typed in. A successful login stores the user
 * fields in shared preferences and moves to MainActivity. Input checks give their messages in a
 * fixed order (phone, valid phone, code, agreement box) before a wrong code reaches the server.
 */
package com.renvifen.workdiary.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Fits the server's rule of a 1 followed by ten digits, so sendcode accepts it.
     */
    private static final String PHONE = "13800138000";

    @Rule
    public final Backend backend = new Backend();
    private Activity login;

    @Before
    public void setUp() {
        backend.server.setAdSwitch(0);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void theRightCodeSignsInAndOpensMain() {
        Screen.type(login, R.id.ed_tel, PHONE);
        Screen.click(login, R.id.btn_getcode);
        Screen.waitForToast("验证码已发送");
        // codeFor returns the unused code for this phone; the server removes it on login, so it
        // works only once.
        Screen.type(login, R.id.ed_code, backend.server.codeFor(PHONE));
        Screen.click(login, R.id.cb_Ready);
        Screen.click(login, R.id.btn_login);

        Screen.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", SharedPreferencesUtil.getString(login, "isLogin"));
        // The server numbers users from the size of its id map plus one, so the first phone to log
        // in gets id 1 and number 100000 + 1 = "100001", and every user's vip is "0".
        assertEquals("1", SharedPreferencesUtil.getString(login, "user_id"));
        assertEquals(PHONE, SharedPreferencesUtil.getString(login, "userTelephone"));
        assertEquals("100001", SharedPreferencesUtil.getString(login, "userNumber"));
        assertEquals("0", SharedPreferencesUtil.getString(login, "vip"));
    }

    @Test
    public void eachBadInputGetsItsMessageAndKeepsTheScreen() {
        Screen.click(login, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 2 fails the phone check, so no code gets stored for it, as the
        // null from codeFor below confirms.
        Screen.type(login, R.id.ed_tel, "2380013800");
        Screen.click(login, R.id.btn_getcode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Screen.type(login, R.id.ed_tel, PHONE);
        Screen.click(login, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // No code was ever stored for PHONE in this test, so the server answers any code, this one
        // included, with "验证码错误".
        Screen.type(login, R.id.ed_code, "000000");
        Screen.click(login, R.id.btn_login);
        assertEquals("请先阅读并同意服务条款和隐私协议", ShadowToast.getTextOfLatestToast());
        Screen.click(login, R.id.cb_Ready);
        Screen.click(login, R.id.btn_login);
        Screen.waitForToast("验证码错误");

        assertNull(backend.server.codeFor("2380013800"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtil.getString(login, "isLogin"));
    }

    @Test
    public void weChatAndQqAnswerThatTheyAreUnavailable() {
        Screen.click(login, R.id.img_login_wx);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        Screen.click(login, R.id.img_login_qq);
        assertEquals("暂不支持QQ登录", ShadowToast.getTextOfLatestToast());
        // Neither button navigates or closes the screen.
        assertTrue(!login.isFinishing() && shadowOf(login).getNextStartedActivity() == null);
    }
}
