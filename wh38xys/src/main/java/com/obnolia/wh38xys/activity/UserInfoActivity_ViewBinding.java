/*
 * Connects UserInfoActivity's annotated fields to the views of a given root and sends clicks on
 * four of them to onViewClicked. The constructor finds each view by id and fails if any is missing
 * or of the wrong type. unbind reverses the work: it clears the fields, detaches the listeners and
 * drops the target, and a second call throws.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; it being null marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * The four click views are kept so that unbind can remove the listeners that were attached to
   * them.
   */
  private View backTvClickView;

  private View jubaoClickView;

  private View likeRlClickView;

  private View chatRlClickView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException, with this description in its message,
    // when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvClickView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it has just
    // handled, so fast repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'onViewClicked'");
    target.jubao = Utils.castView(view, R.id.jubao, "field 'jubao'", TextView.class);
    jubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views have no click handler, so each is looked up and cast in a single call, which
    // fails if the view is absent or not of the given class.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.makeFriendTv = Utils.findRequiredViewAsType(source, R.id.makeFriendTv, "field 'makeFriendTv'", TextView.class);
    target.loveAffairTv = Utils.findRequiredViewAsType(source, R.id.loveAffairTv, "field 'loveAffairTv'", TextView.class);
    target.likeAddressTv = Utils.findRequiredViewAsType(source, R.id.likeAddressTv, "field 'likeAddressTv'", TextView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.genderTv, "field 'genderTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.heightTv, "field 'heightTv'", TextView.class);
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.educationTv, "field 'educationTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
    target.addressUserTv = Utils.findRequiredViewAsType(source, R.id.addressUserTv, "field 'addressUserTv'", TextView.class);
    // Same pattern as backTv: a required lookup, a cast to RelativeLayout, and then a debounced
    // listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.likeRl, "field 'likeRl' and method 'onViewClicked'");
    target.likeRl = Utils.castView(view, R.id.likeRl, "field 'likeRl'", RelativeLayout.class);
    likeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatRl, "field 'chatRl' and method 'onViewClicked'");
    target.chatRl = Utils.castView(view, R.id.chatRl, "field 'chatRl'", RelativeLayout.class);
    chatRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a second unbind throw instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.jubao = null;
    target.headIv = null;
    target.nameTv = null;
    target.ageTv = null;
    target.addressTv = null;
    target.makeFriendTv = null;
    target.loveAffairTv = null;
    target.likeAddressTv = null;
    target.nickTv = null;
    target.genderTv = null;
    target.birthdayTv = null;
    target.heightTv = null;
    target.educationTv = null;
    target.incomeTv = null;
    target.addressUserTv = null;
    target.likeRl = null;
    target.chatRl = null;

    // Setting each listener to null releases the anonymous listener, which holds a reference to
    // the activity through target.
    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
    jubaoClickView.setOnClickListener(null);
    jubaoClickView = null;
    likeRlClickView.setOnClickListener(null);
    likeRlClickView = null;
    chatRlClickView.setOnClickListener(null);
    chatRlClickView = null;

    // Cleared last, so any later unbind call fails at the check above.
    this.target = null;
  }
}
