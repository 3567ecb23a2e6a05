/*
 * Decides which network's opening ad to show, or none, from AD.AD_SHOW_ORDER and the two network
 * flags. Orders 1 and 2 alternate between the Jrtt and Tencent splash activities using the value
 * stored under "COOPEN"; order 3 uses Jrtt only and order 4 Tencent only. When the chosen
 * network's flag is false, onCoopenClose is called directly so the caller carries on as if the ad
 * had closed. A started SplashJrttActivity reports through ADHelper.listener rather than the
 * listener argument.
 */
package com.by.zhangying.adhelper.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.activity.SplashJrttActivity;
import com.by.zhangying.adhelper.activity.SplashTencentActivity;
import com.by.zhangying.adhelper.util.AD;

public class CoopenHelper {
    private final Context context;
    /**
     * Shared instance returned by create; the constructor is public, so separate instances can
     * still be made directly.
     */
    private static CoopenHelper instance;

    public CoopenHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their context.
     * The lock is taken on CoopenHelper.class.
     */
    public static CoopenHelper create(Context context) {
        if (instance == null) {
            synchronized (CoopenHelper.class) {
                if (instance == null) {
                    instance = new CoopenHelper(context);

                }
            }
        }
        return instance;
    }

    //开屏广告
    public void showCoopenAD(Activity activity, ADHelper.OnCoopenListener listener) {
        // Any order outside 1 to 4 matches no case: nothing is shown and the listener is not
        // called.
        switch (AD.AD_SHOW_ORDER) {
            case 1:
                int order_value_1 = AD.getShareValue("COOPEN");
                // Order 1 cycle: a stored 0 or 1 writes 2 and shows Jrtt; if the next call reads
                // back that 2, it writes 1 and shows Tencent. The value flips even when the chosen
                // flag is false, so that turn is skipped rather than handed to the other network.
                if (order_value_1 == 0 || order_value_1 == 1) {
                    AD.setShareValue("COOPEN", 2);
                    if (AD.AD_JRTT_OFF) {
                        activity.startActivity(new Intent(activity, SplashJrttActivity.class));
                    } else {
                        if (listener != null) {
                            listener.onCoopenClose();
                        }
                    }
                } else {
                    AD.setShareValue("COOPEN", 1);
                    if (AD.AD_Tencent_OFF) {
                        activity.startActivity(new Intent(activity, SplashTencentActivity.class));
                    } else {
                        if (listener != null) {
                            listener.onCoopenClose();
                        }
                    }
                }
                break;
            case 2:
                int order_value_2 = AD.getShareValue("COOPEN");
                // Mirror of order 1: a stored 0 or 2 writes 1 and picks Tencent, so this cycle
                // starts with Tencent.
                if (order_value_2 == 0 || order_value_2 == 2) {
                    AD.setShareValue("COOPEN", 1);
                    if (AD.AD_Tencent_OFF) {
                        activity.startActivity(new Intent(activity, SplashTencentActivity.class));
                    } else {
                        if (listener != null) {
                            listener.onCoopenClose();
                        }
                    }
                } else {
                    AD.setShareValue("COOPEN", 2);
                    if (AD.AD_JRTT_OFF) {
                        activity.startActivity(new Intent(activity, SplashJrttActivity.class));
                    } else {
                        if (listener != null) {
                            listener.onCoopenClose();
                        }
                    }
                }
                break;
            case 3:
                if (AD.AD_JRTT_OFF) {
                    activity.startActivity(new Intent(activity, SplashJrttActivity.class));
                } else {
                    if (listener != null) {
                        listener.onCoopenClose();
                        return;
                    }
                }
                break;
            case 4:
                if (AD.AD_Tencent_OFF) {
                    activity.startActivity(new Intent(activity, SplashTencentActivity.class));
                } else {
                    if (listener != null) {
                        listener.onCoopenClose();
                    }
                }
                break;
        }
    }
}
