/*
 * Robolectric tests for app start-up: the launch intent opens LauncherActivity, which hands over
 * to SplashActivity, which checks three runtime permissions and then opens MainActivity or, if one
 * is refused, the app's settings page. start plays the system's part by building whichever
 * activity a started intent names, and idle moves the main looper's clock so delayed hand-offs can
 * be timed.
 */
package com.brivotor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The tests rely on this order, since the splash requests the missing permissions in it.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_PHONE_STATE"};

    /** Builds and shows whichever activity the intent names, as the system would. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>)
                Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within the given time, moving the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherHandsOffToSplashThenMainWhenPermissionsAreHeld() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.js.movie");
        Activity launcher = start(launch);
        assertEquals(LauncherActivity.class, launcher.getClass());
        // The launcher finishes once queued work has run, and the splash it started is built next.
        idle(0);
        assertTrue(launcher.isFinishing());

        Activity splash = start(shadowOf(launcher).getNextStartedActivity());
        assertEquals(SplashActivity.class, splash.getClass());
        // The splash waits more than 1500 ms but no more than 1700 ms before starting MainActivity
        // and finishing.
        idle(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRequestsOnlyTheMissingPermissions() {
        // Only the first permission is held, so the request with code 1024 lists the other two, in
        // array order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0]);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(1024, shadowOf(splash).getLastRequestedPermission().requestCode);
        String[] requested = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, requested.length);
        assertEquals(PERMISSIONS[1], requested[0]);
        assertEquals(PERMISSIONS[2], requested[1]);

        // 0 is PERMISSION_GRANTED; with both granted, MainActivity follows within 1600 ms.
        splash.onRequestPermissionsResult(1024, requested, new int[]{0, 0});
        idle(1600);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aRefusedPermissionOpensTheAppSettingsAndClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drops whatever setup queued, so the next intent read is the one the refusal starts.
        shadowOf(splash).clearNextStartedActivities();
        // -1 is PERMISSION_DENIED: one refusal among three shows a toast, opens the app's details
        // settings page and finishes the splash, and nothing else starts in the next 2000 ms.
        splash.onRequestPermissionsResult(1024, PERMISSIONS, new int[]{0, -1, 0});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.js.movie", settings.getDataString());
        assertTrue(splash.isFinishing());
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
