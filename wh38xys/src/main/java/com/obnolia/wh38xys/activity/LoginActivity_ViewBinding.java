/*
 * Wires LoginActivity's views to its fields and sends clicks on four of them to its onViewClicked.
 * The constructor finds each view by id in the source view and casts it to the field's type. It
 * also keeps each clickable view in a private field so unbind can later detach its listener.
 * unbind may run only once; it clears the activity's fields, then the listeners, then the target.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Activity that receives the bound views; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the other
   * three view fields.
   */
  private View view2131230944;

  private View view2131230798;

  private View view2131231133;

  private View view2131231134;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout or has the wrong type, the binding fails here with an
    // error naming the field, instead of leaving a null for later.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    view2131230944 = view;
    // The debouncing listener drops rapid repeat clicks. All four views forward to the same
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkTv, "field 'checkTv' and method 'onViewClicked'");
    target.checkTv = Utils.castView(view, R.id.checkTv, "field 'checkTv'", TextView.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", TextView.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "field 'yszc' and method 'onViewClicked'");
    target.yszc = Utils.castView(view, R.id.yszc, "field 'yszc'", TextView.class);
    view2131231134 = view;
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
    // A second unbind is stopped here, because the view fields below are already null by then and
    // would fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.loginTv = null;
    target.checkTv = null;
    target.yhxy = null;
    target.yszc = null;

    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;

    this.target = null;
  }
}
