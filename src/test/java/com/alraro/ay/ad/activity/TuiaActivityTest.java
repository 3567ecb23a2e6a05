/*
 * Sets Robolectric's clock to a given day, builds Main2Activity and returns its floating icon. On
 * Constants.PASS_DATE itself the icon is gone. On the later day it shows, and a click on it starts
 * TuiaActivity. That page loads Constants.TUIA_URL in its WebView and finishes on its back button.
 */
package com.alraro.ay.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import com.alraro.ay.R;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ui.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page's floating icon shows only after Constants.PASS_DATE and opens the Tuia page.
 * Tool is instrumented so that its clock is Robolectric's, which the test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.alraro.ay.ad.util")
public class TuiaActivityTest {

    private View floatingIcon(String today) throws Exception {
        // SimpleDateFormat parses the day in the default time zone, as its midnight.
        SystemClock.setCurrentTimeMillis(new SimpleDateFormat("yyyy-MM-dd").parse(today).getTime());
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        return main.findViewById(R.id.iv_xuanfu);
    }

    @Test
    public void floatingIconShowsAfterTheDateAndOpensTheTuiaPage() throws Exception {
        // The pass date itself does not count as after it.
        assertEquals(View.GONE, floatingIcon(Constants.PASS_DATE).getVisibility());

        // The test takes this day to be past Constants.PASS_DATE.
        View icon = floatingIcon("2020-01-02");
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        // The icon's context is the home page that started the next activity.
        Intent intent = shadowOf((Activity) icon.getContext()).getNextStartedActivity();
        assertEquals(TuiaActivity.class.getName(), intent.getComponent().getClassName());

        // The page is built from the intent the icon started, so whatever that intent carries
        // reaches it.
        Activity tuia = Robolectric.buildActivity(TuiaActivity.class, intent).setup().get();
        WebView webView = tuia.findViewById(R.id.wv_news);
        assertEquals(Constants.TUIA_URL, shadowOf(webView).getLastLoadedUrl());
        tuia.findViewById(R.id.iv_onBack).performClick();
        assertTrue(tuia.isFinishing());
    }
}
