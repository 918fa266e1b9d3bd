/*
 * Connects CreateUserActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks up each view by id, failing if it is absent or of the wrong type,
 * and assigns it to the activity's field; for each of the ten clickable ones it also keeps its own
 * reference and installs a listener that forwards to onViewClicked. unbind reverses this by
 * nulling the activity's fields, detaching each stored view's listener and clearing target, so a
 * second call throws.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class CreateUserActivity_ViewBinding<T extends CreateUserActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * These fields hold the ten clickable views so unbind can still reach them after the activity's
   * own fields have been nulled.
   */
  private View view2131230766;

  private View view2131231005;

  private View view2131230779;

  private View view2131230871;

  private View view2131230773;

  private View view2131230896;

  private View view2131230846;

  private View view2131230916;

  private View view2131230752;

  private View view2131230863;

  @UiThread
  public CreateUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backRl, "field 'backRl' and method 'onViewClicked'");
    // castView checks the found view against the given class, so a layout change of type fails
    // here instead of at first use.
    target.backRl = Utils.castView(view, R.id.backRl, "field 'backRl'", RelativeLayout.class);
    view2131230766 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headIv gets no listener, matching its absence from the @OnClick list; nameEt below is bound
    // the same way.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.picCv, "field 'picCv' and method 'onViewClicked'");
    target.picCv = Utils.castView(view, R.id.picCv, "field 'picCv'", CardView.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.boyTv, "field 'boyTv' and method 'onViewClicked'");
    target.boyTv = Utils.castView(view, R.id.boyTv, "field 'boyTv'", TextView.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.girlTv, "field 'girlTv' and method 'onViewClicked'");
    target.girlTv = Utils.castView(view, R.id.girlTv, "field 'girlTv'", TextView.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayPickTv, "field 'birthdayPickTv' and method 'onViewClicked'");
    target.birthdayPickTv = Utils.castView(view, R.id.birthdayPickTv, "field 'birthdayPickTv'", TextView.class);
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heightPickTv, "field 'heightPickTv' and method 'onViewClicked'");
    target.heightPickTv = Utils.castView(view, R.id.heightPickTv, "field 'heightPickTv'", TextView.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educationPickTv, "field 'educationPickTv' and method 'onViewClicked'");
    target.educationPickTv = Utils.castView(view, R.id.educationPickTv, "field 'educationPickTv'", TextView.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.incomePickTv, "field 'incomePickTv' and method 'onViewClicked'");
    target.incomePickTv = Utils.castView(view, R.id.incomePickTv, "field 'incomePickTv'", TextView.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressPickTv, "field 'addressPickTv' and method 'onViewClicked'");
    target.addressPickTv = Utils.castView(view, R.id.addressPickTv, "field 'addressPickTv'", TextView.class);
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
    view2131230863 = view;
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
    // target is nulled at the end, so this check turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view fields so it no longer holds views after unbinding.
    target.backRl = null;
    target.headIv = null;
    target.picCv = null;
    target.nameEt = null;
    target.boyTv = null;
    target.girlTv = null;
    target.birthdayPickTv = null;
    target.heightPickTv = null;
    target.educationPickTv = null;
    target.incomePickTv = null;
    target.addressPickTv = null;
    target.finishTv = null;

    // Listeners are cleared through the stored views because target's matching fields were already
    // set to null above.
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;

    // Done last, after all views are released, so the earlier steps can still read target.
    this.target = null;
  }
}
