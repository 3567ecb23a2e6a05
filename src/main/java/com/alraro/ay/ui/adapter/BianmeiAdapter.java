/*
 * Shows one tappable tile per drawable resource id in the list, with a caption chosen by position.
 * Position 0 is captioned "作品库" and opens PhotoListActivity. Every other position is captioned
 * "变美" and opens AlbumActivity. Both are started from the constructor's context. A listener can be
 * stored through setOnLockListener; in the code shown the adapter never invokes it.
 */
package com.alraro.ay.ui.adapter;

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
import com.alraro.ay.ui.sticker.camera.ui.AlbumActivity;
import com.alraro.ay.ui.sticker.ui.PhotoListActivity;

import java.util.List;

public class BianmeiAdapter extends RecyclerView.Adapter<BianmeiAdapter.Holder> {
    private final Context ctx;
    /**
     * Each element is a drawable resource id. The list is kept by reference, so its current size
     * decides getItemCount.
     */
    private List<Integer> mBgList;
    private OnClickListener listener;
    public BianmeiAdapter(Context ctx, List<Integer> bgList) {
        this.ctx = ctx;
        this.mBgList = bgList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_recycler, group, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder,final int position) {
        // Any index from 0 to size-1 is valid here because getItemCount returns the list size.
        holder.mIv_item.setImageResource(mBgList.get(position));
        if (position == 0) {
            holder.mTV_item.setText("作品库");
        } else {
            holder.mTV_item.setText("变美");
        }
        holder.mIv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so a row rebound to another
                // position gets a new listener carrying the new value.
                if (position == 0) {
                    Intent intent = new Intent(ctx, PhotoListActivity.class);
                    ctx.startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, AlbumActivity.class);
                    ctx.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBgList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private ImageView mIv_item;
        private TextView mTV_item;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mIv_item = itemView.findViewById(R.id.iv_item);
            mTV_item = itemView.findViewById(R.id.tv_item);
        }
    }
    /**
     * Replaces any earlier callback; only the latest one is kept.
     */
    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that carries an item position together with a lock flag.
     */
    public interface OnClickListener {
        public void onClick(int position, boolean lock);
    }
}
