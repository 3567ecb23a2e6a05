/*
 * Loads one native express (feed) ad from one of two SDKs and places its view in a FrameLayout
 * that the caller supplies. create returns a single shared instance, whose constructor builds the
 * Pangolin ad loader and requests permissions once. In showPangolinInfoFlow, the method clears the
 * container, loads one ad, binds interaction, dislike and download listeners, renders it, and
 * shows the view on render success. In showTencentInfoFlow, it loads one ad and adds the first
 * view it receives. showInfoAd picks which of these runs, and destroy releases the stored Pangolin
 * ad.
 */
package com.alraro.ay.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.by.zhangying.adhelper.util.TTAdManagerHolder;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.Logger;
import com.alraro.ay.ad.util.Tool;

import java.util.ArrayList;
import java.util.List;

public class InformationFlowHelper {
    private static InformationFlowHelper instance;
    private String TAG = "InformationFlowHelper";
    private final Context context;
    private TTNativeExpressAd mExpressTTAd;
    /**
     * Created once in the constructor and shared by every Pangolin feed request.
     */
    private final TTAdNative mTTAdNative;
    /**
     * Flips to true on the first onDownloadActive callback, and nothing in this class resets it.
     */
    private boolean mExpressHasShowDownloadActive = false;
    private ArrayList<TTNativeExpressAd> mTTNativeExpressAds;

    /**
     * Runs only once per process when reached through create, so the permission request happens
     * only once.
     */
    public InformationFlowHelper(Context appContext) {
        this.context = appContext;

        mTTAdNative = TTAdManagerHolder.get().createAdNative(appContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(appContext);
    }

    /**
     * Double-checked lazy creation: the first caller's context is kept for the life of the
     * instance.
     */
    public static InformationFlowHelper create(Context appContext) {
        if (instance == null) {
            synchronized (InformationFlowHelper.class) {
                if (instance == null) {
                    instance = new InformationFlowHelper(appContext);
                }
            }
        }
        return instance;
    }

    public void showPangolinInfoFlow(FrameLayout mExpressContainer, Activity activity, float width, float height) {
        mExpressContainer.removeAllViews();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.JRTT_INFO_FLOW_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize((int) width, (int) (width / 1.78))
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "onError ：" + " code = " + code + " message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Logger.outPut(TAG, "onNativeExpressAdLoad ：" + " ads = " + ads.size());
                // With no ads the method returns, leaving the container empty because it was
                // cleared at the start.
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                // The first ad is stored so destroy can release it later.
                mExpressTTAd = ads.get(0);
                // Listeners are bound before render so that the render callbacks reach them.
                bindAdListener(mExpressTTAd, mExpressContainer, activity);
                mExpressTTAd.render();

            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad, FrameLayout mExpressContainer, Activity activity) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, " pangolin onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, " pangolin onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, " pangolin onRenderFail : " + "code = " + code + " message = " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, " pangolin onRenderSuccess");
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
                // Visibility is restored here because a dislike selection sets the container to
                // GONE.
                mExpressContainer.setVisibility(View.VISIBLE);
            }
        });

        // The dislike callback needs an activity, so without one the ad gets no dislike handling.
        if (activity != null) {
            bindDislike(ad, activity, mExpressContainer);
        }

        // Only download-type ads get a download listener; every other interaction type stops here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mExpressHasShowDownloadActive) {
                    mExpressHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, Activity activity, FrameLayout mExpressContainer) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                mExpressContainer.removeAllViews();
                // GONE, rather than just emptying the container, frees the space it took in the
                // layout until a later ad makes it visible again.
                mExpressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void showTencentInfoFlow(FrameLayout mExpressContainer) {
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(-1, -2), "YOUR_TENCENT_APP_ID", "YOUR_TENCENT_INFO_FLOW_POS_ID",
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e(TAG, "tencent NoAD : code " + adError.getErrorCode() + " message = " + adError.getErrorMsg());
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> ads) {
                        Log.e(TAG, "tencent onADLoaded = " + ads.size());
                        // Unlike the Pangolin path, the container is not cleared before loading,
                        // so on an empty result any earlier ad view stays in place.
                        if (ads == null || ads.size() <= 0) {
                            return;
                        }
                        mExpressContainer.setVisibility(View.VISIBLE);
                        NativeExpressADView tencentView = ads.get(0);
                        mExpressContainer.removeAllViews();
                        // The render result comes back through onRenderSuccess and onRenderFail,
                        // and both only log.
                        tencentView.render();
                        mExpressContainer.addView(tencentView);
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView adView) {
                        Log.e(TAG, "tencent onRenderFail");
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onRenderSuccess");
                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {
                        Log.e(TAG, "tencent onADExposure");
                    }

                    @Override
                    public void onADClicked(NativeExpressADView adView) {
                        Log.e(TAG, "tencent onADClicked");
                    }

                    @Override
                    public void onADClosed(NativeExpressADView adView) {
                        Log.e(TAG, "tencent onADClosed");
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView adView) {
                        Log.e(TAG, "tencent onADLeftApplication");
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView adView) {
                        Log.e(TAG, "tencent onADOpenOverlay");
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView adView) {
                        Log.e(TAG, "tencent onADCloseOverlay");
                    }
                });
        // Video ads autoplay in every case, starting muted.
        nativeExpressAD.setVideoOption(
                new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                        .setAutoPlayMuted(true)
                        .build());
        // Asks for one ad; onADLoaded uses only the first anyway.
        nativeExpressAD.loadAD(1);
    }

    public void destroy() {
        if (mExpressTTAd != null) {
            mExpressTTAd.destroy();
            // Nulling the field makes a second destroy call skip this release; Tencent views are
            // not tracked, so they are not released here.
            mExpressTTAd = null;
        }

        if (mTTNativeExpressAds != null && mTTNativeExpressAds.size() > 0) {
            for (int i = 0; i < mTTNativeExpressAds.size(); i++) {
                mTTNativeExpressAds.get(i).destroy();
            }
        }
    }

    /**
     * The int width and height are passed to the Pangolin path, where they become the float
     * express size.
     */
    public void showInfoAd(FrameLayout mNativeExpressContainer, int width, int height, Activity activity) {
        // The switch expression is the literal 1, so the branch taken is case 1, which shows the
        // Tencent feed ad.
        switch (1) {
            case 1:
                showTencentInfoFlow(mNativeExpressContainer);
                break;
            case 3:
                if (Constants.AD_JRTT_OFF) {
                    showPangolinInfoFlow(mNativeExpressContainer, activity, width, height);
                }
            case 2:
                int isJrUser = Tool.getShareValue("INFO");
                if (isJrUser == 0 || isJrUser == 3) {
                    Tool.setShareValue("INFO", 1);
                    if (Constants.AD_JRTT_OFF) {
                        showPangolinInfoFlow(mNativeExpressContainer, activity, width, height);
                    } else {
                        showTencentInfoFlow(mNativeExpressContainer);
                    }
                } else {
                    Tool.setShareValue("INFO", 3);
                    showTencentInfoFlow(mNativeExpressContainer);
                }
                break;
        }
    }
}
