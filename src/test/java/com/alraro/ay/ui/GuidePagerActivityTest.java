/*
 * Drives GuidePagerActivity through one scenario: a pager of three pages, the first page's next
 * button advancing the pager by one, a tap on that page's background starting Main2Activity and
 * finishing the guide, and destruction leaving it unregistered from the default EventBus. The main
 * looper is idled after each click so that posted work runs before the assertions.
 */
package com.alraro.ay.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alraro.ay.R;
import com.alraro.ay.ui.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide's three pages, its next button and the way out to the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidePagerActivityTest {

    @Test
    public void nextMovesOnePageOnAndABackgroundTapOpensTheMainPage() {
        // setup() runs create, start and resume, so the pager and its fragments exist before the
        // lookups below.
        ActivityController<GuidePagerActivity> controller = Robolectric.buildActivity(GuidePagerActivity.class).setup();
        GuidePagerActivity guide = controller.get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());

        // Both clicks go to page 0's views; the background tap comes after the pager has already
        // moved to page 1.
        Fragment first = ((ViewPagerAdapter) pager.getAdapter()).getItem(0);
        first.getView().findViewById(R.id.iv_next).performClick();
        // the bound clicks are debounced until the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        first.getView().findViewById(R.id.guide_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // once gone, it hears the guide's events no more
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(guide));
    }
}
