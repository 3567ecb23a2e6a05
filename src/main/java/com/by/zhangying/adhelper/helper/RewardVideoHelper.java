/*
 * Loads and plays a rewarded video from one of two networks and reports the end through
 * OnRewardVideoListener.onVideoClose. showVideoAd picks the network with the same AD.AD_SHOW_ORDER
 * scheme as the opening ad, alternating through the value stored under "VIDEO". The chosen loader
 * requests the ad and plays it itself once the video is cached. onVideoClose is the only outcome
 * signal: it fires on close, on load or playback errors, and when the chosen network is switched
 * off, so a caller cannot tell a watched video from a failure. The ad handles and the download
 * flag are fields of the one shared instance and are overwritten by each new request.
 */
package com.by.zhangying.adhelper.helper;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.MainThread;
import android.util.Log;
import android.widget.Toast;

import com.by.zhangying.adhelper.util.AD;
import com.by.zhangying.adhelper.util.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * @Description 激励视频
 **/
public class RewardVideoHelper {
    private final Context context;
    /**
     * 防止重复展示
     */
    private boolean mHasShowDownloadActive;
    /**
     * Shared instance from create; only the first call's context is kept, and both loaders use
     * that context rather than the passed activity, except that showRewardVideoAd is given the
     * activity.
     */
    private static RewardVideoHelper instance;

    public RewardVideoHelper(Context context) {
        this.context = context;
    }

    public static RewardVideoHelper create(Context context) {
        if (instance == null) {
            synchronized (RewardVideoHelper.class) {
                if (instance == null) {
                    instance = new RewardVideoHelper(context);
                }
            }
        }
        return instance;
    }

    //激励视频
    public void showVideoAd(Activity activity, OnRewardVideoListener listener) {
        // Same selection as CoopenHelper.showCoopenAD but keyed on "VIDEO", so video ads and
        // opening ads alternate independently. Any order outside 1 to 4 does nothing and never
        // calls the listener.
        switch (AD.AD_SHOW_ORDER) {
            case 1:
                int order_value_1 = AD.getShareValue("VIDEO");
                // A stored 0 or 1 writes 2 and loads Pangolin; a later call that reads 2 writes 1
                // and loads Tencent. The value changes even when the chosen flag is false, and in
                // that case onVideoClose is called at once.
                if (order_value_1 == 0 || order_value_1 == 1) {
                    AD.setShareValue("VIDEO", 2);
                    if (AD.AD_JRTT_OFF) {
                        loadRewardVideoPangolin(activity, listener);
                    } else {
                        if (listener != null) {
                            listener.onVideoClose();
                        }
                    }
                } else {
                    AD.setShareValue("VIDEO", 1);
                    if (AD.AD_Tencent_OFF) {
                        loadRewardVideoTencent(activity, listener);
                    } else {
                        if (listener != null) {
                            listener.onVideoClose();
                        }
                    }
                }
                break;
            case 2:
                int order_value_2 = AD.getShareValue("VIDEO");
                if (order_value_2 == 0 || order_value_2 == 2) {
                    AD.setShareValue("VIDEO", 1);
                    if (AD.AD_Tencent_OFF) {
                        loadRewardVideoTencent(activity, listener);
                    } else {
                        if (listener != null) {
                            listener.onVideoClose();
                        }
                    }
                } else {
                    AD.setShareValue("VIDEO", 2);
                    if (AD.AD_JRTT_OFF) {
                        loadRewardVideoPangolin(activity, listener);
                    } else {
                        if (listener != null) {
                            listener.onVideoClose();
                        }
                    }
                }
                break;
            case 3:
                if (AD.AD_JRTT_OFF) {
                    loadRewardVideoPangolin(activity, listener);
                } else {
                    if (listener != null) {
                        listener.onVideoClose();
                    }
                }
                break;
            case 4:
                if (AD.AD_Tencent_OFF) {
                    loadRewardVideoTencent(activity, listener);
                } else {
                    if (listener != null) {
                        listener.onVideoClose();
                    }
                }
                break;
        }
    }

