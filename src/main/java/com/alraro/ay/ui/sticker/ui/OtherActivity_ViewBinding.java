package com.alraro.ay.ui.sticker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraro.ay.R;

/**
 * Fills OtherActivity's image field from the layout and clears it again.
 */
public class OtherActivity_ViewBinding<T extends OtherActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OtherActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if imageView2 is missing from the layout or is not an ImageView.
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView2 = null;

    this.target = null;
  }
}
