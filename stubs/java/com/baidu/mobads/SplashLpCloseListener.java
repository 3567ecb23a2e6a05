// Stand-in for the Baidu Mobads SDK's SplashLpCloseListener, which no registry here serves: the callbacks
// of a splash ad; the stand-in SplashAd only ever calls onAdFailed.
package com.baidu.mobads;

public interface SplashLpCloseListener {

    void onLpClosed();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();
}
