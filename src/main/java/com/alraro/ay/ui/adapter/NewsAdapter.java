/*
 * Binds news entries to rows showing title, author name and three thumbnails loaded through Glide
 * with both caches turned off. Tapping a row opens NewsWebActivity with the entry's URL. Rows at
 * even positions, 0 included, also receive an info ad in their frame, and odd rows have that frame
 * emptied. Each bind records the holder and position in currentHolder and type, and mHandler
 * replays setGlide for that last-bound row when it receives message 1. The constructor context is
 * cast to Activity for the ad call, so it must be an Activity.
 */
package com.alraro.ay.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.zhangying.adhelper.ADHelper;
import com.alraro.ay.R;
import com.alraro.ay.ad.util.Logger;
import com.alraro.ay.ui.NewsWebActivity;
import com.alraro.ay.ui.entity.News;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private List<News.ResultBean.Data> mNewsList;
    private Context context;
    private Activity activity;
    /**
     * Last holder and position bound. Each onBindViewHolder overwrites them, and mHandler reads
     * them.
     */
    private ViewHolder currentHolder;
    private int type;

    public NewsAdapter(Context context, List<News.ResultBean.Data> mNewsList) {
        this.context = context;
        this.mNewsList = mNewsList;
        // Calling size() here means a null list fails at construction rather than at first layout.
        Logger.outPut("debug",mNewsList.size() +"zzzzzz");

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, group, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Recorded before loading, so a later message 1 reloads this row.
        currentHolder = holder;
        type = position;
        setGlide(holder,position);
        Logger.outPut("debug","type=" +  type);
        holder.mNews_title.setText(mNewsList.get(position).getTitle());
        holder.mNews_author_name.setText(mNewsList.get(position).getAuthor_name());
        // Set on every bind, replacing the listener a recycled row had for its earlier position.
        holder.mLl_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NewsWebActivity.class);
                // NewsWebActivity receives the address under the extra key "url".
                intent.putExtra("url" , mNewsList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }

    public void setGlide(@NonNull ViewHolder holder,int position) {
        // If any of the three thumbnail URLs is null, the image views keep whatever layout params
        // they already have; all three values are still passed to Glide.
        if (mNewsList.get(position).getThumbnail_pic_s() == null || mNewsList.get(position).getThumbnail_pic_s02() == null || mNewsList.get(position).getThumbnail_pic_s03() == null) {
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv1);
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s02()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv2);
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s03()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv3);
        } else {
            // When all three URLs are present, each image gets its own 350x350 pixel params with
            // margins of 1 left, 1 top, 2 right and 1 bottom.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(350,350);
            params.setMargins(1, 1, 2, 1);
            holder.mNews_iv1.setLayoutParams(params);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(350,350);
            params1.setMargins(1, 1, 2, 1);
            holder.mNews_iv2.setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(350, 350);
            params2.setMargins(1, 1, 2, 1);
            holder.mNews_iv3.setLayoutParams(params2);

            // With DiskCacheStrategy.NONE and skipMemoryCache(true), every bind or message 1
            // fetches the thumbnails again.
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv1);
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s02()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv2);
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s03()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv3);
        }
        // Ads go on positions 0, 2, 4 and so on. For example, position 3 gives 3 % 2 == 1, so its
        // frame is cleared.
        if (position == 0) {
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context.
            ADHelper.getInstance().showInfoAD((Activity) context,holder.mADLayout,0);
        } else {
            if ((position % 2) == 0) {
                ADHelper.getInstance().showInfoAD((Activity) context,holder.mADLayout,0);
            } else {
                // Clearing matters because rows are recycled: a holder that showed an ad at an
                // even position can be rebound to an odd one.
                holder.mADLayout.removeAllViews();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }
    /**
     * Caches the row's views once, so binding avoids repeated findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mNews_title;
        private TextView mNews_author_name;
        private ImageView mNews_iv1;
        private ImageView mNews_iv2;
        private ImageView mNews_iv3;
        private LinearLayout mLl_news;
        private FrameLayout mADLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNews_title = itemView.findViewById(R.id.tv_news_title);
            mNews_author_name = itemView.findViewById(R.id.tv_author_name);
            mNews_iv1 = itemView.findViewById(R.id.iv_news_1);
            mNews_iv2 = itemView.findViewById(R.id.iv_news_2);
            mNews_iv3 = itemView.findViewById(R.id.iv_news_3);
            mLl_news = itemView.findViewById(R.id.ll_news);
            mADLayout = itemView.findViewById(R.id.frame_ad);
        }
    }

    // Message 1 reloads the images of the most recently bound item.
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 must only arrive after at least one bind, because currentHolder starts
            // null. The no-argument Handler runs on the Looper of the thread that built the
            // adapter.
            if (msg.what == 1) {
                setGlide(currentHolder, type);
            }
            super.handleMessage(msg);
        }
    };
}
