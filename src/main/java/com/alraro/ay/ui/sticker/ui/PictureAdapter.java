/*
 * Lists images decoded from file paths. When selection is on, the user can mark images, and the
 * marked paths are kept in deleteList for callers to read through deleteList() or shareImg().
 * Selection state lives in booleanList, one flag per position, and both the picture and its marker
 * run the same toggle: type 0 allows one marked image, any other type allows many. With selection
 * off, tapping a picture opens OtherActivity with a shared-element transition. saveImageToGallery
 * is separate and writes a bitmap as a JPEG into the public camera folder.
 */
package com.alraro.ay.ui.sticker.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alraro.ay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    /**
     * The adapter's own copy of the paths, so later changes to the caller's list don't change what
     * is shown.
     */
    private List<String> items = new ArrayList<>();
    /**
     * When true, markers are shown and taps select; when false, taps open the full image.
     */
    private boolean isVisibility;
    private Context context;
    private List<String> deleteList = new ArrayList<>();
    /**
     * 0 means single selection, and it stays 0 until setList sets it, since Java defaults ints to
     * zero.
     */
    private int type;

    public PictureAdapter(Context context, List<String> items, boolean isVisivility) {
        this.context = context;
        if (this.items.size() > 0) { //第一步 判断原数组有数据，先清空里面的数据
            this.items.clear();
        }

        this.items.addAll(items); //第二步添加进去新数据
        isVisibility = isVisivility;
    }

    /**
     * Replaces the paths and mode and drops any selection, because old flags would otherwise apply
     * to the new positions; it does not notify the RecyclerView itself.
     */
    public void setList(Context context, List<String> items, boolean isVisivility, int type) {
        this.context = context;
        booleanList.clear();
        deleteList.clear();
        this.type = type;
        if (this.items.size() > 0) { //第一步 判断原数组有数据，先清空里面的数据
            this.items.clear();
        }

        this.items.addAll(items); //第二步添加进去新数据
        isVisibility = isVisivility;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_picture, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Appends false flags so that booleanList.get(i) is in range; entries already present keep
        // their indices, so earlier selections survive a rebind.
        for (int j = 0; j < items.size(); j++) {
            booleanList.add(false);
        }
        if (booleanList.get(i)) {
            viewHolder.mIv_choose.setImageResource(R.drawable.icon_pitchon);
        } else {
            viewHolder.mIv_choose.setImageResource(R.drawable.icon_yuan);
        }
        if (isVisibility) {
            viewHolder.mIv_choose.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIv_choose.setVisibility(View.INVISIBLE);
        }

        // decodeFile returns null for an unreadable path, which leaves the picture empty.
        viewHolder.picture.setImageBitmap(BitmapFactory.decodeFile(items.get(i)));
        viewHolder.picture.setOnClickListener(new View.OnClickListener() {
            // makeSceneTransitionAnimation, used below, needs API 21, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                if (isVisibility) {
                    // Single selection: marking an image resets all flags and leaves only its path
                    // in deleteList. With three items, tapping 1 and then 2 gives flags false,
                    // false, true and deleteList holding only path 2. Tapping the marked image
                    // again clears both.
                    if (type == 0) {
                        if (booleanList.get(i)) {
                            booleanList.set(i, false);
                            deleteList.clear();
                            viewHolder.mIv_choose.setImageResource(R.drawable.icon_yuan);
                        } else {
                            booleanList.clear();
                            for (int j = 0; j < items.size(); j++) {
                                booleanList.add(false);
                            }
                            deleteList.clear();
                            deleteList.add(items.get(i));
                            booleanList.set(i, true);
                            viewHolder.mIv_choose.setImageResource(R.drawable.icon_pitchon);
                        }
                        // Rebinding every row is what redraws the marker on the previously
                        // selected image.
                        notifyDataSetChanged();
                    } else {
                        // Multi selection: only this position's flag flips, and its path is added
                        // to or removed from deleteList; tapping 0 and then 2 gives deleteList
                        // with paths 0 and 2.
                        if (booleanList.get(i)) {
                            booleanList.set(i, false);
                            for (int j = 0; j < deleteList.size(); j++) {
                                String finse = deleteList.get(j);
                                if (finse.equals(items.get(i))) {
                                    deleteList.remove(finse);
                                }
                            }
                            viewHolder.mIv_choose.setImageResource(R.drawable.icon_yuan);
                        } else {
                            booleanList.set(i, true);
                            deleteList.add(items.get(i));
                            viewHolder.mIv_choose.setImageResource(R.drawable.icon_pitchon);
                        }
                        notifyDataSetChanged();
                    }


                } else {
                    Intent intent = new Intent(view.getContext(), OtherActivity.class);
                    // The cast requires the item view to sit in an Activity; "sharedView" names
                    // the element that the transition animates into OtherActivity.
                    Bundle options = ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "sharedView").toBundle();
                    intent.putExtra("path", items.get(i));
                    view.getContext().startActivity(intent, options);
                }
            }
        });

        // The marker runs the same toggle as a picture tap in selection mode, without checking
        // isVisibility.
        viewHolder.mIv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    if (booleanList.get(i)) {
                        booleanList.set(i, false);
                        deleteList.clear();
                        viewHolder.mIv_choose.setImageResource(R.drawable.icon_yuan);
                    } else {
                        booleanList.clear();
                        for (int j = 0; j < items.size(); j++) {
                            booleanList.add(false);
                        }
                        deleteList.clear();
                        deleteList.add(items.get(i));
                        booleanList.set(i, true);
                        viewHolder.mIv_choose.setImageResource(R.drawable.icon_pitchon);
                    }
                    notifyDataSetChanged();
                } else {
                    if (booleanList.get(i)) {
                        booleanList.set(i, false);
                        for (int j = 0; j < deleteList.size(); j++) {
                            String finse = deleteList.get(j);
                            if (finse.equals(items.get(i))) {
                                deleteList.remove(finse);
                            }
                        }
                        viewHolder.mIv_choose.setImageResource(R.drawable.icon_yuan);
                    } else {
                        booleanList.set(i, true);
                        deleteList.add(items.get(i));
                        viewHolder.mIv_choose.setImageResource(R.drawable.icon_pitchon);
                    }
                    notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Returns the path only when exactly one image is marked; with none, or with two or more, it
     * returns null.
     */
    public String shareImg() {
        if (deleteList.size() == 1) {
            return deleteList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public List<String> deleteList() {
        // Returns the adapter's own list, so changes made through it change the selection.
        return deleteList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout pictureLayout;
        ImageView picture;
        ImageView mIv_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            pictureLayout = itemView.findViewById(R.id.pictureLayout);
            picture = itemView.findViewById(R.id.picture);
            mIv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * Selection flags indexed like items; onBindViewHolder pads this list with false.
     */
    List<Boolean> booleanList = new ArrayList<>();

    public boolean saveImageToGallery(Context context, Bitmap bmp) {
// 首先保存图片
        String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            // mkdir creates only the Camera folder, not any missing parent folders.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isSuccess = false;
        try (FileOutputStream fos = new FileOutputStream(file)) {
//通过io流的方式来压缩保存图片
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

//保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The media scanner broadcast lets galleries pick up the new file; it is sent even
            // when compress reported failure.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            // Any failure to open or write the file falls through to return false.
            e.printStackTrace();
        }
        return false;
    }

}
