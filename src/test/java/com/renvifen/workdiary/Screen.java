package com.renvifen.workdiary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * What the tests and the start program do as a user: wait for the app, read the screen in front,
 * follow the activity it opens.
 */
public final class Screen {

    private Screen() {
    }

    /** Runs the main looper until the condition holds (network replies and timers arrive there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until each request the app sent is answered and its reply handled. */
    public static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity that this one started, created and resumed as Android would. */
    public static Activity follow(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog in front, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the view with this id in the dialog in front, or else in the activity. */
    public static void click(Activity activity, int id) {
        find(activity, id).performClick();
        // Lets page scrolls and other animations run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) find(activity, id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(Activity activity, int id) {
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        return view != null ? view : activity.findViewById(id);
    }

    /** Opens the main screen's statistics tab and the page at this tab position. */
    public static void statisticsPage(Activity main, int tab) {
        click(main, R.id.lin_2);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view of the main screen's statistics page of this type. */
    public static View statisticsPageView(Activity main, Class<? extends Fragment> type) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts that the user sees: the activity's window, then the dialog in front. */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("[dialog]");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        // Robolectric draws nothing, so a pager never finishes its scroll: of its pages, the
        // current one is the one in front.
        if (view.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) view.getParent();
            if (view.getLeft() != pager.getCurrentItem() * pager.getWidth()) {
                return;
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(' ').append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
