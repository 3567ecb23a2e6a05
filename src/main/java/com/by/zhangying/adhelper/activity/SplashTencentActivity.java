/*
 * Shows one Tencent splash ad in a full-screen container, then hands control back. When the ad is
 * dismissed or no ad comes, it calls the listener that ADHelper.showCoopenAD last stored and
 * finishes.
 */
package com.by.zhangying.adhelper.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.util.AD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * @Description Tencent 开屏广告
 **/
public class SplashTencentActivity extends AppCompatActivity {
    /**
     * Splash flow for the Tencent ad SDK: show one splash ad in a full-screen container, then hand
     * control back through ADHelper.listener, like SplashJrttActivity.
     */
    private static final String TAG = "SplashTencentActivity";
    /**
     * This is the fetch time-out passed to SplashAD, in milliseconds.
     */
    private static final int AD_TIME_OUT = 3000;

    // 监听
    public ADHelper.OnCoopenListener listener = ADHelper.listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container is built in code, with no layout file; fetchAndShowIn puts the ad view
        // into it.
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new SplashAD(this, AD.TENCENT_COOPEN_ID, new SplashADListener() {
            @Override
            public void onADDismissed() {
                Log.e(TAG, "tencent onADDismissed");
                // Dismissal and the no-ad case end the same way, so the app goes on whether or not
                // an ad was shown.
                goToLoadActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, "tencent onNoAD : code " + adError.getErrorCode() + " message = " + adError.getErrorMsg());
                goToLoadActivity();
            }
        }, AD_TIME_OUT).fetchAndShowIn(container);
    }

    /**
     * 跳转到主页面
     */
    private void goToLoadActivity() {
        // The field is null when no showCoopenAD call came before this activity was created; then
        // the activity only finishes.
        if (this.listener != null) {
            listener.onCoopenClose();
        }
        // The splash finishes after the callback, so back from the next page does not return to
        // it.
        finish();
    }
}
