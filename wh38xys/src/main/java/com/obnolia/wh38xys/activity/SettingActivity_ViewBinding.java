/*
 * Binds SettingActivity's four views by id and sends clicks on backRl and quitTv to onViewClicked;
 * versionTv and settingRl get no listener. The two clickable views are kept in private fields so
 * unbind can remove their listeners before it clears the target. unbind may run only once.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View view2131230766;

  private View view2131231015;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if backRl is missing from the layout or is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.backRl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.backRl, "field 'backRl'", RelativeLayout.class);
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    target.settingRl = Utils.findRequiredViewAsType(source, R.id.settingRl, "field 'settingRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.quitTv, "field 'quitTv' and method 'onViewClicked'");
    target.quitTv = Utils.castView(view, R.id.quitTv, "field 'quitTv'", TextView.class);
    view2131231015 = view;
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
    // Catches a repeated unbind, since the view fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backRl = null;
    target.versionTv = null;
    target.settingRl = null;
    target.quitTv = null;

    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131231015.setOnClickListener(null);
    view2131231015 = null;

    this.target = null;
  }
}
