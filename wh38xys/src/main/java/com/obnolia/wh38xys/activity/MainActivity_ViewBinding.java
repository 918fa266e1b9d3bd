/*
 * Binds MainActivity's container, four tab labels and four tab rows to its fields, and sends
 * clicks on the rows to onViewClicked. Each view is found by id in the source view and cast to its
 * field's type. The four clickable rows are also kept in private fields so unbind can remove their
 * listeners. unbind may run only once; it nulls the activity's nine fields, detaches the
 * listeners, then drops the target.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131231125;

  private View view2131230803;

  private View view2131230955;

  private View view2131230967;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Labels and the container are bound without listeners; only the Ll rows are clickable. A
    // missing or wrongly typed id fails here with an error naming the field.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.mFl, "field 'mFl'", FrameLayout.class);
    target.wishTv = Utils.findRequiredViewAsType(source, R.id.wishTv, "field 'wishTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wishLl, "field 'wishLl' and method 'onViewClicked'");
    target.wishLl = Utils.castView(view, R.id.wishLl, "field 'wishLl'", LinearLayout.class);
    view2131231125 = view;
    // Debounced, so a rapid second tap is dropped; onViewClicked picks the tab from the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleTv = Utils.findRequiredViewAsType(source, R.id.circleTv, "field 'circleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circleLl, "field 'circleLl' and method 'onViewClicked'");
    target.circleLl = Utils.castView(view, R.id.circleLl, "field 'circleLl'", LinearLayout.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageLl, "field 'messageLl' and method 'onViewClicked'");
    target.messageLl = Utils.castView(view, R.id.messageLl, "field 'messageLl'", LinearLayout.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTv = Utils.findRequiredViewAsType(source, R.id.myTv, "field 'myTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myLl, "field 'myLl' and method 'onViewClicked'");
    target.myLl = Utils.castView(view, R.id.myLl, "field 'myLl'", LinearLayout.class);
    view2131230967 = view;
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
    // A second unbind fails here instead of on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFl = null;
    target.wishTv = null;
    target.wishLl = null;
    target.circleTv = null;
    target.circleLl = null;
    target.messageTv = null;
    target.messageLl = null;
    target.myTv = null;
    target.myLl = null;

    // Clearing each listener drops its hold on target once the activity is done with.
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;

    this.target = null;
  }
}
