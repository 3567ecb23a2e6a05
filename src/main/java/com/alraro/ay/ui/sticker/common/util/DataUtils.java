package com.alraro.ay.ui.sticker.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in one preferences file of the sticker screens.
 */
public class DataUtils {

    private static final String PREFERENCES_NAME = "sticker_data";

    /**
     * Returns null when nothing has been stored under the key.
     */
    public static String getStringPreferences(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static void setStringPreferences(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
