// Stand-in for the Tencent GDT ad SDK's RewardVideoADListener, which no registry here serves: the
// callbacks of a reward video load; the stand-in RewardVideoAD only ever calls onError.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {

    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);
}
