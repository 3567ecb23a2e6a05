// Stand-in for the analog baseui library's SizeUtils, which no registry here serves.
package com.analog.lib.baseui.utils;

import android.content.res.Resources;

public class SizeUtils {

    /**
     * dp to px by the display's density, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