    private String TAG = "RewardVideoHelper";
    private TTAdNative mTTAdNative;
    /**
     * Kept in a field because onVideoCached has to call showAD on this same object; it is assigned
     * before loadAD runs, so the callback finds it.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Set in onRewardVideoAdLoad and cleared after playing in onRewardVideoCached; null between
     * those points means there is nothing to play.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    // 腾讯激励视频广告
    public void loadRewardVideoTencent(Activity activity, OnRewardVideoListener listener) {
        // Tencent flow: loadAD starts the request, onVideoCached plays the video, and onADClose or
        // onError end it with onVideoClose. onReward only logs, so the reward itself is never
        // passed to the listener.
        rewardVideoAD = new RewardVideoAD(context, AD.TENCENT_REWARD_VIDEO_ID, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Log.e(TAG, "tencent onADLoad");
            }

            @Override
            public void onVideoCached() {
                Log.e(TAG, "tencent onVideoCached");
                // 视频缓存时播放广告
                rewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {
                Log.e(TAG, "tencent onADShow");
            }

            @Override
            public void onADExpose() {
                Log.e(TAG, "tencent onADExpose");
            }

            @Override
            public void onReward() {
                Log.e(TAG, "tencent onReward");
            }

            @Override
            public void onADClick() {
                Log.e(TAG, "tencent onADClick");
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "tencent onVideoComplete");
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onVideoClose();
                }
            }

            @Override
            public void onError(AdError adError) {
                Log.e(TAG, "tencent onError :" + adError.getErrorCode() + " ~ " + adError.getErrorMsg());
                if (listener != null) {
                    listener.onVideoClose();
                }
            }
        });
        rewardVideoAD.loadAD();

    }

    // 穿山甲激励视频广告
    public void loadRewardVideoPangolin(Activity activity, OnRewardVideoListener listener) {
        // The request asks for a vertical video, a reward of 3 "金币" and the user id from
        // AD.devceid_id; permissions are requested with the stored context before the native
        // object is created from that same context.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(context);
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AD.JRTT_REWARD_VIDEO_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(AD.devceid_id)//用户id,必传参数
                .setOrientation(TTAdConstant.VERTICAL)//设置期望视频播放的方向，为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .build();
        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.e(TAG, "pangolin onError : code = " + code + " message = " + message);
                if (listener != null) {
                    listener.onVideoClose();
                }
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            @MainThread
            public void onRewardVideoCached() {
                // Plays the ad stored by onRewardVideoAdLoad and then drops the reference, so any
                // further cached callback shows the toast instead of playing the same ad again.
                if (mttRewardVideoAd!= null) {
                    //step6.2:在获取到广告后展示,强烈建议在onRewardVideoCached回调后，展示广告，提升播放体验
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    mttRewardVideoAd = null;
                } else {
                    Toast.makeText(context, "请先加载广告", Toast.LENGTH_SHORT).show();
                }
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            @MainThread
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The toast appears as soon as the ad's material has loaded; playback waits for
                // onRewardVideoCached.
                Toast.makeText(context, "加载中，请稍后", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "pangolin onRewardVideoAdLoad");
                // Stored so that onRewardVideoCached can play it; the interaction and download
                // listeners are attached to this same object.
                mttRewardVideoAd = ad;
                //step6.1：在获取到广告后展示
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "pangolin onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e(TAG, "pangolin onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.e(TAG, "pangolin onAdClose");
                        if (listener != null) {
                            listener.onVideoClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "pangolin onVideoComplete");
                    }

                    // A playback error ends the flow the same way as closing, through
                    // onVideoClose.
                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "pangolin onVideoError");
                        if (listener != null) {
                            listener.onVideoClose();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String message = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName
                                + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + message);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "pangolin onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Clears the shared flag, so the next onDownloadActive logs again; the
                        // flag is not reset between separate ads otherwise.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.e(TAG, "pangolin onDownloadActive");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e(TAG, "pangolin onDownloadPaused");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e(TAG, "pangolin onDownloadFailed");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.e(TAG, "pangolin onDownloadFinished");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.e(TAG, "pangolin onInstalled");
                    }
                });
            }
        });
    }

    //激励视频回调
    public interface OnRewardVideoListener {
        /**
         * Called when the video flow ends for any reason: closed, failed to load, failed to play,
         * or not tried because the chosen network is off.
         */
        void onVideoClose();
    }
}
