/*
 * Tests the feedback screen: a submitted text and contact reach the test backend under the stored
 * user id, and the length counter tracks the text and caps it at 150. It also checks that an empty
 * text is refused with nothing posted. setUp stores user 7 and builds a fresh activity for each
 * test.
 */
package com.renvifen.workdiary.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Rule
    public final Backend backend = new Backend();
    private Activity feedback;

    @Before
    public void setUp() {
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "user_id", "7");
        feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @Test
    public void submitPostsTheFeedbackToTheBackend() {
        Screen.type(feedback, R.id.et_feedback_data, "统计页希望能导出");
        Screen.type(feedback, R.id.et_feedback_keep, "QQ 10001");
        Screen.click(feedback, R.id.btn_feedback_submit);

        // Waits for the toast and then for the server's record, instead of checking either at
        // once.
        Screen.waitForToast("感谢您的反馈！");
        Screen.waitFor(() -> backend.server.getFeedbacks().size() == 1);
        BackendServer.Feedback sent = backend.server.getFeedbacks().get(0);
        // The user id sent is the one stored in setUp.
        assertEquals("7", sent.userId);
        assertEquals("统计页希望能导出", sent.content);
        assertEquals("QQ 10001", sent.contact);
    }

    @Test
    public void theCounterFollowsTheTextAndAnEmptyTextIsRefused() {
        Screen.type(feedback, R.id.et_feedback_data, "太慢");
        assertEquals("2/150", counter());
        Screen.type(feedback, R.id.et_feedback_data, "长".repeat(160));
        // Typing 160 characters shows 150/150, so the text is cut at 150.
        assertEquals("150/150", counter());

        Screen.type(feedback, R.id.et_feedback_data, "");
        assertEquals("0/150", counter());
        Screen.click(feedback, R.id.btn_feedback_submit);
        Screen.waitForToast("反馈内容不能为空");
        // Lets pending work finish, so any post would already have arrived before the check.
        Screen.settle();
        assertTrue(backend.server.getFeedbacks().isEmpty());
    }

    private String counter() {
        return ((TextView) feedback.findViewById(R.id.ed_maxl)).getText().toString();
    }
}
