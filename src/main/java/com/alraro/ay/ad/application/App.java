/*
 * Sets up the application: it enables multidex, starts the Umeng analytics SDK with logging and
 * encryption off, and keeps a static handle to itself for app-wide Context access. It then passes
 * startup on to the sticker module and sets the UI core proxy.
 */
package com.alraro.ay.ad.application;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.analog.lib.baseui.helper.UiCoreHelper;
import com.alraro.ay.impl.UICoreProxyImpl;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends MultiDexApplication {

    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext so that secondary dex classes can be loaded before
        // onCreate uses any of them.
        MultiDex.install(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onCreate() {
        super.onCreate();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        context = this;
        com.alraro.ay.ui.sticker.App.initApp(this);
        initUiCore();
    }

    private void initUiCore() {
        UiCoreHelper.setProxy(new UICoreProxyImpl());
    }
    /**
     * 获取全局Context
     */
    public static Context getContext(){
        // Returns null until onCreate has run.
        return context;
    }

}
