package com.by.zhangying.adhelper.helper;

import android.app.Activity;
import android.os.Looper;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.util.AD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * RewardVideoHelper's choice of provider, by AD.AD_SHOW_ORDER and the stored "VIDEO" value.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoHelperTest {
    private int mCloses;

    @After
    public void tearDown() {
        AD.AD_SHOW_ORDER = 1;
        AD.AD_JRTT_OFF = true;
        AD.AD_Tencent_OFF = true;
    }

    /**
     * Plays one video and returns the provider that answered ("pangolin" or "tencent"), or null when
     * none was asked.
     */
    private String play(Activity activity) {
        int logs = ShadowLog.getLogsForTag("RewardVideoHelper").size();
        ADHelper.getInstance().showVideoAD(activity, () -> mCloses++);
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("RewardVideoHelper");
        return items.size() == logs ? null : items.get(items.size() - 1).msg.split(" ")[0];
    }

    @Test
    public void orderRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 1 and 2 alternate through the stored "VIDEO" value, starting with Pangolin and Tencent
        assertEquals("pangolin", play(activity));
        assertEquals("tencent", play(activity));
        assertEquals("pangolin", play(activity));
        AD.AD_SHOW_ORDER = 2;
        AD.setShareValue("VIDEO", 0);
        assertEquals("tencent", play(activity));
        assertEquals("pangolin", play(activity));
        AD.AD_SHOW_ORDER = 3;
        assertEquals("pangolin", play(activity));
        AD.AD_SHOW_ORDER = 4;
        assertEquals("tencent", play(activity));
        assertEquals(7, mCloses);
        AD.AD_SHOW_ORDER = 5;
        assertNull(play(activity));
        assertEquals(7, mCloses);

        // a provider switched off closes at once, and still uses up its turn
        AD.AD_Tencent_OFF = false;
        AD.AD_SHOW_ORDER = 2;
        AD.setShareValue("VIDEO", 0);
        assertNull(play(activity));
        assertEquals(8, mCloses);
        assertEquals("pangolin", play(activity));
    }
}
