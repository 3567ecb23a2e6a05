package com.alraro.ay.ui.sticker.camera.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.analog.lib.baseui.activity.BaseActivity;
import com.alraro.ay.R;
import com.alraro.ay.ui.sticker.model.PhotoItem;
import com.alraro.ay.ui.sticker.ui.PictureAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one album (the "list" extra) in a grid; a tap opens the photo in OtherActivity.
 */
public class ChooseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // The same single list as AlbumActivity.
        return R.layout.activity_album;
    }

    @Override
    protected void initView(View view) {
        ArrayList<PhotoItem> photos = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("list");
        List<String> paths = new ArrayList<>();
        for (PhotoItem photo : photos) {
            paths.add(photo.getImageUri());
        }
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // No selection marks: a tap opens the photo.
        recyclerView.setAdapter(new PictureAdapter(this, paths, false));
    }
}
