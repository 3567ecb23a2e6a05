package com.alraro.ay.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alraro.ay.ad.application.App;

/**
 * The app's stored flags, kept in the application's shared preferences.
 */
public class SharedPreUtils {
    private static final String SP_NAME = "alraro_config";
    private static SharedPreUtils instance;

    private SharedPreUtils() {
    }

    public static SharedPreUtils getInstance() {
        if (instance == null) {
            synchronized (SharedPreUtils.class) {
                if (instance == null) {
                    instance = new SharedPreUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Read on every call from App.getContext(), so it follows the running application.
     */
    private SharedPreferences getSp() {
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
