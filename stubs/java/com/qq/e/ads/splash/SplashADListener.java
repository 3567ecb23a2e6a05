// Stand-in for the Tencent GDT ad SDK's SplashADListener, which no registry here serves: the callbacks of
// a splash ad; the stand-in SplashAD only ever calls onNoAD.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {

    void onADDismissed();

    void onNoAD(AdError adError);
}
