package com.alraro.ay.ui.sticker.camera.ui;

import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.analog.lib.baseui.activity.BaseActivity;
import com.alraro.ay.R;
import com.alraro.ay.ui.sticker.model.Album;
import com.alraro.ay.ui.sticker.model.PhotoItem;
import com.alraro.ay.ui.sticker.ui.ChooseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's photos, one row a folder; a tap on a row's picture opens ChooseActivity on that
 * folder's photos.
 */
public class AlbumActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ChooseAdapter(this, getAlbums()));
    }

    /**
     * Reads the photos newest first and groups them by folder, so each album lists its photos
     * newest first and the album with the newest photo comes first.
     */
    private List<Album> getAlbums() {
        Map<String, Album> albumMap = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                File folder = file.getParentFile();
                Album album = albumMap.get(folder.getAbsolutePath());
                if (album == null) {
                    album = new Album(folder.getName(), new ArrayList<PhotoItem>());
                    albumMap.put(folder.getAbsolutePath(), album);
                }
                album.getPhotos().add(new PhotoItem(file.getAbsolutePath()));
            }
            cursor.close();
        }
        return new ArrayList<>(albumMap.values());
    }
}
