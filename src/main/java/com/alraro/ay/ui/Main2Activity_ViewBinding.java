/*
 * Connects Main2Activity's floating iv_xuanfu view to its onViewClicked method through a debounced
 * click listener, and undoes that link in unbind by clearing both the listener and the target.
 */
package com.alraro.ay.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alraro.ay.R;

public class Main2Activity_ViewBinding<T extends Main2Activity> implements Unbinder {
  protected T target;

  private View ivXuanfuView;

  @UiThread
  public Main2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming onViewClicked if the layout has no iv_xuanfu.
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "method 'onViewClicked'");
    ivXuanfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ivXuanfuView.setOnClickListener(null);
    ivXuanfuView = null;

    this.target = null;
  }
}
