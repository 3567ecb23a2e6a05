/*
 * Writes three JPEGs into two folders under the app cache, registers them with the media store
 * through TestDevice, and opens AlbumActivity from the home page's sticker entry. It checks that
 * the albums list groups photos by folder with counts, that opening the Screenshots album in
 * ChooseActivity shows its one photo, and that tapping it opens OtherActivity with that path and a
 * decoded image.
 */
package com.alraro.ay.ui.sticker.camera.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alraro.ay.R;
import com.alraro.ay.TestDevice;
import com.alraro.ay.ui.sticker.ui.OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stickers, from the home page's entry through the albums to a photo shown full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void photosAreGroupedByFolderAndOneOpensFullScreen() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File camera = new File(dir, "Camera"), shots = new File(dir, "Screenshots");
        String shot = TestDevice.jpeg(shots, "2.jpg");
        // Camera gets two files and Screenshots one, given out of name order; the rows below
        // expect Camera first, with count 2.
        TestDevice.setupMediaStore(TestDevice.jpeg(camera, "3.jpg"), shot, TestDevice.jpeg(camera, "1.jpg"));
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class,
                TestDevice.tapHomeEntry(R.id.ll_paster)).setup().get();
        RecyclerView list = albums.findViewById(R.id.recycler_view);
        assertEquals("Camera 2", row(list.getChildAt(0)));
        assertEquals("Screenshots 1", row(list.getChildAt(1)));

        // Tapping row 1's picture opens the Screenshots album; its started intent builds
        // ChooseActivity.
        list.getChildAt(1).findViewById(R.id.picture).performClick();
        ChooseActivity album = Robolectric.buildActivity(ChooseActivity.class,
                shadowOf(albums).getNextStartedActivity()).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.picture).performClick();
        Intent full = shadowOf(album).getNextStartedActivity();
        assertEquals(shot, full.getStringExtra("path"));
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class, full).setup().get();
        ImageView image = other.findViewById(R.id.imageView2);
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    /**
     * Joins a row's name and count with a space, as in "Camera 2".
     */
    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_number)).getText();
    }
}
