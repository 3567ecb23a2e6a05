// Stand-in for the youth Banner library's OnBannerListener, which no registry here serves: told the
// position of a tapped banner page.
package com.youth.banner.listener;

public interface OnBannerListener {

    void onBannerClick(int position);
}
