/*
 * Opens the about screen and checks its heading, app name and version. It then checks that each of
 * its two links opens a page whose whole text is that page's title.
 */
package com.renvifen.workdiary.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.renvifen.workdiary.Backend;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void showsTheManifestVersionAndOpensTheServiceAndPrivacyPages() throws PackageManager.NameNotFoundException {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        // Read from the package info so the check follows the manifest's versionName rather than a
        // fixed string.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertTrue(Screen.text(about).startsWith("关于我们 工作日记 " + version + " "));

        Screen.click(about, R.id.tv_service);
        assertEquals("服务条款", Screen.text(Screen.follow(about)));
        Screen.click(about, R.id.tv_secret);
        assertEquals("隐私协议", Screen.text(Screen.follow(about)));
    }
}
