// Stand-in for the Pangolin (ByteDance/Jrtt) ad SDK's TTAdDislike, which no registry here serves: the
// "not interested" choice on a shown ad; the stand-in shows no ads, so no choice is made.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
