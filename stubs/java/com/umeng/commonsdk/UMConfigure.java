// Stand-in for the Umeng common SDK's UMConfigure, which no registry here serves: analytics is not
// rebuilt, each call is only logged (tag "UMConfigure").
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.d(TAG, "init " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.d(TAG, "setLogEnabled " + enabled);
    }

    public static void setEncryptEnabled(boolean enabled) {
        Log.d(TAG, "setEncryptEnabled " + enabled);
    }
}
