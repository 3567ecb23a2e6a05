// Stand-in for the Tencent GDT ad SDK's NativeExpressADView, which no registry here serves: the view of a
// loaded info-flow ad. The stand-in never loads one, so it is an empty frame.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }
}
