/*
 * Tests ADHelper.showCoopenAD's choice of splash from AD.AD_SHOW_ORDER and the provider switches,
 * and that each splash activity finishes itself. show calls showCoopenAD on a bare activity with a
 * listener that counts closes in mCloses and returns the started intent, and shown turns that into
 * a class name or null. tearDown puts the static AD fields and ADHelper.listener back, so one
 * test's settings do not carry into the next.
 */
package com.by.zhangying.adhelper.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.activity.SplashJrttActivity;
import com.by.zhangying.adhelper.activity.SplashTencentActivity;
import com.by.zhangying.adhelper.util.AD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad library's splash, and CoopenHelper's choice of splash.
 */
@RunWith(RobolectricTestRunner.class)
public class CoopenHelperTest {
    private Activity mActivity;
    /**
     * Counts the calls of the close listener passed to showCoopenAD.
     */
    private int mCloses;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AD.AD_SHOW_ORDER = 1;
        AD.AD_JRTT_OFF = true;
        AD.AD_Tencent_OFF = true;
        ADHelper.listener = null;
    }

    /**
     * Runs showCoopenAD and returns the intent of the splash it opened, or null.
     */
    private Intent show() {
        ADHelper.getInstance().showCoopenAD(mActivity, () -> mCloses++);
        return shadowOf(mActivity).getNextStartedActivity();
    }

    private String shown() {
        Intent next = show();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachSplashClosesThroughTheListener() {
        // Orders 3 and 4 each open one splash; building it and idling the looper lets it finish
        // and call the listener, so two closes are counted.
        for (int order : new int[]{3, 4}) {
            AD.AD_SHOW_ORDER = order;
            Intent intent = show();
            Class<? extends Activity> splash = order == 3 ? SplashJrttActivity.class : SplashTencentActivity.class;
            assertEquals(splash.getName(), intent.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(splash, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(opened.isFinishing());
        }
        assertEquals(2, mCloses);
    }

    @Test
    public void aSplashWithNoListenerStillCloses() {
        // With no listener set, the splash must still finish.
        ADHelper.listener = null;
        for (Class<? extends Activity> splash : Arrays.asList(SplashJrttActivity.class, SplashTencentActivity.class)) {
            Activity opened = Robolectric.buildActivity(splash).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(opened.isFinishing());
        }
    }

    @Test
    public void orderRules() {
        String jrtt = SplashJrttActivity.class.getName();
        String tencent = SplashTencentActivity.class.getName();
        // 1 and 2 alternate through the stored "COOPEN" value, starting with Jrtt and Tencent
        assertEquals(jrtt, shown());
        assertEquals(tencent, shown());
        assertEquals(jrtt, shown());
        AD.AD_SHOW_ORDER = 2;
        // With the stored value reset to 0, order 2 starts with the splash that order 1 shows
        // second.
        AD.setShareValue("COOPEN", 0);
        assertEquals(tencent, shown());
        assertEquals(jrtt, shown());
        AD.AD_SHOW_ORDER = 3;
        assertEquals(jrtt, shown());
        AD.AD_SHOW_ORDER = 4;
        assertEquals(tencent, shown());
        // An order of 5 opens nothing and does not call the listener, since mCloses is still 0.
        AD.AD_SHOW_ORDER = 5;
        assertNull(shown());
        assertEquals(0, mCloses);

        // a provider switched off closes at once, and still uses up its turn
        AD.AD_JRTT_OFF = false;
        AD.AD_SHOW_ORDER = 3;
        // With AD_JRTT_OFF false, order 3 opens nothing and the listener is called at once.
        assertNull(shown());
        AD.AD_SHOW_ORDER = 1;
        AD.setShareValue("COOPEN", 0);
        // Order 1 from 0 would pick that same splash, so again nothing opens and a second close is
        // counted; the stored value still advances, so the next call opens the other splash.
        assertNull(shown());
        assertEquals(2, mCloses);
        assertEquals(tencent, shown());
    }
}
