package com.alraro.ay.ad.util;

import android.util.Log;

/**
 * The app's log output.
 */
public class Logger {

    public static void outPut(String tag, String msg) {
        Log.e(tag, msg);
    }
}
