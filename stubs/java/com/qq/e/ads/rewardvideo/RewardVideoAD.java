// Stand-in for the Tencent GDT ad SDK's RewardVideoAD, which no registry here serves: the reward video
// service is not rebuilt, so every load answers "no ad" through onError, posted to the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private final RewardVideoADListener mListener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        mListener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> mListener.onError(new AdError(-1, "no ad")));
    }

    /**
     * Shows a loaded video; no video is ever loaded here, so there is nothing to show.
     */
    public void showAD() {
    }
}
