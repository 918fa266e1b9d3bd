/*
 * Binds the six views of IssueActivity and routes taps on the back text, the add-image row and the
 * publish text to onViewClicked(View). The constructor finds and casts each view by id and keeps
 * the three clickable ones in private fields. unbind() nulls the activity's fields, removes the
 * listeners, and throws if it is called a second time.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

@SuppressWarnings("unchecked")
public class IssueActivity_ViewBinding<T extends IssueActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields let unbind() reach the clickable views after the activity's fields for them
   * are cleared.
   */
  private View backTvView;

  private View addRlView;

  private View issueTvView;

  /**
   * Must run on the UI thread after the layout is set; a missing id or a view of the wrong type
   * makes the lookup throw, naming the field in the message.
   */
  @UiThread
  public IssueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    // Each tap passes the clicked view through, so the activity's handler tells back, add and
    // publish apart by id.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.addTv, "field 'addTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addRl, "field 'addRl' and method 'onViewClicked'");
    target.addRl = Utils.castView(view, R.id.addRl, "field 'addRl'", RelativeLayout.class);
    addRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debounced listener keeps a quick double tap on publish from running the handler twice.
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    issueTvView = view;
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
    // A null target means unbind() already ran; the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.backTv = null;
    target.contentEt = null;
    target.addTv = null;
    target.addRl = null;
    target.issueTv = null;

    // Detaching each listener drops the views' hold on the activity that the anonymous listeners
    // captured.
    backTvView.setOnClickListener(null);
    backTvView = null;
    addRlView.setOnClickListener(null);
    addRlView = null;
    issueTvView.setOnClickListener(null);
    issueTvView = null;

    // Reset last so that the check at the top catches any later call.
    this.target = null;
  }
}
