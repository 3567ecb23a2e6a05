package com.by.zhangying.adhelper.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the ad library (which provider runs, the ad ids) and its small helpers: screen size,
 * dp conversion and the stored ints that the helpers alternate with. The app's Tool calls these.
 */
public class AD {
    /**
     * 1: alternate, starting with Jrtt; 2: alternate, starting with Tencent; 3: only Jrtt; 4: only
     * Tencent. Any other value shows nothing.
     */
    public static int AD_SHOW_ORDER = 1;
    /**
     * As the helpers read them, true means the provider is used.
     */
    public static boolean AD_JRTT_OFF = true;
    public static boolean AD_Tencent_OFF = true;

    //广告id
    public static final String JRTT_COOPEN_ID = "YOUR_JRTT_COOPEN_ID";
    public static final String JRTT_REWARD_VIDEO_ID = "YOUR_JRTT_REWARD_VIDEO_ID";
    public static final String TENCENT_COOPEN_ID = "YOUR_TENCENT_COOPEN_ID";
    public static final String TENCENT_REWARD_VIDEO_ID = "YOUR_TENCENT_REWARD_VIDEO_ID";
    //用户id
    public static final String devceid_id = "YOUR_DEVICE_ID";

    private static final String SP_NAME = "ad_helper";
    /**
     * The application context that the stored values are kept in; ADHelper sets it from the activity
     * of each call.
     */
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences getSp() {
        return sContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored int of key, 0 when nothing is stored.
     */
    public static int getShareValue(String key) {
        return getSp().getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
