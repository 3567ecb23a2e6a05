/*
 * Shows a Baidu splash ad before opening Main2Activity. onCreate reads two intent extras and hides
 * the logo if asked. When both the device and the target SDK are at least M, it checks runtime
 * permissions first; otherwise it fetches the ad at once. The permission result either fetches the
 * ad or opens the app settings page and finishes. Ad callbacks and the lifecycle share the
 * canJumpImmediately flag, so a dismissal navigates only while the activity is resumed, while an
 * ad failure navigates at once.
 */
package com.alraro.ay.ad.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.alraro.ay.R;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.Logger;
import com.alraro.ay.ui.Main2Activity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SplashBaiduActivity extends AppCompatActivity {

    private static String TAG = "SplashBaiduActivity";

    /**
     * Set true by onResume and cleared by onPause. jumpWhenCanClick navigates only when it is
     * already true; otherwise it sets it, so the next call or onResume navigates.
     */
    private boolean canJumpImmediately = false;
    private TextView mSplashHolder;

    /**
     * Read from the "exit_after_lp" extra, default false. When true, the onLpClosed callback also
     * leads to navigation.
     */
    private boolean mExitAfterLp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_baidu);
        Intent intent = getIntent();
        // These defaults apply when the intent is null: the logo is shown and onLpClosed does not
        // navigate.
        boolean needLogo = true;
        if (intent != null) {
            needLogo = intent.getBooleanExtra("need_app_logo", true);
            mExitAfterLp = intent.getBooleanExtra("exit_after_lp", false);
        }
        if (!needLogo) {
            findViewById(R.id.appLogo).setVisibility(View.GONE);
        }

        mSplashHolder = findViewById(R.id.splash_holder);
        // Stays 0 if the package lookup fails, which sends the flow to the direct fetch branch
        // below.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && targetSdkVersion >= Build.VERSION_CODES.M) {
            // 如果targetSDKVersion >= 23，就要申请好权限。如果您的App没有适配到Android6.0（即targetSDKVersion < 23），那么只需要在这里直接调用fetchSplashAD接口
            checkAndRequestPermission();
        } else {
            // 如果是Android6.0以下的机器，默认在安装时获得了所有权限，可以直接调用SDK
            fetchSplashAD();
        }
    }


    /**
     * 检查所需的运行时权限，缺少时发起申请，否则直接拉取开屏广告
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        // Each permission is checked separately, so the request holds only the missing ones; if
        // only location is missing, the array has one entry.
        if (!checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (lackedPermission.size() == 0) {
            // 权限都已经有了，那么直接调用SDK
            fetchSplashAD();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1000 must match the check in onRequestPermissionsResult. The answer
            // arrives asynchronously, so nothing else runs here.
            requestPermissions(requestPermissions, 1000);
        }
    }

    /**
     * Returns false only when, on API M or later, the reflected Context.checkSelfPermission
     * reports something other than PERMISSION_GRANTED. Below M, or if reflection throws, it
     * returns true, because checkResult starts true and the exception is only printed.
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        boolean checkResult = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Method method = Context.class.getMethod("checkSelfPermission", String.class);
                int value = (int)method.invoke(context, permission);
                if (value != PackageManager.PERMISSION_GRANTED) {
                    checkResult = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkResult;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000 && hasAllPermissionsGranted(grantResults)) {
            // 请求的权限都已经被用户授权，那么直接调用SDK获取开屏广告
            fetchSplashAD();
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            Toast.makeText(this, "\u5e94\u7528\u7f3a\u5c11\u5fc5\u8981\u7684\u6743\u9650\uff01\u8bf7\u70b9\u51fb\"\u6743\u9650\"\uff0c\u6253\u5f00\u6240\u9700\u8981\u7684\u6743\u9650\u3002",
                    Toast.LENGTH_LONG).show();
            // Opens this app's system details page so the user can grant permissions, then
            // finishes without starting Main2Activity.
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false at the first PERMISSION_DENIED. An empty array has nothing to reject, so
        // it yields true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 拉取开屏广告
     */
    private void fetchSplashAD() {
        RelativeLayout container = findViewById(R.id.adsRl);
        // Three callbacks navigate. Dismissal, and onLpClosed when mExitAfterLp is set, go through
        // jumpWhenCanClick; failure calls jump directly because no ad is on screen.
        SplashLpCloseListener listener = new SplashLpCloseListener() {
            @Override
            public void onLpClosed() {
                Toast.makeText(SplashBaiduActivity.this, "lp\u9875\u9762\u5173\u95ed", Toast.LENGTH_SHORT).show();
                if (mExitAfterLp) {
                    jumpWhenCanClick();
                }
            }

            @Override
            public void onAdDismissed() {
                Logger.outPut(TAG, "onAdDismissed");
                jumpWhenCanClick();
            }

            @Override
            public void onAdFailed(String s) {
                Logger.outPut(TAG, "onAdFailed = " + s);
                jump();
            }

            @Override
            public void onAdPresent() {
                Logger.outPut(TAG, "onAdPresent");
                // Hides the placeholder view once the ad is visible.
                mSplashHolder.setVisibility(View.GONE);

            }

            @Override
            public void onAdClick() {
                Logger.outPut(TAG, "onAdClick");

            }
        };

        AdSettings.setSupportHttps(false);
        SplashAd.setBitmapDisplayMode(17);
        // The constructor starts the request, renders into container and reports through listener;
        // the instance is not kept.
        new SplashAd(this, container, listener, Constants.Baidu_COOPEN_ID, true);
    }

    /**
     * 用变量canJumpImmediately控制当前开屏页面是否可以跳转：
     * 可以跳转时进入主页面，否则只把变量置为true，等下一次调用时再跳转。
     */
    private void jumpWhenCanClick() {
        Log.d("RSplashActivity", "this.hasWindowFocus():" + this.hasWindowFocus());
        // Trace: after onResume the flag is true, so a dismissal while visible navigates at once.
        // If onPause cleared it first, the dismissal only sets it, and the next onResume sees true
        // and navigates.
        if (this.canJumpImmediately) {
            this.startActivity(new Intent(SplashBaiduActivity.this, Main2Activity.class));
            this.finish();
        } else {
            this.canJumpImmediately = true;
        }
    }

    /**
     * Navigates unconditionally, ignoring canJumpImmediately.
     */
    private void jump() {
        this.startActivity(new Intent(SplashBaiduActivity.this, Main2Activity.class));
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here makes a dismissal that arrives in the background wait until
        // onResume.
        canJumpImmediately = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is true here only if a dismissal arrived while paused, so that deferred jump
        // runs now. Afterwards the flag is set so later callbacks navigate immediately.
        if (this.canJumpImmediately) {
            this.jumpWhenCanClick();
        }
        this.canJumpImmediately = true;
    }
}
