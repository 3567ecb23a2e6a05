package com.alraro.ay.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.by.zhangying.adhelper.util.AD;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers of the app. The screen, dp and stored-int helpers are the ad library's, in AD.
 */
public class Tool {

    /**
     * True when today (yyyy-MM-dd) is after Constants.PASS_DATE; false on that day and before it.
     */
    public static boolean isDatePass() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        return today.compareTo(Constants.PASS_DATE) > 0;
    }

    /**
     * The app's versionCode, or 0 when the package cannot be looked up.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getScreenWidth(Context context) {
        return AD.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return AD.getScreenHeight(context);
    }

    public static int px2dip(Context context, float pxValue) {
        return AD.px2dip(context, pxValue);
    }

    public static int dip2px(Context context, float dipValue) {
        return AD.dip2px(context, dipValue);
    }

    public static int getShareValue(String key) {
        return AD.getShareValue(key);
    }

    public static void setShareValue(String key, int value) {
        AD.setShareValue(key, value);
    }
}
