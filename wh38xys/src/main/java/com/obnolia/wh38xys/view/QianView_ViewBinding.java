/*
 * Binds QianView's four fields to views in its layout and routes clicks on the heart label to
 * onViewClicked. The heart view is also kept in its own field so unbind can remove the click
 * listener as well as null the target's fields.
 */
package com.obnolia.wh38xys.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QianView_ViewBinding<T extends QianView> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.heartTv because unbind nulls the target's field before it needs the
   * view again to detach the listener.
   */
  private View heartTvView;

  @UiThread
  public QianView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.headCiv, "field 'headCiv'", CircleImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    // The lookup and the cast are split so the untyped view can both be stored and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.heartTv, "field 'heartTv' and method 'onViewClicked'");
    target.heartTv = Utils.castView(view, R.id.heartTv, "field 'heartTv'", TextView.class);
    heartTvView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so quick
    // repeated taps show one toast.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headCiv = null;
    target.contentTv = null;
    target.dismissTv = null;
    target.heartTv = null;

    // Removing the listener stops the view from keeping the target reachable through the anonymous
    // listener after unbind.
    heartTvView.setOnClickListener(null);
    heartTvView = null;

    this.target = null;
  }
}
