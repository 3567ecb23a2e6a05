/*
 * Serves the fragments handed to setFragmentList to the pager, by position and count.
 */
package com.alraro.ay.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page a fragment of the list, in the list's order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so the pager has zero pages before setFragmentList runs.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // The list itself is kept, so later edits to it need another notify call.
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
