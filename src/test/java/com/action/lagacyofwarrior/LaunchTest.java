/*
 * Checks how the package is set up to launch: the launch intent must name UnityPlayerActivity, the
 * started activity must show the app name as its title, and the activity and application must
 * declare the expected theme, icon and banner.
 */
package com.action.lagacyofwarrior;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsThePlayerActivity() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Returns null when no launcher activity is declared, which makes the next line throw.
        Intent launch = packageManager.getLaunchIntentForPackage("com.action.lagacyofwarrior");
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs the activity through create, start and resume, so the title is read after
        // launch.
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        // The theme is the one declared on the activity entry itself.
        assertEquals(R.style.UnityThemeSelector, packageManager.getActivityInfo(launch.getComponent(), 0).getThemeResource());
        ApplicationInfo application = packageManager.getApplicationInfo("com.action.lagacyofwarrior", 0);
        assertEquals(R.drawable.app_icon, application.icon);
        assertEquals(R.drawable.app_banner, application.banner);
    }
}
