// Stand-in for the youth Banner library, which no registry here serves: a pager of pictures, each page an
// image view made and filled by the set ImageLoader; it moves on by itself and hands a tapped page's
// position to its OnBannerListener. The style and indicator settings are taken and not used; no indicator is drawn.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends ViewPager {

    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private boolean mIsAutoPlay;
    private int mDelayTime;
    private OnBannerListener mListener;
    private final List<ImageView> mImageViews = new ArrayList<>();

    /**
     * Shows the next picture (after the last one, the first) and comes back after the delay.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            setCurrentItem((getCurrentItem() + 1) % mImageViews.size());
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerStyle(int bannerStyle) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        mImages = images;
    }

    public void setBannerAnimation(PageTransformer transformer) {
        setPageTransformer(true, transformer);
    }

    public void isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public void setIndicatorGravity(int indicatorGravity) {
    }

    /**
     * The listener is read at tap time, so it may be set after start().
     */
    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    /**
     * Makes one page per picture through the loader and starts auto-play; call it after the setters.
     */
    public void start() {
        mImageViews.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView imageView = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBannerClick(position);
                    }
                }
            });
            mImageViews.add(imageView);
        }
        setAdapter(new BannerPagerAdapter());
        removeCallbacks(mAutoPlayTask);
        if (mIsAutoPlay && mImageViews.size() > 1) {
            postDelayed(mAutoPlayTask, mDelayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A page that is gone stops playing.
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mImageViews.get(position));
            return mImageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
