/*
 * Connects CircleFragment's annotated fields and click handler to views in its inflated layout,
 * and later undoes that connection. The constructor finds issueTv and cRlv in source, failing if
 * either is missing or has the wrong type, and sends issueTv clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener, and may run only once.
 */
package com.obnolia.wh38xys.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class CircleFragment_ViewBinding<T extends CircleFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the issueTv view so unbind can remove its listener after target.issueTv has been set to
   * null.
   */
  private View view2131230921;

  @UiThread
  public CircleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.issueTv = null;
    target.cRlv = null;

    // The listener is detached through the stored view, because the target field was cleared just
    // above.
    view2131230921.setOnClickListener(null);
    view2131230921 = null;

    this.target = null;
  }
}
