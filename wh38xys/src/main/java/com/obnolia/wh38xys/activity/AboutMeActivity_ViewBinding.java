/*
 * Links AboutMeActivity's annotated fields to views in the given source view and sends clicks on
 * backTv to onViewClicked through a debouncing listener. unbind undoes both, and it must be called
 * only once.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class AboutMeActivity_ViewBinding<T extends AboutMeActivity> implements Unbinder {
  protected T target;

  private View backTvView;

  @UiThread
  public AboutMeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks up a view that must exist; the description string names the field and method in the
    // failure message if the id is absent.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    // Kept so unbind can detach the click listener later.
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.aRlv = Utils.findRequiredViewAsType(source, R.id.aRlv, "field 'aRlv'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.titleTv = null;
    target.aRlv = null;
    target.none = null;

    // Removing the listener stops the view from holding a path back to the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;

    this.target = null;
  }
}
