/*
 * Tests the works screen, PhotoListActivity, opened from the home page's library entry. The first
 * test stores four FeedItem paths in the FEED_INFO preference, one of whose files is never
 * written, then checks listing, opening, sharing, saving and confirmed deletion, reading the
 * preference back at the end. tap and tapPicture work on the works field and idle the main looper
 * after each step. The second test checks that PictureAdapter.setList keeps the size of its own
 * list when given it again.
 */
package com.alraro.ay.ui.sticker.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alraro.ay.R;
import com.alraro.ay.TestDevice;
import com.alraro.ay.bighead.utils.SDCardUtils;
import com.alraro.ay.ui.sticker.App;
import com.alraro.ay.ui.sticker.common.util.DataUtils;
import com.alraro.ay.ui.sticker.model.FeedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 作品库, from the home page's entry: the works newest first, then delete, share and save. */
@RunWith(RobolectricTestRunner.class)
public class PhotoListActivityTest {

    /**
     * Set by the first test; the helpers below read it and would throw if called before that.
     */
    private PhotoListActivity works;

    @Test
    public void worksAreListedNewestFirstAndDeletedSharedAndSaved() throws Exception {
        File dir = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath());
        // The feed order is newest, gone, middle, oldest; gone's file is never written.
        String newest = TestDevice.jpeg(dir, "3.jpg"), gone = new File(dir, "0.jpg").getPath();
        String middle = TestDevice.jpeg(dir, "2.jpg"), oldest = TestDevice.jpeg(dir, "1.jpg");
        List<FeedItem> feed = new ArrayList<>();
        for (String path : new String[]{newest, gone, middle, oldest}) feed.add(new FeedItem(null, path));
        DataUtils.setStringPreferences(App.getApp(), "FEED_INFO", JSON.toJSONString(feed));
        ActivityController<PhotoListActivity> controller = Robolectric.buildActivity(PhotoListActivity.class,
                TestDevice.tapHomeEntry(R.id.ll_library)).setup();
        works = controller.get();

        // a work whose file is gone is left out; a tap shows a work
        assertEquals(3, ((RecyclerView) works.findViewById(R.id.recycler_view)).getChildCount());
        tapPicture(0, R.id.picture);
        assertEquals(newest, shadowOf(works).getNextStartedActivity().getStringExtra("path"));
        // and the user comes back from it
        controller.pause().stop().restart().resume();
        // The idle runs what the resume posted, so the grid is settled before the share taps.
        shadowOf(Looper.getMainLooper()).idle();

        // sharing and saving take one work: a second pick, on the picture or its mark, replaces the first
        tap(R.id.tv_share, R.id.picture, 1, 0);
        // Positions 1 then 0 were picked, so the last pick, position 0 (3.jpg), is shared; the
        // ACTION_SEND intent rides inside EXTRA_INTENT, and its stream is a FileProvider content
        // URI, not a file path.
        Intent send = shadowOf(works).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.alraro.ay.fileprovider/works/ZwydBigHead/3.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Positions 2 then 1 are marked, so only position 1 is saved and the DCIM Camera folder
        // ends with exactly one file.
        tap(R.id.tv_save, R.id.iv_choose, 2, 1);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera").list().length);

        // Picking 0 and 2 removes newest and oldest after the confirmation; the stored feed then
        // keeps gone and middle, so the item without a file stays in the preference.
        tap(R.id.tv_delete, R.id.picture, 0, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(new File(newest).exists() || new File(oldest).exists());
        feed = JSON.parseArray(DataUtils.getStringPreferences(App.getApp(), "FEED_INFO"), FeedItem.class);
        assertEquals(Arrays.asList(gone, middle), feed.stream().map(FeedItem::getImgPath).collect(Collectors.toList()));
    }

    @Test
    public void theAdapterKeepsAListThatIsGivenAgain() {
        List<String> paths = new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg"));
        // The adapter starts with the same list object that setList then receives.
        PictureAdapter adapter = new PictureAdapter(App.getApp(), paths, false);
        adapter.setList(App.getApp(), paths, true, 0);
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, paths.size());
    }

    /** Taps the control, the picture or mark (view) of the works at these positions, and the control again. */
    private void tap(int control, int view, int... positions) {
        works.findViewById(control).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int position : positions) tapPicture(position, view);
        works.findViewById(control).performClick();
    }

    /**
     * Position counts the grid's laid-out children, which match list positions here because all
     * three works are laid out.
     */
    private void tapPicture(int position, int view) {
        RecyclerView grid = works.findViewById(R.id.recycler_view);
        grid.getChildAt(position).findViewById(view).performClick();
        // the grid is laid out again before the next tap
        shadowOf(Looper.getMainLooper()).idle();
    }
}
