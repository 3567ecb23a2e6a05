/*
 * Feeds a fixed list of prebuilt views to a JazzyViewPager as pages. Each view is added to the
 * pager when it is instantiated, registered with the pager under its position, and removed when
 * destroyed.
 */
package com.alraro.ay.bighead.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.analog.cn.library.JazzyViewPager;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

    JazzyViewPager pager;
    List<View> views;





    public  MyPagerAdapter(List<View> views,JazzyViewPager pager){
        this.views = views;
        this.pager = pager;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        pager.setObjectForPosition(views.get(position),position);
        return views.get(position);
    }
    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        if(views != null){
            return views.size();
        }else {
            return 0;
        }
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view == object;
    }

}
