package com.alraro.ay.ui.sticker;

import android.app.Application;

/**
 * Holds the application for the sticker screens; getApp returns null until initApp has run.
 */
public class App {

    private static Application mApp;

    public static void initApp(Application application) {
        mApp = application;
    }

    public static Application getApp() {
        return mApp;
    }
}
