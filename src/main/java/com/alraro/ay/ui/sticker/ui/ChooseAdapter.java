/*
 * Shows one row per photo album in a RecyclerView, with the album's first photo as a cover, its
 * title and its photo count. onCreateViewHolder inflates item_choose, and Holder looks up the
 * three views once. onBindViewHolder fills them from mAlbumList and makes a tap on the cover open
 * ChooseActivity with that album's photos.
 */
package com.alraro.ay.ui.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alraro.ay.R;
import com.alraro.ay.ui.sticker.camera.ui.ChooseActivity;
import com.alraro.ay.ui.sticker.common.util.ImageLoaderUtils;
import com.alraro.ay.ui.sticker.model.Album;

import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.Holder> {
    private final Context ctx;
    private List<Album> mAlbumList;
    private OnClickListener listener;

    public ChooseAdapter(Context ctx, List<Album> mAlbumList) {
        this.ctx = ctx;
        this.mAlbumList = mAlbumList;
    }

    @NonNull
    @Override
    public ChooseAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.item_choose, viewGroup, false);
        return new ChooseAdapter.Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseAdapter.Holder holder, int position) {
        // Assumes each album holds at least one photo, since get(0) on an empty photo list throws.
        // The cover is loaded from that first photo's URI.
        ImageLoaderUtils.displayLocalImage(mAlbumList.get(position).getPhotos().get(0).getImageUri(), holder.mIv_item, null);
        holder.mTV_item.setText(mAlbumList.get(position).getTitle());
        // The count is turned into a String because setText(int) would treat a number as a string
        // resource id.
        holder.mTv_number.setText(mAlbumList.get(position).getPhotos().size() + "");

        holder.mIv_item.setOnClickListener(view -> {
            Intent intent = new Intent(ctx, ChooseActivity.class);
            // Needed because ctx may not be an Activity, and starting an activity from a
            // non-Activity context requires the new-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("list", mAlbumList.get(position).getPhotos());
            ctx.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mAlbumList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private ImageView mIv_item;
        private TextView mTV_item;
        private TextView mTv_number;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIv_item = itemView.findViewById(R.id.picture);
            mTV_item = itemView.findViewById(R.id.tv_name);
            mTv_number = itemView.findViewById(R.id.tv_number);
        }
    }

    public interface OnClickListener {
        void onClick(int postion, boolean IsFree);
    }

    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }
}
