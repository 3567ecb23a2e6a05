// Stand-in for the Pangolin (ByteDance/Jrtt) ad SDK's TTSplashAd, which no registry here serves: a loaded
// splash ad. The stand-in never loads one, so this is only the shape its callers use.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    View getSplashView();

    int getInteractionType();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
