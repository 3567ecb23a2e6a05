/*
 * News screen with ten category pages in a ViewPager and matching custom tabs in a TabLayout.
 * initData builds the fragments, initWidget adds one tab per title, and processLogic sets the
 * adapter, selects page 0, and then adds the listeners. Tab and page selection stay in step both
 * ways: a tapped tab moves the pager and a swiped page selects its tab. selectTab styles the
 * selected tab, and onTabUnselected restores the old one.
 */
package com.alraro.ay.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alraro.ay.R;
import com.alraro.ay.ad.activity.BaseActivity;
import com.alraro.ay.ad.application.App;
import com.alraro.ay.ui.adapter.ViewPagerAdapter;
import com.alraro.ay.ui.newsfragment.CaijingFragment;
import com.alraro.ay.ui.newsfragment.GuojiFragment;
import com.alraro.ay.ui.newsfragment.GuoneiFragment;
import com.alraro.ay.ui.newsfragment.JunshiFragment;
import com.alraro.ay.ui.newsfragment.KejiFragment;
import com.alraro.ay.ui.newsfragment.ShehuiFragment;
import com.alraro.ay.ui.newsfragment.TiyuFragment;
import com.alraro.ay.ui.newsfragment.ToutiaoFragment;
import com.alraro.ay.ui.newsfragment.YuleFragment;
import com.alraro.ay.ui.newsfragment.shishangFragment;

import java.util.ArrayList;

public class NewsActivity extends BaseActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Titles are matched to pages by index, so this array and mBookCityList hold the 10
     * categories in the same order.
     */
    private String[] bgs = {"时尚", "娱乐", "头条", "军事", "财经", "国际", "国内", "科技", "社会", "体育"};
    /**
     * Fragments are in tab order: index 0 is the 时尚 page and index 9 the 体育 page.
     */
    private final ArrayList<Fragment> mBookCityList = new ArrayList<>();

    @Override
    public int getContentId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) findViewById(R.id.tab_tl_indicator);


        CaijingFragment mCaijingFragment = new CaijingFragment();
        JunshiFragment mJunshiFragment = new JunshiFragment();
        ToutiaoFragment mToutiaoFragment = new ToutiaoFragment();
        GuojiFragment mGuojiFragment = new GuojiFragment();
        GuoneiFragment mGuoneiFragment = new GuoneiFragment();
        KejiFragment mKejiFragment = new KejiFragment();
        ShehuiFragment mShehuiFragment = new ShehuiFragment();
        shishangFragment mshishangFragment = new shishangFragment();
        TiyuFragment mTiyuFragment = new TiyuFragment();
        YuleFragment mYuleFragment = new YuleFragment();

        // Tab i is labelled bgs[i], and selecting it moves the pager to position i, so this order
        // must follow bgs.
        mBookCityList.add(mshishangFragment);
        mBookCityList.add(mYuleFragment);
        mBookCityList.add(mToutiaoFragment);
        mBookCityList.add(mJunshiFragment);
        mBookCityList.add(mCaijingFragment);
        mBookCityList.add(mGuojiFragment);
        mBookCityList.add(mGuoneiFragment);
        mBookCityList.add(mKejiFragment);
        mBookCityList.add(mShehuiFragment);
        mBookCityList.add(mTiyuFragment);

        // A limit of 10 pages on each side of the current page keeps all ten fragments alive, so
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(10);
    }

    @Override
    protected void initWidget() {
        // The count 10 is hard-coded and must equal bgs.length and the number of fragments. Each
        // tab uses the tab_text_item layout with its title in text1.
        for (int i = 0; i < 10; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View layRoot = LayoutInflater.from(this).inflate(R.layout.tab_text_item, null);
            TextView tvInfo = (TextView) layRoot.findViewById(R.id.text1);
            tvInfo.setText(bgs[i]);
            //点击效果展示
            tab.setCustomView(layRoot);
            mTabLayout.addTab(tab);
        }
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // The adapter is set and tab 0 is styled by initAdapter before any listener is added, so
        // that first selectTab(0) does not go through onTabSelected.
        initAdapter();
        initTabListener();
        initViewPagerListener();
    }

    /**
     * TabLayout中选中item
     *
     * @param position
     */
    private void selectTab(int position) {
        // Selecting the tab that is already selected reaches onTabReselected, which does nothing,
        // so calls from onTabSelected do not loop.
        mTabLayout.getTabAt(position).select();
        // The built-in underline is hidden; the indicator view inside the custom tab layout takes
        // its place.
        mTabLayout.setSelectedTabIndicatorHeight(0);//无点击效果
        // After the select above, the selected position equals position, so the pager jumps there
        // without animation.
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition(), false);

        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        View mRootView = tab.getCustomView();
        TextView mTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
        TextView mIndicator = (TextView) mRootView.findViewById(R.id.indicator);
        // The selected style is the larger text appearance plus a visible indicator;
        // onTabUnselected reverses both.
        mTextView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize);
        mIndicator.setVisibility(View.VISIBLE);
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //对tablayout中的page进行选择及当前页设置
                mViewPager.setCurrentItem(tab.getPosition(), false);
                // selectTab repeats the pager move and applies the selected styling. The pager
                // already shows that page, so no further page change is fired.
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View mRootView = tab.getCustomView();
                if (mRootView == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView mTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
                TextView mIndicator = (TextView) mRootView.findViewById(R.id.indicator);
                // This restores the default text style and hides the indicator with INVISIBLE,
                // which keeps its space so the tab's layout does not shift.
                mTextView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault);
                mIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * viewpager 适配器
     */
    private void initAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mBookCityList);
        mViewPager.setAdapter(adapter);
        selectTab(0);
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which runs onTabSelected and its styling; the
                // pager already shows that page, so the chain stops there.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
