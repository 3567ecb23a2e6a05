/*
 * Loads banner ads from two SDKs and shows them in a FrameLayout that the caller passes in. create
 * hands out one shared instance, which keeps the last banner of each SDK so destroyAd can release
 * both. The showPangolinBanner path sizes a slot from the screen width, loads it, keeps the first
 * ad, attaches interaction and dislike listeners, renders it, and adds the view only once
 * rendering succeeds. The showTencentBanner path destroys any earlier banner view, builds a new
 * one with a 30-second refresh, adds it sized to the screen, and then starts loading.
 */
package com.alraro.ay.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.alraro.ay.ad.config.TTAdManagerHolder;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.Logger;
import com.alraro.ay.ad.util.Tool;
import com.alraro.ay.ad.view.DislikeDialog;

import java.util.List;
import java.util.Locale;

public class BannerHelper {
    /**
     * Shared by every create call; once it is set, later calls reuse this object and its cached
     * ads.
     */
    private static BannerHelper instance;
    private String TAG = "BannerHelper";
    private final Context context;
    private UnifiedBannerView bv;
    private TTNativeExpressAd mBannerTTAd;
    private TTAdNative mTTAdNative;

    public BannerHelper(Context appContext) {
        this.context = appContext;
    }

    /**
     * Double-checked lazy creation: only the context from the first call is stored, and contexts
     * passed later are ignored.
     */
    public static BannerHelper create(Context appContext) {
        if (instance == null) {
            synchronized (ScreenHelper.class) {
                if (instance == null) {
                    instance = new BannerHelper(appContext);
                }
            }
        }
        return instance;
    }

    //pangolin banner
    public void showPangolinBanner(FrameLayout mBannerLayout, Activity activity) {
        mBannerLayout.removeAllViews();

        // The ad loader is built on first use and then reused for every later Pangolin banner
        // request.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }

        float expressWidth = Tool.px2dip(context, Tool.getScreenWidth(context));//单位dp
        // The slot keeps a 7:1 aspect ratio, so if the width comes out as 360 the requested height
        // is 360 / 7 ≈ 51.43.
        float expressHeight = expressWidth / 7F;

        // An exception while building the slot or starting the load is only printed, which leaves
        // the layout empty since it was cleared above; errors reported later arrive through
        // onError instead.
        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.PANGOLIN_BANNER_ID)
                    .setSupportDeepLink(true)
                    //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                    .setNativeAdType(AdSlot.TYPE_BANNER)
                    .setExpressViewAcceptedSize(expressWidth, expressHeight)
                    .setImageAcceptedSize(640, 320)
                    .build();
            //请求广告
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Logger.outPut(TAG, "pangolin onError : code = " + code + " message = " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Logger.outPut(TAG, "pangolin onNativeExpressAdLoad");

                    // With no ads the method returns and nothing is shown.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Only the first ad is used, and it is kept in the field so destroyAd can
                    // release it.
                    mBannerTTAd = ads.get(0);
                    mBannerTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Logger.outPut(TAG, "pangolin onAdClicked");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Logger.outPut(TAG, "pangolin onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            Logger.outPut(TAG, "pangolin onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            //返回view的宽高 单位 dp
                            Logger.outPut(TAG, "pangolin onRenderSuccess");
                            // Clearing before adding ensures the rendered banner is the only child
                            // of the layout.
                            mBannerLayout.removeAllViews();
                            mBannerLayout.addView(view);
                        }
                    });
                    //注册dislike
                    bindBannerDislike(mBannerTTAd, false, mBannerLayout, activity);

                    // Rendering starts only after both listeners are attached, so onRenderSuccess
                    // can place the view.
                    mBannerTTAd.render();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Either wires a custom DislikeDialog built from the ad's filter words or the SDK's default
     * dislike callback tied to the activity; both empty the layout when the user picks a reason.
     * With customStyle and no filter words, no dislike handling is attached.
     */
    private void bindBannerDislike(TTNativeExpressAd ad, boolean customStyle, final FrameLayout mBannerLayout, Activity activity) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            DislikeDialog dislikeDialog = new DislikeDialog(context, words);
            dislikeDialog.setOnDislikeItemClick(s -> mBannerLayout.removeAllViews());
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                mBannerLayout.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    //tencent banner
    public void showTencentBanner(FrameLayout mAdFrameLayout, Activity activity) {
        mAdFrameLayout.removeAllViews();
        // The earlier banner view is destroyed before the field is replaced, so it is released
        // rather than left behind.
        if (bv != null) {
            bv.destroy();
        }

        bv = new UnifiedBannerView(activity, "YOUR_TENCENT_APP_ID", "YOUR_TENCENT_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                String msg = String.format(Locale.getDefault(),
                        "tencent onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg());

                Logger.outPut(TAG, "tencent onNoAD = " + msg);
            }

            @Override
            public void onADReceive() {
                Logger.outPut(TAG, "tencent onADReceive");
            }

            @Override
            public void onADExposure() {
                Logger.outPut(TAG, "tencent onADExposure");
            }

            @Override
            public void onADClosed() {
                Logger.outPut(TAG, "tencent onADClosed");
            }

            @Override
            public void onADClicked() {
                // getExt may be null, in which case an empty string is logged in place of the
                // click URL.
                Logger.outPut(TAG, "tencent onADClicked : " + (bv.getExt() != null ? bv.getExt().get("clickUrl") : ""));
            }

            @Override
            public void onADLeftApplication() {
                Logger.outPut(TAG, "tencent onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Logger.outPut(TAG, "tencent onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Logger.outPut(TAG, "tencent onADCloseOverlay");
            }
        });
        // The banner rotates to a new ad every 30 seconds while it is shown.
        bv.setRefresh(30);
        // The view is added to the layout before loadAD, so the banner appears in place once ad
        // data arrives.
        mAdFrameLayout.addView(bv, getUnifiedBannerLayoutParams(activity));

        // 发起广告请求，收到广告数据后会展示数据
        if (bv != null) {
            bv.loadAD();
        }
    }

    /**
     * @return 适配手机屏幕的 UnifiedBannerView 的 LayoutParams
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with a height of width / 6.4 rounded: a 1080 px wide screen gives
        // 1080 × 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * Releases whichever banner objects exist; the fields keep their references afterwards.
     */
    public void destroyAd() {
        if (bv != null) {
            bv.destroy();
        }
        if (mBannerTTAd != null) {
            mBannerTTAd.destroy();
        }
    }
}
