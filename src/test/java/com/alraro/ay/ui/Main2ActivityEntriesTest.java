package com.alraro.ay.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.alraro.ay.R;
import com.alraro.ay.ad.activity.RewardVideoActivity;
import com.alraro.ay.ad.activity.yinsiActivity;
import com.alraro.ay.ad.dialog.UserPolicyDialog;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.SharedPreUtils;
import com.alraro.ay.bighead.activity.BigHeaderActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the home page's views start: the policy dialog, the camera, the banner, and the storage gate
 * of the big head, stickers and works.
 */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityEntriesTest {

    private static final String[] CAMERA_AUDIO = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private final Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();

    /** Disagree ends the process through System.exit, which no test runs. */
    @Test
    public void firstStartShowsThePolicyUntilAgreedAndItsLinksOpenTheTexts() {
        Dialog dialog = lastPolicyDialog();
        dialog.findViewById(R.id.tv_yonghu).performClick();
        assertEquals(2, started(yinsiActivity.class).getIntExtra("flg", 0));
        dialog.findViewById(R.id.tv_yinsi).performClick();
        assertEquals(1, started(yinsiActivity.class).getIntExtra("flg", 0));

        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        // neither the check 2 s later nor a later start shows it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robolectric.buildActivity(Main2Activity.class).setup();
        assertSame(dialog, lastPolicyDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void takePhotoAsksAgainWhileRefusedAndOpensTheCameraWhenGranted() {
        main.findViewById(R.id.ll_take_photo).performClick();
        assertArrayEquals(CAMERA_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("权限获取失败，可能会导致程序运行异常！", ShadowToast.getTextOfLatestToast());

        // it has asked again: the user grants this time
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA_AUDIO);
        answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        started(CameraPreviewActivity.class);
    }

    /** A refusal with "don't ask again" ends the asking: the system would refuse at once, again and again. */
    @Test
    public void takePhotoStopsAskingOnceTheSystemWillNotAsk() {
        main.findViewById(R.id.ll_take_photo).performClick();
        answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("权限获取失败，可能会导致程序运行异常！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void bannerPictureZeroOpensTheBigHeadPictureOneUnlocksThroughAVideo() {
        Banner banner = main.findViewById(R.id.banner);
        // the pager adds the current page (picture 0) first, then the next one
        banner.getChildAt(0).performClick();
        assertEquals(1, started(BigHeaderActivity.class).getIntExtra("type", 0));

        banner.getChildAt(1).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("解锁新贴纸", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.btn_yes).performClick();
        assertEquals(1, started(RewardVideoActivity.class).getIntExtra("video", 0));
    }

    /** The big head, stickers and works open only with storage granted; without it the entry asks for it. */
    @Test
    public void storageEntriesAskForStorageWhenItIsNotGranted() {
        main.findViewById(R.id.ll_add_v).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
    }

    private Intent started(Class<? extends Activity> activity) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Answers the system's permission request, which the activity started, as the user does. */
    private void answerPermissions(int... results) {
        Intent request = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, CAMERA_AUDIO)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The policy dialog shown last (an update dialog may show too, when the update server answers). */
    private static Dialog lastPolicyDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UserPolicyDialog).reduce((a, b) -> b).get();
    }
}
