package com.by.zhangying.adhelper.util;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the one Pangolin (Jrtt) TTAdManager of the app and the ad library.
 */
public class TTAdManagerHolder {
    private static TTAdManager sTTAdManager;

    public static TTAdManager get() {
        if (sTTAdManager == null) {
            synchronized (TTAdManagerHolder.class) {
                if (sTTAdManager == null) {
                    sTTAdManager = new TTAdManager();
                }
            }
        }
        return sTTAdManager;
    }
}
