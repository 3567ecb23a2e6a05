// Stand-in for the Tencent GDT ad SDK's ADSize, which no registry here serves: the size asked for an
// info-flow ad. No ad is ever served, so the size is not kept.
package com.qq.e.ads.nativ;

public class ADSize {

    public ADSize(int width, int height) {
    }
}
