package com.alraro.ay.ui.sticker.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.analog.lib.baseui.activity.BaseActivity;
import com.alraro.ay.R;
import com.alraro.ay.ad.dialog.DeleteDialog;
import com.alraro.ay.ui.sticker.App;
import com.alraro.ay.ui.sticker.common.util.DataUtils;
import com.alraro.ay.ui.sticker.common.util.StringUtils;
import com.alraro.ay.ui.sticker.model.FeedItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 作品库: the saved works, newest first. A tap on a work opens it; delete, share and save work on a
 * selection.
 */
public class PhotoListActivity extends BaseActivity {

    private static final String FEED_INFO = "FEED_INFO";
    private static final String AUTHORITY = "com.alraro.ay.fileprovider";

    private PictureAdapter mAdapter;
    /**
     * Id of the control whose selection is under way, 0 while the works are only shown.
     */
    private int mSelectingId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_list;
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PictureAdapter(this, getWorkPaths(), false);
        recyclerView.setAdapter(mAdapter);
        findView(R.id.tv_delete).setOnClickListener(this);
        findView(R.id.tv_share).setOnClickListener(this);
        findView(R.id.tv_save).setOnClickListener(this);
    }

    /**
     * The first tap on a control starts its selection: several works to delete, one to share or
     * save. The second tap acts on the selection and ends it; with nothing selected it only ends
     * it.
     */
    @Override
    public void onClick(View v) {
        if (mSelectingId != v.getId()) {
            mSelectingId = v.getId();
            mAdapter.setList(this, getWorkPaths(), true, v.getId() == R.id.tv_delete ? 1 : 0);
            mAdapter.notifyDataSetChanged();
            return;
        }
        // With type 0 at most one work is selected, and shareImg returns it.
        String path = mAdapter.shareImg();
        switch (v.getId()) {
            case R.id.tv_delete:
                List<String> paths = new ArrayList<>(mAdapter.deleteList());
                if (!paths.isEmpty()) {
                    new DeleteDialog(this, "删除所选作品", () -> deleteWorks(paths)).show();
                }
                break;
            case R.id.tv_share:
                if (path != null) {
                    shareImage(path);
                }
                break;
            case R.id.tv_save:
                if (path != null) {
                    if (mAdapter.saveImageToGallery(this, BitmapFactory.decodeFile(path))) {
                        showToast("已保存到相册");
                    } else {
                        showToast("保存失败");
                    }
                }
                break;
        }
        showWorks();
    }

    private void showWorks() {
        mSelectingId = 0;
        mAdapter.setList(this, getWorkPaths(), false, 0);
        mAdapter.notifyDataSetChanged();
    }

    private List<FeedItem> getFeedList() {
        String feedInfo = DataUtils.getStringPreferences(App.getApp(), FEED_INFO);
        if (StringUtils.isNotEmpty(feedInfo)) {
            return JSON.parseArray(feedInfo, FeedItem.class);
        }
        return new ArrayList<>();
    }

    /**
     * A new list on each call, in FEED_INFO's order, which keeps the newest work first; works whose
     * file is gone are left out.
     */
    private List<String> getWorkPaths() {
        List<String> paths = new ArrayList<>();
        for (FeedItem item : getFeedList()) {
            if (new File(item.getImgPath()).exists()) {
                paths.add(item.getImgPath());
            }
        }
        return paths;
    }

    /**
     * Deletes the files and drops their entries from FEED_INFO.
     */
    private void deleteWorks(List<String> paths) {
        List<FeedItem> feedList = getFeedList();
        Iterator<FeedItem> iterator = feedList.iterator();
        while (iterator.hasNext()) {
            if (paths.contains(iterator.next().getImgPath())) {
                iterator.remove();
            }
        }
        for (String path : paths) {
            new File(path).delete();
        }
        DataUtils.setStringPreferences(App.getApp(), FEED_INFO, JSON.toJSONString(feedList));
        showWorks();
    }

    private void shareImage(String path) {
        Uri uri = FileProvider.getUriForFile(this, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "分享"));
    }
}
