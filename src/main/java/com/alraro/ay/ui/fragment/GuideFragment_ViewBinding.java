/*
 * Fills GuideFragment's three view fields from a source view. Clicks on the next button and on the
 * background are routed to onViewClicked through debouncing listeners. The two clickable views and
 * the target are kept so that unbind can null the fields and detach the listeners. Unbinding works
 * once only: after it clears target, a second call throws IllegalStateException.
 */
package com.alraro.ay.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alraro.ay.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  private View ivNextView;

  private View guideBgView;

  @UiThread
  public GuideFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has the wrong type, and the quoted
    // text names the field in that error.
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // Kept so unbind can still remove the listener after the target's field is nulled.
    ivNextView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_bg, "field 'guideBg' and method 'onViewClicked'");
    target.guideBg = Utils.castView(view, R.id.guide_bg, "field 'guideBg'", RelativeLayout.class);
    guideBgView = view;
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
    // Because target is nulled at the end, this check rejects any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStart = null;
    target.ivNext = null;
    target.guideBg = null;

    ivNextView.setOnClickListener(null);
    ivNextView = null;
    guideBgView.setOnClickListener(null);
    guideBgView = null;

    this.target = null;
  }
}
