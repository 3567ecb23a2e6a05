// Stand-in for the lzy ImagePicker library's ImageGridActivity, which no registry here serves: the device's
// images in a grid, drawn through ImagePicker's ImageLoader; a tap hands that one image back.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's images, newest first, in a three-column grid of square cells a third of the
 * screen wide, and draws each cell through ImagePicker's ImageLoader, which must be set
 * beforehand. Any tap finishes the page at once with RESULT_CODE_ITEMS and that single image.
 * Unlike the library's grid, it has no camera cell and no crop step, and it ignores multi-select.
 */
public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final int NUM_COLUMNS = 3;

    private final List<ImageItem> mImageItems = new ArrayList<>();
    private int mItemSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItemSize = getResources().getDisplayMetrics().widthPixels / NUM_COLUMNS;
        loadImages();
        GridView gridView = new GridView(this);
        gridView.setNumColumns(NUM_COLUMNS);
        gridView.setAdapter(new ImageGridAdapter());
        gridView.setOnItemClickListener(this);
        setContentView(gridView);
    }

    /**
     * The newest images first; a device without a media store (null cursor) shows an empty grid.
     */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ImageItem item = new ImageItem();
            item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            mImageItems.add(item);
        }
        cursor.close();
    }

    /**
     * Returns the tapped image alone, in an ArrayList as a multi-select picker would, and closes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(mImageItems.get(position));
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private class ImageGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImageItems.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return mImageItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(ImageGridActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new AbsListView.LayoutParams(mItemSize, mItemSize));
            }
            ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this,
                    getItem(position).path, imageView, mItemSize, mItemSize);
            return imageView;
        }
    }
}
