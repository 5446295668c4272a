/*
 * Checks the agreement page in its two modes. Opened from login, it shows the service terms with
 * an agree button and no back button; agreeing finishes it and opens MainActivity. Opened with
 * status "person", as the launch screen does, "type" picks the service terms for "0" or privacy
 * for "1". In that mode the agree button is hidden, and Back closes the page without starting
 * anything.
 */
package com.renvifen.workdiary.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebAgreeActivityTest {

    /**
     * The addresses the web view is expected to load for each agreement; the tests only compare
     * them.
     */
    private static final String SERVICE = "http://ppt.appvendor.example/ppt/xy/yhxy.txt";
    private static final String PRIVACY = "http://ewm.appvendor.example/jiabanys/ysxy3.txt";

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.server.setAdSwitch(0);
    }

    @Test
    public void fromLoginTheAgreeButtonOpensMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.click(login, R.id.login_tv2);
        // Screen.follow yields the page that the tap on login_tv2 opened.
        Activity page = Screen.follow(login);
        assertEquals("服务条款", title(page));
        assertEquals(SERVICE, loadedUrl(page));
        assertFalse(page.findViewById(R.id.Back).isShown());

        Screen.click(page, R.id.btn_agree);
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromAboutOrLaunchEachTypeShowsItsPageWithABackButton() {
        // Each row holds the type extra, the expected title and the expected URL.
        String[][] pages = {{"0", "服务条款", SERVICE}, {"1", "隐私协议", PRIVACY}};
        for (String[] expected : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAgreeActivity.class)
                    .putExtra("type", expected[0]).putExtra("status", "person");
            Activity page = Robolectric.buildActivity(WebAgreeActivity.class, intent).setup().get();
            assertEquals(expected[1], title(page));
            assertEquals(expected[2], loadedUrl(page));
            assertFalse(page.findViewById(R.id.btn_agree).isShown());

            Screen.click(page, R.id.Back);
            assertTrue(page.isFinishing());
            assertNull(shadowOf(page).getNextStartedActivity());
        }
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.TvTitle)).getText().toString();
    }

    private static String loadedUrl(Activity page) {
        // Robolectric's shadow web view records the last URL passed to loadUrl, and only that URL
        // is checked.
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
