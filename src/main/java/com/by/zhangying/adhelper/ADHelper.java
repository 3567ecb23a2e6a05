package com.by.zhangying.adhelper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.alraro.ay.ad.helper.InformationFlowHelper;
import com.by.zhangying.adhelper.helper.CoopenHelper;
import com.by.zhangying.adhelper.helper.RewardVideoHelper;
import com.by.zhangying.adhelper.util.AD;

/**
 * Entry of the ad library: splash, info-flow and reward video ads. Each call first hands its
 * activity's context to AD, where the stored alternation values live.
 */
public class ADHelper {
    private static ADHelper instance;

    /**
     * The listener of the last showCoopenAD call; the splash activities call it when they close.
     */
    public static OnCoopenListener listener;

    public static ADHelper getInstance() {
        if (instance == null) {
            synchronized (ADHelper.class) {
                if (instance == null) {
                    instance = new ADHelper();
                }
            }
        }
        return instance;
    }

    //开屏广告
    public void showCoopenAD(Activity activity, OnCoopenListener listener) {
        AD.init(activity);
        ADHelper.listener = listener;
        CoopenHelper.create(activity.getApplicationContext()).showCoopenAD(activity, listener);
    }

    /**
     * Shows an info-flow ad in layout, as wide as the screen less margin dp on each side.
     */
    public void showInfoAD(Activity activity, FrameLayout layout, int margin) {
        AD.init(activity);
        int width = AD.px2dip(activity, AD.getScreenWidth(activity)) - margin * 2;
        // Height 0: the ad takes the height that goes with its width.
        InformationFlowHelper.create(activity.getApplicationContext()).showInfoAd(layout, width, 0, activity);
    }

    //激励视频
    public void showVideoAD(Activity activity, RewardVideoHelper.OnRewardVideoListener listener) {
        AD.init(activity);
        RewardVideoHelper.create(activity.getApplicationContext()).showVideoAd(activity, listener);
    }

    //开屏广告关闭回调
    public interface OnCoopenListener {
        void onCoopenClose();
    }
}
