// Stand-in for the Tencent GDT ad SDK's VideoOption, which no registry here serves: how the video of an
// info-flow ad plays. No ad is ever served, so the builder takes the settings and keeps none.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class AutoPlayPolicy {
        public static final int ALWAYS = 1;
    }

    public static class Builder {

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
