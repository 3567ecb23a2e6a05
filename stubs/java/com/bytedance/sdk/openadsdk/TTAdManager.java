// Stand-in for the Pangolin (ByteDance/Jrtt) ad SDK's TTAdManager, which no registry here serves: the ad
// service is not rebuilt; it hands out a TTAdNative whose every load answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /**
     * The SDK's own permission prompt; without an ad service there is nothing to ask for.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
