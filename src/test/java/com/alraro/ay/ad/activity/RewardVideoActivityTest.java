/*
 * Plays RewardVideoActivity twice through play, which builds it from the intent, idles the main
 * looper and requires it to be finishing. Without a video extra it starts nothing. With video 1 it
 * starts BigHeaderActivity with type 2.
 */
package com.alraro.ay.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alraro.ay.bighead.activity.BigHeaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reward video screen closes with its video; after the sticker unlock (video 1) it opens
 * the second icon set of BigHeaderActivity first.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    private Activity play(Intent intent) {
        Activity video = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        // The video's posted callbacks run here, so the screen can close.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
        return video;
    }

    @Test
    public void closesAfterTheVideoAndWithVideoOneOpensTheSecondIconSet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class);
        // The first run carries no video extra, so no next page is expected.
        assertNull(shadowOf(play(intent)).getNextStartedActivity());

        // putExtra changes the same intent object, so the second run is the first one plus video
        // 1.
        Intent next = shadowOf(play(intent.putExtra("video", 1))).getNextStartedActivity();
        assertEquals(BigHeaderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
