/*
 * Binds MyFragment's nine annotated view fields to views inside source, sends clicks on six of
 * them to onViewClicked(View), and undoes both in unbind. Each clickable view is found with
 * findRequiredView and cast to its declared type. It is then stored in a private View field and
 * given a debouncing listener that passes along the tapped view, so the fragment can switch on its
 * id. headCiv, nameTv and mRl are bound without listeners. unbind throws if it is called twice,
 * sets every field to null and detaches each stored listener.
 */
package com.obnolia.wh38xys.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * The six private View fields hold the clickable views themselves, so unbind can still reach
   * them after the matching target fields have been set to null.
   */
  private View view2131230844;

  private View view2131230936;

  private View view2131230723;

  private View view2131230727;

  private View view2131231055;

  private View view2131230858;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, if the id is not in source or
    // the view is not a CircleImageView.
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.headCiv, "field 'headCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // The lookup and the cast are separate steps because the same view also gets a listener. The
    // description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.editRl, "field 'editRl' and method 'onViewClicked'");
    target.editRl = Utils.castView(view, R.id.editRl, "field 'editRl'", RelativeLayout.class);
    view2131230844 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. p0 is the clicked view, passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackRl, "field 'feedbackRl' and method 'onViewClicked'");
    target.feedbackRl = Utils.castView(view, R.id.feedbackRl, "field 'feedbackRl'", RelativeLayout.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingRl, "field 'settingRl' and method 'onViewClicked'");
    target.settingRl = Utils.castView(view, R.id.settingRl, "field 'settingRl'", RelativeLayout.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeMeLl, "field 'likeMeLl' and method 'onViewClicked'");
    target.likeMeLl = Utils.castView(view, R.id.likeMeLl, "field 'likeMeLl'", LinearLayout.class);
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ILikeLl, "field 'ILikeLl' and method 'onViewClicked'");
    target.ILikeLl = Utils.castView(view, R.id.ILikeLl, "field 'ILikeLl'", LinearLayout.class);
    view2131230723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WatchMeLl, "field 'WatchMeLl' and method 'onViewClicked'");
    target.WatchMeLl = Utils.castView(view, R.id.WatchMeLl, "field 'WatchMeLl'", LinearLayout.class);
    view2131230727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener. MyFragment only uses it as the parent for the feedback dialog
    // layout.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headCiv = null;
    target.nameTv = null;
    target.editRl = null;
    target.feedbackRl = null;
    target.settingRl = null;
    target.likeMeLl = null;
    target.ILikeLl = null;
    target.WatchMeLl = null;
    target.mRl = null;

    // Listeners are removed through the stored views, because the target fields were set to null
    // just above.
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230723.setOnClickListener(null);
    view2131230723 = null;
    view2131230727.setOnClickListener(null);
    view2131230727 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;

    // Cleared last, so any later unbind call stops at the guard.
    this.target = null;
  }
}
