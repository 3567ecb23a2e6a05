// Stand-in for the analog baseui library's StatusBarDarkUtil, which no registry here serves: sets whether
// the status bar is dark (light icons) or light (dark icons).
package com.analog.lib.baseui.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarDarkUtil {

    /**
     * dark true: the bar is dark, so its icons are drawn light; false: dark icons on a light bar.
     * Icon colour can be chosen from Android 6.0 on; before that the call does nothing.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
