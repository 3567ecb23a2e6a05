// Stand-in for the Baidu Mobads SDK's SplashAd, which no registry here serves: the splash ad service is
// not rebuilt, so every splash answers "no ad" through onAdFailed, posted to the main thread.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

    public static void setBitmapDisplayMode(int mode) {
    }

    public SplashAd(Context context, ViewGroup container, SplashLpCloseListener listener, String adPlaceId,
                    boolean canClick) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }
}
