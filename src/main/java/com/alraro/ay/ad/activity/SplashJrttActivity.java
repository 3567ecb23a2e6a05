/*
 * Requests a Bytedance open ad SDK splash ad with a 3000 ms timeout, shows it in one of two
 * containers and then opens Main2Activity. The "is_express" extra chooses between a template
 * request sized from the screen minus 80 dp and a plain request. The same flag later decides which
 * container receives the loaded view. Load errors, timeouts, a null ad, skip and time-over all end
 * in goToMainActivity. mForceGoMain, set in onStop, makes any later resume go there too.
 */
package com.alraro.ay.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.alraro.ay.R;
import com.by.zhangying.adhelper.util.TTAdManagerHolder;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.Logger;
import com.alraro.ay.ad.util.Tool;
import com.alraro.ay.ui.Main2Activity;

public class SplashJrttActivity extends AppCompatActivity {
    private static final String TAG = "SplashJrttActivity";
    /**
     * Created in loadJrtt from TTAdManagerHolder's manager with this activity as context; used
     * only for the single splash request.
     */
    private TTAdNative mTTAdNative;
    /**
     * Set in onStop and checked in onResume. Once the activity has been stopped, for example when
     * another screen covers it, coming back goes straight to the main activity instead of the
     * splash.
     */
    private boolean mForceGoMain;

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;

    private FrameLayout mJrttLayout;
    /**
     * Read from the "is_express" extra in getExtraInfo. getExtraInfo must run before loadJrtt,
     * which reads this flag both when building the request and when placing the loaded view.
     */
    private boolean mIsExpress = false; //是否请求模板广告
    private RelativeLayout mJrttBoardLayout;
    private LinearLayout mLLJrttBoardLayout;
    /**
     * Pixel sizes are stored only in the template branch and reused in onSplashAdLoad to size the
     * view; in the plain branch they stay 0 and are not read.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_jrtt);
        ButterKnife.bind(this);
        mJrttLayout = findViewById(R.id.splash_container);
        mJrttBoardLayout = findViewById(R.id.splash_container_board);
        mLLJrttBoardLayout = findViewById(R.id.ll_splash_container_board);
        getExtraInfo();
        loadJrtt();
    }


    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            // Runs before super.onResume. goToMainActivity starts Main2Activity and finishes this
            // one, so the splash is not shown again.
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing intent or extra leaves mIsExpress false, which selects the plain container
        // path.
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    private void loadJrtt() {
        //step2:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        AdSlot adSlot;
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
            //比如：广告下方拼接logo、适配刘海屏等，需要考虑实际广告大小
            mLLJrttBoardLayout.setVisibility(View.VISIBLE);
            // The template request asks for the full screen width in dp and the screen height
            // minus 80 dp. The same 80 dp is subtracted from the view height when it is added in
            // onSplashAdLoad.
            screenWidth = Tool.getScreenWidth(this);
            screenHeight = Tool.getScreenHeight(this);
            adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.PANGOLIN_COOPEN_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(Tool.px2dip(this, screenWidth),
                            Tool.px2dip(this, screenHeight) - 80)
                    .build();
        } else {
            // The plain container is made visible only in this branch; the template container's
            // parent is made visible only in the other, so just one area shows.
            mJrttLayout.setVisibility(View.VISIBLE);
            adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.PANGOLIN_COOPEN_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }

        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Errors and timeouts both navigate at once, so the splash does not stay up when no ad
            // arrives within AD_TIME_OUT.
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "JRTT onError code: " + code + " s : " + message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                Logger.outPut(TAG, "JRTT onTimeout ");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Logger.outPut(TAG, "JRTT onSplashAdLoad ");
                // A null ad returns here, before any interaction listener is attached.
                if (ad == null) {
                    goToMainActivity();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // If the view is null or the activity is already finishing, this navigates
                // instead. Execution still continues to attach the listeners below to the ad.
                if (view != null && !isFinishing()) {
                    if (mIsExpress) {
                        mJrttBoardLayout.removeAllViews();
                        // The template view gets the full screen width and the screen height minus
                        // 80 dp converted to pixels, centered in its parent, matching the reduced
                        // size requested in the ad slot.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth,
                                screenHeight - Tool.dip2px(SplashJrttActivity.this, 80.0F));
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mJrttBoardLayout.addView(view, params);
                    } else {
                        //把SplashView 添加到ViewGroup中
                        mJrttLayout.removeAllViews();
                        // Old children are removed first, so only this ad view stays in the
                        // container.
                        mJrttLayout.addView(view);
                    }
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Clicks and shows are only logged. Leaving the splash after a click depends
                    // on onStop setting mForceGoMain and the next onResume.
                    @Override
                    public void onAdClicked(View view, int type) {
                        Logger.outPut(TAG, "JRTT onAdClicked ");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger.outPut(TAG, "JRTT onAdShow ");
                    }

                    @Override
                    public void onAdSkip() {
                        Logger.outPut(TAG, "JRTT onAdSkip ");
                        // Skipping and reaching the end of the countdown both leave the splash
                        // through the same path.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Logger.outPut(TAG, "JRTT onAdTimeOver ");
                        goToMainActivity();
                    }
                });

                //对广告进行下载事件处理（交互类型4为下载类广告）
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Download progress is only logged. hasShow limits the active-download message
                    // to the first progress callback of this listener.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                Logger.outPut(TAG, "JRTT onDownloadActive loading");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onDownloadPaused ");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onDownloadFailed");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onDownloadFinished");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onInstalled ");
                        }
                    });
                }

            }
        }, AD_TIME_OUT);
    }

    //跳转到主页面并关闭当前页面
    private void goToMainActivity() {
        // Every exit path in this activity ends here. Finishing removes the splash from the back
        // stack, so pressing Back on the main screen does not return to it.
        this.startActivity(new Intent(this, Main2Activity.class));
        this.finish();
    }

}
