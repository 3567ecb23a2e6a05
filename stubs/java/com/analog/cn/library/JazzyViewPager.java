// Stand-in for the JazzyViewPager library, which no registry here serves: a ViewPager whose animated
// transitions are not rebuilt. Pages slide as in a plain ViewPager, so the pages it is told of go unused.
package com.analog.cn.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class JazzyViewPager extends ViewPager {

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the adapter for each page it adds; only the transitions would need it.
     */
    public void setObjectForPosition(Object obj, int position) {
    }
}
