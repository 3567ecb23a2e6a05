// Stand-in for the youth Banner library's Transformer, which no registry here serves: the page change
// animations a Banner can be given.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /**
     * Pages slide side by side, as in a plain ViewPager: nothing is changed on them.
     */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
