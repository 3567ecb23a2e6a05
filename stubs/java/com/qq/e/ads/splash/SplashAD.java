// Stand-in for the Tencent GDT ad SDK's SplashAD, which no registry here serves: the splash ad service is
// not rebuilt, so every fetch answers "no ad" through onNoAD, posted to the main thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private final SplashADListener mListener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        mListener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> mListener.onNoAD(new AdError(-1, "no ad")));
    }
}
