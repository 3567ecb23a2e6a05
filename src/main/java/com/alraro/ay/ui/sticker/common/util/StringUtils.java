package com.alraro.ay.ui.sticker.common.util;

public class StringUtils {

    /**
     * True for a string with at least one character; null and "" are empty.
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
