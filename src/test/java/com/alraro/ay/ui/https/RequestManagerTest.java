/*
 * Checks Main2Activity's update check in three cases: a server reporting a newer version code, a
 * server reporting the current one, and no server at all. setUp makes requests run at once and
 * marks the policy as agreed, so any dialog seen can only be the update dialog, and startMain
 * idles the main looper so the answer is delivered. tearDown stops a server if one was started.
 */
package com.alraro.ay.ui.https;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.SharedPreUtils;
import com.alraro.ay.ad.util.Tool;
import com.alraro.ay.ui.Main2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main2Activity's update check against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    /**
     * Null in the test that runs without a server; tearDown checks for that.
     */
    private StubServer mServer;

    @Before
    public void setUp() {
        // Requests run at once on the test thread; their answers still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Agreed before, so the user policy dialog stays away and the only dialog can be the update's.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
    }

    @After
    public void tearDown() throws InterruptedException {
        if (mServer != null) {
            mServer.stop();
        }
    }

    private Main2Activity startMain() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newerVersionOpensDialogWhoseButtonOpensDownloadUrl() throws Exception {
        // news.json gives version code 2, the manifest 1.
        mServer = new StubServer();
        Main2Activity activity = startMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The idle after the click lets posted work run before the started ACTION_VIEW intent is
        // read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/download/ay.apk", intent.getDataString());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // Passing the app's own version code makes the server report that same version, so no
        // update is offered.
        mServer = new StubServer(String.valueOf(Tool.getVersionCode(RuntimeEnvironment.getApplication())));
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noAnswerShowsNothingAndIsLogged() {
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
        // With nothing listening, the failure is logged under the RequestManager tag, and the
        // message includes the update address built from SERVER_URL.
        assertTrue(ShadowLog.getLogsForTag("RequestManager").get(0).msg.contains(Constants.SERVER_URL + "update"));
    }
}
