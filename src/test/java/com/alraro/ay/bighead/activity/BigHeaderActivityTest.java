/*
 * Two runs of the big head screen, each opened by TestDevice.tapHomeEntry from the home page's
 * ll_add_v entry with storage granted. The first picks a photo in the image picker, chooses an
 * icon and a caption, and saves. It checks that the new work is first in FEED_INFO, is a 1000x1000
 * image in the big head folder and is registered with the media store. It also checks that the
 * choices come back in a new BigHeaderActivity and in BHSPUtils. The second run blocks the folder
 * with a file and expects the error and no media store row.
 */
package com.alraro.ay.bighead.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alraro.ay.R;
import com.alraro.ay.TestDevice;
import com.alraro.ay.ad.dialog.DialogSave;
import com.alraro.ay.bighead.bean.BigHeadBean;
import com.alraro.ay.bighead.utils.BHSPUtils;
import com.alraro.ay.bighead.utils.SDCardUtils;
import com.alraro.ay.ui.sticker.common.util.DataUtils;
import com.alraro.ay.ui.sticker.model.FeedItem;
import com.analog.cn.library.JazzyViewPager;
import com.google.gson.Gson;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The big head, from the home page's entry to the saved work, and back. */
@RunWith(RobolectricTestRunner.class)
public class BigHeaderActivityTest {

    @Test
    public void pickedPhotoIconAndCaptionAreSavedAsTheNewestWorkAndRestored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One older work is stored first, so the test can see the new one placed ahead of it.
        DataUtils.setStringPreferences(app, "FEED_INFO",
                JSON.toJSONString(Collections.singletonList(new FeedItem(null, "/older.jpg"))));
        String photo = TestDevice.jpeg(app.getCacheDir(), "me.jpg");
        // The picker lists this one photo from the test media store.
        TestDevice.setupMediaStore(photo);
        BigHeaderActivity bigHead = Robolectric.buildActivity(BigHeaderActivity.class,
                TestDevice.tapHomeEntry(R.id.ll_add_v)).setup().get();

        // a photo from the picker
        bigHead.findViewById(R.id.iv_pic_user).performClick();
        Intent pick = shadowOf(bigHead).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        ((GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // The picker's result is handed back to the big head as the system would do after the
        // picker finishes.
        shadowOf(bigHead).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // 15 icons: pages of 12 and 3 (the pager holds both); the third of the first is picked
        JazzyViewPager pager = bigHead.findViewById(R.id.icon_attach_pager);
        assertEquals(2, pager.getAdapter().getCount());
        GridView a = (GridView) pager.getChildAt(0), b = (GridView) pager.getChildAt(1);
        // The order of the pager's children is not relied on, so the full page is found by its
        // count.
        GridView first = a.getCount() == 12 ? a : b;
        assertEquals(12, first.getCount());
        assertEquals(3, (first == a ? b : a).getCount());
        // Position 2 on the 12-icon page is the third icon, which the last assertion expects to be
        // custom_bhicon_3.
        first.performItemClick(first.getAdapter().getView(2, null, first), 2, 2);

        ((EditText) bigHead.findViewById(R.id.ev_edit_txt)).setText("小明");
        bigHead.findViewById(R.id.iv_header_save).performClick();
        // The latest dialog at this point asks whether to save; its yes saves, and DialogSave then
        // becomes the latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSave);

        List<FeedItem> feed = JSON.parseArray(DataUtils.getStringPreferences(app, "FEED_INFO"), FeedItem.class);
        assertEquals(2, feed.size());
        // Index 0 holds the newest work, the one just saved.
        String work = feed.get(0).getImgPath();
        assertTrue(work.startsWith(SDCardUtils.getZwydBigHeadRootDirectoryPath()));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the header is decoded, which gives the size without loading pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(work, size);
        assertEquals(1000, size.outWidth);
        assertEquals(1000, size.outHeight);
        // The media store row's _data column must be the saved work's path.
        assertEquals(work, TestDevice.inserted.getAsString(MediaStore.Images.Media.DATA));

        // A new activity with no intent, so what it shows can only come from what was stored.
        BigHeaderActivity reopened = Robolectric.buildActivity(BigHeaderActivity.class).setup().get();
        assertEquals("小明", ((TextView) reopened.findViewById(R.id.tv_txt_user)).getText().toString());
        // The stored choices are JSON that Gson reads back into BigHeadBean.
        BigHeadBean bean = new Gson().fromJson(BHSPUtils.getBHBean(app, null), BigHeadBean.class);
        assertEquals(photo, bean.getBHImgPath());
        assertEquals(R.mipmap.custom_bhicon_3, bean.getBHIcon());
    }

    /** A work that can't be written shows the error, and the media store gets no row for it. */
    @Test
    public void aSaveThatCannotWriteShowsTheErrorAndRegistersNothing() throws Exception {
        File dir = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath());
        // delete removes only a file or an empty folder; anything left there would make
        // createNewFile return false and fail the assertion.
        dir.delete();
        // a file where the works' folder should be
        assertTrue(dir.createNewFile());
        TestDevice.setupMediaStore();
        // The field is cleared, so only a row inserted by this save would be seen.
        TestDevice.inserted = null;
        BigHeaderActivity bigHead = Robolectric.buildActivity(BigHeaderActivity.class,
                TestDevice.tapHomeEntry(R.id.ll_add_v)).setup().get();

        // No photo or icon is picked; the save runs on the screen's starting state.
        bigHead.findViewById(R.id.iv_header_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The error is read from the message view of the latest dialog.
        assertEquals(bigHead.getString(R.string.custom_dialog_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(TestDevice.inserted);
    }
}
