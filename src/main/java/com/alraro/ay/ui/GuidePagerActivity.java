/*
 * Shows a three-page guide in a ViewPager, with one GuideFragment per page that is told its index
 * through the "type" argument. Each GuideEvent posted on the default EventBus moves the pager
 * forward one page. onCreate binds views, registers for events and builds the fragment list before
 * handing it to the adapter; onDestroy unregisters so a finished activity gets no events.
 */
package com.alraro.ay.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alraro.ay.R;
import com.alraro.ay.ui.adapter.ViewPagerAdapter;
import com.alraro.ay.ui.event.GuideEvent;
import com.alraro.ay.ui.fragment.GuideFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class GuidePagerActivity extends AppCompatActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_pager);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initFragmentList();
        initWidget();
    }

    private void initFragmentList() {
        // There are three pages, and each fragment gets its position, 0 to 2, under the "type"
        // key.
        for (int i = 0; i < 3; i++) {
            GuideFragment guideFragment = new GuideFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            guideFragment.setArguments(bundle);
            mFragmentArrayList.add(guideFragment);
        }
    }

    private void initWidget() {
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setFragmentList(mFragmentArrayList);
        viewPager.setAdapter(mPagerAdapter);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers GuideEvent here on the main thread. Page 0 goes to 1 and page 1 goes to 2;
     * on the last page, 2, the event changes nothing.
     */
    public void onEventMainThread(GuideEvent event) {
        switch (viewPager.getCurrentItem()) {
            case 0:
                viewPager.setCurrentItem(1);
                break;
            case 1:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
