/*
 * Checks NewsActivity's ten category tabs and pages against the local server that StubServer
 * starts, and checks that with no server every page's list stays without an adapter. Requests run
 * at once on the test thread, while their answers arrive only when the main looper is idled, so
 * startNews idles once to let every page fill in. The main test also follows one item into
 * NewsWebActivity and back, and sends a request for an unknown category whose callback must never
 * run.
 */
package com.alraro.ay.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.alraro.ay.R;
import com.alraro.ay.ui.adapter.ViewPagerAdapter;
import com.alraro.ay.ui.https.RequestManager;
import com.alraro.ay.ui.https.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * NewsActivity's tabs and pages against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    /**
     * NewsActivity's tab titles; every made-up title in stubs/server/news.json begins with its
     * category's tab title.
     */
    private static final String[] TITLES = {"时尚", "娱乐", "头条", "军事", "财经", "国际", "国内", "科技", "社会", "体育"};

    @Before
    public void setUp() {
        // Requests run at once on the test thread; their answers still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private NewsActivity startNews() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Without this idle the lists would still be empty, since the answers wait on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the rv_news list inside the fragment of the given zero-based page, which matches the
     * index into TITLES.
     */
    private RecyclerView list(NewsActivity activity, int page) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        return (RecyclerView) ((ViewPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv_news);
    }

    @Test
    public void tabsFollowPagesAndEachPageShowsItsCategory() throws Exception {
        StubServer server = new StubServer();
        try {
            NewsActivity activity = startNews();
            TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_tl_indicator);
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
            assertEquals(TITLES.length, tabs.getTabCount());
            for (int i = 0; i < TITLES.length; i++) {
                TextView tab = (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.text1);
                assertEquals(TITLES[i], tab.getText().toString());
                RecyclerView list = list(activity, i);
                // Each category on the server gives two items; row 0 must already be laid out for
                // findViewHolderForAdapterPosition to return it.
                assertEquals(2, list.getAdapter().getItemCount());
                TextView title = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_news_title);
                assertTrue(i + " " + title.getText(), title.getText().toString().startsWith(TITLES[i]));
            }

            // Both directions are checked: selecting tab 4 moves the pager to 4, and moving the
            // pager to 7 selects tab 7.
            tabs.getTabAt(4).select();
            assertEquals(4, pager.getCurrentItem());
            pager.setCurrentItem(7);
            assertEquals(7, tabs.getSelectedTabPosition());

            list(activity, 7).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_news).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(NewsWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://example.com/news/keji/1.html", intent.getStringExtra("url"));
            NewsWebActivity web = Robolectric.buildActivity(NewsWebActivity.class, intent).setup().get();
            assertEquals("https://example.com/news/keji/1.html",
                    shadowOf((WebView) web.findViewById(R.id.wv_news)).getLastLoadedUrl());
            web.findViewById(R.id.iv_onBack).performClick();
            assertTrue(web.isFinishing());

            // The idle below delivers any queued answer, so a call of this listener for the
            // unknown category would fail the test.
            RequestManager.getInstance().requestNews("nosuch", news -> fail("an unknown category got news"));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Stopping in finally ends the server process even when an assertion fails, so later
            // tests find nothing listening on that port.
            server.stop();
        }
    }

    @Test
    public void failedRequestsLeaveListsEmpty() {
        // No server runs here, so every request fails and no page gets an adapter.
        NewsActivity activity = startNews();
        for (int i = 0; i < TITLES.length; i++) {
            assertNull(list(activity, i).getAdapter());
        }
    }
}
