package com.alraro.ay.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraro.ay.R;

/**
 * Fills GuidePagerActivity's pager field from the layout and clears it again.
 */
public class GuidePagerActivity_ViewBinding<T extends GuidePagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuidePagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if viewPager is missing from the layout or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    this.target = null;
  }
}
