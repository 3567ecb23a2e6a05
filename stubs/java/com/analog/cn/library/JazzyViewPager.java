// Stand-in for the JazzyViewPager library, which no registry here serves: a ViewPager that keeps each
// position's page; its animated transitions are not rebuilt, pages slide as in a plain ViewPager.
package com.analog.cn.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;

public class JazzyViewPager extends ViewPager {

    private final SparseArray<Object> mObjs = new SparseArray<>();

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the adapter for each page it adds, so the page is known by its position.
     */
    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }
}
