package com.alraro.ay;

import static org.junit.Assert.assertEquals;

import com.alraro.ay.ui.GuidePagerActivity;
import com.alraro.ay.ui.Main2Activity;
import com.alraro.ay.ui.fragment.GuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages built on the baseui BaseActivity and on BaseFragment report resume and pause to
 * UICoreProxyImpl, which tells the Umeng stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void activityAndFragmentReportResumeAndPause() {
        ShadowLog.clear(); // App.onCreate's own Umeng set-up
        Robolectric.buildActivity(Main2Activity.class).setup().pause();
        String page = Main2Activity.class.getName();
        assertEquals(Arrays.asList("onResume " + page, "onPageStart " + page,
                "onPause " + page, "onPageEnd " + page), umengCalls());

        ShadowLog.clear();
        // The guide is a plain AppCompatActivity: only its GuideFragment pages report.
        Robolectric.buildActivity(GuidePagerActivity.class).setup().pause();
        // Pages 0 and 1 are made at once (the pager keeps one page on either side).
        String fragment = GuideFragment.class.getName();
        assertEquals(Arrays.asList("onPageStart " + fragment, "onPageStart " + fragment,
                "onPageEnd " + fragment, "onPageEnd " + fragment), umengCalls());
    }

    private static List<String> umengCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            calls.add(item.msg);
        }
        return calls;
    }
}
