/*
 * Drives the app's start from the launcher activity the manifest declares. startLauncher resolves
 * and builds that activity, granting START_PERMISSIONS first only when asked to. One test grants
 * them, idles the main looper, and expects the splash to start Main2Activity and finish. The other
 * withholds them and answers the splash's request with one refusal. It then expects the app's
 * settings page to open, a toast to show and the splash to finish. StartApp reuses startLauncher.
 */
package com.alraro.ay;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.alraro.ay.ui.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, from the manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** What the splash asks for before it fetches its ad. */
    static final String[] START_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Starts the manifest's launcher as a tap on the app's icon does, with the start's permissions
     * granted or not, and returns it.
     */
    static Activity startLauncher(boolean granted) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            // The permissions are granted before the build, so the splash already holds them when
            // it is created.
            shadowOf(app).grantPermissions(START_PERMISSIONS);
        }
        // This is the intent a tap on the icon sends, taken from the manifest, so the test follows
        // whichever activity the manifest names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and making it visible.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void grantedStartGoesThroughTheSplashToTheMainPage() throws Exception {
        Activity splash = startLauncher(true);
        // Idling runs the work posted to the main looper, which gives the splash its chance to
        // start the next page.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedStartOpensTheAppSettingsAndFinishes() throws Exception {
        Activity splash = startLauncher(false);
        // Without the grant, the splash asks for all three permissions itself.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(START_PERMISSIONS, request.requestedPermissions);

        // One denial among three results is enough; here the second one is refused.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_GRANTED});

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // A package: URI with this app's id opens the app's own details page.
        assertEquals("package:com.alraro.ay", next.getDataString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少必要的权限"));
        assertTrue(splash.isFinishing());
    }
}
