/*
 * Shows a full-screen splash ad from the TTAdNative SDK and closes itself when the ad ends, fails
 * or is left. onCreate binds the three containers, reads the is_express extra, and loadJrtt
 * requests the ad with a 3000 ms timeout. The load callback places the SDK's splash view into
 * either the template container or the plain one. Load error, timeout, a null ad or view, skip,
 * time-over, and coming back after onStop all lead to goToLoadActivity, which notifies the
 * opening-ad listener and finishes.
 */
package com.by.zhangying.adhelper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.R;
import com.by.zhangying.adhelper.util.AD;
import com.by.zhangying.adhelper.util.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * @Description Jrtt 开屏广告
 **/
public class SplashJrttActivity extends AppCompatActivity {
    private static final String TAG = "SplashJrttActivity";
    /**
     * Timeout in milliseconds passed as the last argument of loadSplashAd; when it expires the SDK
     * calls onTimeout, which leaves the splash.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set in onStop and checked in onResume, so if the user leaves the screen (for example by
     * opening the ad) and returns, the splash closes instead of staying up. It is still false on
     * the first onResume after onCreate.
     */
    private boolean mForceGoMain;

    FrameLayout mJrttLayout;
    RelativeLayout mJrttBoardLayout;
    LinearLayout mLLJrttBoardLayout;

    /**
     * Picks the layout path in both loadJrtt and onSplashAdLoad: true uses the board containers
     * with explicit sizes, false uses mJrttLayout with the view's own size.
     */
    private boolean mIsExpress = false; //是否请求模版广告

    private TTAdNative mTTAdNative;

    private int screenWidth;
    private int screenHeight;

    // 监听
    public ADHelper.OnCoopenListener listener = ADHelper.listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_jrtt);
        ButterKnife.bind(this);

        mJrttLayout = findViewById(R.id.splash_container);
        mJrttBoardLayout = findViewById(R.id.splash_container_board);
        mLLJrttBoardLayout = findViewById(R.id.ll_splash_container_board);
        // getExtraInfo has to run before loadJrtt, because loadJrtt branches on mIsExpress.
        getExtraInfo();
        loadJrtt();
    }

    @Override
    protected void onResume() {
        if (mForceGoMain) {
            goToLoadActivity();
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
        // Stays false when the extra is absent; the intents started by CoopenHelper carry no
        // extras, so they take the plain path.
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    private void loadJrtt() {
        //创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //step2:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot;
        if (mIsExpress) {
            // 设置广告大小为模板时
            mLLJrttBoardLayout.setVisibility(View.VISIBLE);
            screenWidth = AD.getScreenWidth(this);
            // The 80 dp taken off the requested height in the AdSlot is taken off again, through
            // AD.dip2px, when the view is laid out in onSplashAdLoad, so the requested and placed
            // heights are reduced by the same margin.
            screenHeight = AD.getScreenHeight(this);
            //个性化模板广告需要设置期望个性化模板广告的大小,单位dp,表示广告宽高比为screenWidth/screenHeight,这里仅供参考，以实际投放为准
            adSlot = new AdSlot.Builder()
                    .setCodeId(AD.JRTT_COOPEN_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(AD.px2dip(this, screenWidth), AD.px2dip(this, screenHeight) - 80)
                    .build();
        } else {
            mJrttLayout.setVisibility(View.VISIBLE);
            // 设置广告大小不是模板时
            adSlot = new AdSlot.Builder()
                    .setCodeId(AD.JRTT_COOPEN_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }

        //step3:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.e(TAG, "JRTT onError code: " + code + " s : " + message);
                goToLoadActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                Log.e(TAG, "JRTT onTimeout ");
                goToLoadActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.e(TAG, "JRTT onSplashAdLoad ");
                if (ad == null) {
                    goToLoadActivity();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // isFinishing covers a load that arrives after another path has already called
                // finish; the view is not attached then, and goToLoadActivity's own guard turns
                // the call into a no-op.
                if ( view == null||isFinishing()) {
                    goToLoadActivity();
                } else {
                    if (mIsExpress) {
                        mJrttBoardLayout.removeAllViews();
                        //模板广告时，需要设置expressAd宽、高
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight - AD.dip2px(SplashJrttActivity.this, 80));
                        // These LayoutParams are in pixels, unlike the dp sizes in the AdSlot;
                        // centring in the parent spreads the removed 80 dp evenly above and below
                        // the view.
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mJrttBoardLayout.addView(view, layoutParams);
                    } else {
                        //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                        mJrttLayout.removeAllViews();
                        mJrttLayout.addView(view);
                    }
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e(TAG, "JRTT onAdClicked ");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e(TAG, "JRTT onAdShow ");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.e(TAG, "JRTT onAdSkip ");
                        goToLoadActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.e(TAG, "JRTT onAdTimeOver ");
                        goToLoadActivity();
                    }
                });
                // Only download-type ads get a download listener; for any other interaction type
                // the callback ends here.
                if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    return;
                }
                ad.setDownloadListener(new TTAppDownloadListener() {
                    // Flag held by this listener instance, so onDownloadActive logs only on its
                    // first call for this ad.
                    boolean hasShow = false;

                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!hasShow) {
                            Log.e(TAG, "JRTT onDownloadActive loading");
                            hasShow = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e(TAG, "JRTT onDownloadPaused ");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e(TAG, "JRTT onDownloadFailed");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.e(TAG, "JRTT onDownloadFinished");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.e(TAG, "JRTT onInstalled ");
                    }
                });
            }
        }, AD_TIME_OUT);
    }


    /**
     * 跳转到主页面
     */
    private void goToLoadActivity() {
        // Runs once: a skip or time-over after the splash has gone does nothing.
        if (isFinishing()) {
            return;
        }
        // The listener was read from the static ADHelper.listener when the activity was created,
        // not passed in by the starter; it is called before finish(), and a null listener just
        // skips straight to finishing.
        if (this.listener != null) {
            listener.onCoopenClose();
        }
        finish();
    }
}
