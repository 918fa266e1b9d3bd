/*
 * Binds the edit-profile screen's views into the fields of an EditUserInfoActivity and routes taps
 * on twelve of them, including the back text and each editable profile row, to that activity's
 * onViewClicked(View). The constructor looks up every view under the given root by id, casts it
 * and writes it into the target, keeping each clickable view in a private field as well. unbind()
 * is the matching teardown: it clears the target's fields, detaches each listener, and may run
 * only once per binding instance.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

@SuppressWarnings("unchecked")
public class EditUserInfoActivity_ViewBinding<T extends EditUserInfoActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set in the constructor and reset to null by
   * unbind(), so a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This and the other private View fields keep each clickable view so that unbind() can remove
   * its listener even after the activity's field for it has been nulled.
   */
  private View backTvView;

  private View mfRlView;

  private View laRlView;

  private View ladRlView;

  private View nameRlView;

  private View genderRlView;

  private View birthdatRlView;

  private View heightRlView;

  private View educationRlView;

  private View incomeRlView;

  private View addressRlView;

  private View headRlView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The scroll view is only assigned to a field and gets no listener here.
    target.eSv = Utils.findRequiredViewAsType(source, R.id.eSv, "field 'eSv'", ScrollView.class);
    // Clickable views are found first and cast in a separate step, because the untyped View is
    // needed both for the listener and for the private field that unbind() uses.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // on back or on a row opens its handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the activity's single handler must switch on the
        // view's id to tell the twelve clickable views apart.
        target.onViewClicked(p0);
      }
    });
    // The head image is bound as a plain field and has no listener; taps on the avatar area reach
    // the handler through the row bound last.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    target.makeFriendTv = Utils.findRequiredViewAsType(source, R.id.makeFriendTv, "field 'makeFriendTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mfRl, "field 'mfRl' and method 'onViewClicked'");
    target.mfRl = Utils.castView(view, R.id.mfRl, "field 'mfRl'", RelativeLayout.class);
    mfRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loveAffair = Utils.findRequiredViewAsType(source, R.id.loveAffair, "field 'loveAffair'", TextView.class);
    view = Utils.findRequiredView(source, R.id.laRl, "field 'laRl' and method 'onViewClicked'");
    target.laRl = Utils.castView(view, R.id.laRl, "field 'laRl'", RelativeLayout.class);
    laRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.likeAddressTv = Utils.findRequiredViewAsType(source, R.id.likeAddressTv, "field 'likeAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ladRl, "field 'ladRl' and method 'onViewClicked'");
    target.ladRl = Utils.castView(view, R.id.ladRl, "field 'ladRl'", RelativeLayout.class);
    ladRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nameRl, "field 'nameRl' and method 'onViewClicked'");
    target.nameRl = Utils.castView(view, R.id.nameRl, "field 'nameRl'", RelativeLayout.class);
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.genderTv, "field 'genderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.genderRl, "field 'genderRl' and method 'onViewClicked'");
    target.genderRl = Utils.castView(view, R.id.genderRl, "field 'genderRl'", RelativeLayout.class);
    genderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthdatRl, "field 'birthdatRl' and method 'onViewClicked'");
    target.birthdatRl = Utils.castView(view, R.id.birthdatRl, "field 'birthdatRl'", RelativeLayout.class);
    birthdatRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.heightTv, "field 'heightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.heightRl, "field 'heightRl' and method 'onViewClicked'");
    target.heightRl = Utils.castView(view, R.id.heightRl, "field 'heightRl'", RelativeLayout.class);
    heightRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.educationTv, "field 'educationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.educationRl, "field 'educationRl' and method 'onViewClicked'");
    target.educationRl = Utils.castView(view, R.id.educationRl, "field 'educationRl'", RelativeLayout.class);
    educationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.incomeRl, "field 'incomeRl' and method 'onViewClicked'");
    target.incomeRl = Utils.castView(view, R.id.incomeRl, "field 'incomeRl'", RelativeLayout.class);
    incomeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressRl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.addressRl, "field 'addressRl'", RelativeLayout.class);
    addressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head row is bound after all the others and has no paired text view before it.
    view = Utils.findRequiredView(source, R.id.headRl, "field 'headRl' and method 'onViewClicked'");
    target.headRl = Utils.castView(view, R.id.headRl, "field 'headRl'", RelativeLayout.class);
    headRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. Because it throws on a second call, whoever owns
   * this binding has to call it exactly once, normally when the activity is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind() has already run; failing here catches a repeated teardown
    // before anything is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field lets the activity drop its references to the view tree, even if the
    // activity object lives on after its views are gone.
    target.eSv = null;
    target.backTv = null;
    target.headIv = null;
    target.makeFriendTv = null;
    target.mfRl = null;
    target.loveAffair = null;
    target.laRl = null;
    target.likeAddressTv = null;
    target.ladRl = null;
    target.nameTv = null;
    target.nameRl = null;
    target.genderTv = null;
    target.genderRl = null;
    target.birthdayTv = null;
    target.birthdatRl = null;
    target.heightTv = null;
    target.heightRl = null;
    target.educationTv = null;
    target.educationRl = null;
    target.incomeTv = null;
    target.incomeRl = null;
    target.addressTv = null;
    target.addressRl = null;
    target.headRl = null;

    // Each anonymous listener holds the target activity, so removing the listeners stops the views
    // from keeping the activity reachable through them.
    backTvView.setOnClickListener(null);
    backTvView = null;
    mfRlView.setOnClickListener(null);
    mfRlView = null;
    laRlView.setOnClickListener(null);
    laRlView = null;
    ladRlView.setOnClickListener(null);
    ladRlView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
    genderRlView.setOnClickListener(null);
    genderRlView = null;
    birthdatRlView.setOnClickListener(null);
    birthdatRlView = null;
    heightRlView.setOnClickListener(null);
    heightRlView = null;
    educationRlView.setOnClickListener(null);
    educationRlView = null;
    incomeRlView.setOnClickListener(null);
    incomeRlView = null;
    addressRlView.setOnClickListener(null);
    addressRlView = null;
    headRlView.setOnClickListener(null);
    headRlView = null;

    // Cleared last, so a later call to unbind() hits the null check above rather than working on
    // views that are already gone.
    this.target = null;
  }
}
