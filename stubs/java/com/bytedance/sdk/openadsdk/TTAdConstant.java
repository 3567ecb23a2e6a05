// Stand-in for the Pangolin (ByteDance/Jrtt) ad SDK's TTAdConstant, which no registry here serves: the
// constants its callers pass or compare with.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    /**
     * The video orientation asked for in an AdSlot.
     */
    public static final int VERTICAL = 1;

    /**
     * The interaction type of an ad that downloads an app (the app's own code compares with 4).
     */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
