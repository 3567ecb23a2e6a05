/*
 * Builds SplashJrttActivity once with is_express false and once with it true. Each time it idles
 * the main looper and checks that the splash starts Main2Activity and finishes, since no ad comes.
 */
package com.alraro.ay.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alraro.ay.ui.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Jrtt splash, plain and express, goes on to the main page when no ad comes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashJrttActivityTest {

    @Test
    public void plainAndExpressSplashGoOnToTheMainPage() {
        // A new activity for each pass keeps the started intents of the two runs apart.
        for (boolean express : new boolean[]{false, true}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashJrttActivity.class)
                    .putExtra("is_express", express);
            Activity splash = Robolectric.buildActivity(SplashJrttActivity.class, intent).setup().get();
            // Idling runs the posted work through which the splash moves on.
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }
}
