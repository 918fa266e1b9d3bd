/*
 * Connects the views of a WishFragment layout to the fragment's fields and sends clicks on nine of
 * those views to one handler, then undoes all of it. The constructor looks up every view by id
 * under the given root, stores typed references on the target, and for each clickable view also
 * keeps the untyped View and attaches a debouncing listener that calls target.onViewClicked.
 * unbind is meant to be called once, after construction. It clears the target's view fields,
 * detaches every listener, and drops the target, so a second call throws IllegalStateException.
 */
package com.obnolia.wh38xys.fragment;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class WishFragment_ViewBinding<T extends WishFragment> implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind. Once it is null, it marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Each ...ClickTarget field keeps the exact View that received a listener so unbind can detach
   * it. These fields are assigned only in the constructor.
   */
  private View qian1ClickTarget;

  private View qian2ClickTarget;

  private View qian3ClickTarget;

  private View qian4ClickTarget;

  private View qian5ClickTarget;

  private View qian6ClickTarget;

  private View moreRlClickTarget;

  private View wishingTvClickTarget;

  private View refreshRlClickTarget;

  /**
   * Must run on the UI thread. source is the root whose subtree has to contain every id used
   * below. ButterKnife's findRequired... helpers throw when an id is missing or the view has the
   * wrong class, and the quoted text names the field in that error.
   */
  @UiThread
  public WishFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bgIv, "field 'bgIv'", ImageView.class);
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1, "field 'head1'", CircleImageView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    // Reused for each clickable view in turn. Each assignment is saved into its own ...ClickTarget
    // field before the next lookup overwrites it.
    View view;
    // The lookup and the cast are separate steps because the same untyped View is also stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.qian1, "field 'qian1' and method 'onViewClicked'");
    target.qian1 = Utils.castView(view, R.id.qian1, "field 'qian1'", RelativeLayout.class);
    qian1ClickTarget = view;
    // DebouncingOnClickListener ignores clicks that come in before it re-enables itself, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so onViewClicked has to tell them apart from
        // p0, the view that was clicked, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", CircleImageView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qian2, "field 'qian2' and method 'onViewClicked'");
    target.qian2 = Utils.castView(view, R.id.qian2, "field 'qian2'", RelativeLayout.class);
    qian2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3, "field 'head3'", CircleImageView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qian3, "field 'qian3' and method 'onViewClicked'");
    target.qian3 = Utils.castView(view, R.id.qian3, "field 'qian3'", RelativeLayout.class);
    qian3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.head4 = Utils.findRequiredViewAsType(source, R.id.head4, "field 'head4'", CircleImageView.class);
    target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qian4, "field 'qian4' and method 'onViewClicked'");
    target.qian4 = Utils.castView(view, R.id.qian4, "field 'qian4'", RelativeLayout.class);
    qian4ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.head5 = Utils.findRequiredViewAsType(source, R.id.head5, "field 'head5'", CircleImageView.class);
    target.content5 = Utils.findRequiredViewAsType(source, R.id.content5, "field 'content5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qian5, "field 'qian5' and method 'onViewClicked'");
    target.qian5 = Utils.castView(view, R.id.qian5, "field 'qian5'", RelativeLayout.class);
    qian5ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.head6 = Utils.findRequiredViewAsType(source, R.id.head6, "field 'head6'", CircleImageView.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qian6, "field 'qian6' and method 'onViewClicked'");
    target.qian6 = Utils.castView(view, R.id.qian6, "field 'qian6'", RelativeLayout.class);
    qian6ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three clickable views are bound the same way as the qian views. wishingTv is cast
    // to TextView, while the others are cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.moreRl, "field 'moreRl' and method 'onViewClicked'");
    target.moreRl = Utils.castView(view, R.id.moreRl, "field 'moreRl'", RelativeLayout.class);
    moreRlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wishingTv, "field 'wishingTv' and method 'onViewClicked'");
    target.wishingTv = Utils.castView(view, R.id.wishingTv, "field 'wishingTv'", TextView.class);
    wishingTvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshRl, "field 'refreshRl' and method 'onViewClicked'");
    target.refreshRl = Utils.castView(view, R.id.refreshRl, "field 'refreshRl'", RelativeLayout.class);
    refreshRlClickTarget = view;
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

    // Clearing every view field on the fragment stops it from holding the view hierarchy after
    // unbind.
    target.bgIv = null;
    target.head1 = null;
    target.content1 = null;
    target.qian1 = null;
    target.head2 = null;
    target.content2 = null;
    target.qian2 = null;
    target.head3 = null;
    target.content3 = null;
    target.qian3 = null;
    target.head4 = null;
    target.content4 = null;
    target.qian4 = null;
    target.head5 = null;
    target.content5 = null;
    target.qian5 = null;
    target.head6 = null;
    target.content6 = null;
    target.qian6 = null;
    target.moreRl = null;
    target.wishingTv = null;
    target.refreshRl = null;

    // Each listener is removed before its reference is nulled. Doing it the other way round would
    // throw NullPointerException.
    qian1ClickTarget.setOnClickListener(null);
    qian1ClickTarget = null;
    qian2ClickTarget.setOnClickListener(null);
    qian2ClickTarget = null;
    qian3ClickTarget.setOnClickListener(null);
    qian3ClickTarget = null;
    qian4ClickTarget.setOnClickListener(null);
    qian4ClickTarget = null;
    qian5ClickTarget.setOnClickListener(null);
    qian5ClickTarget = null;
    qian6ClickTarget.setOnClickListener(null);
    qian6ClickTarget = null;
    moreRlClickTarget.setOnClickListener(null);
    moreRlClickTarget = null;
    wishingTvClickTarget.setOnClickListener(null);
    wishingTvClickTarget = null;
    refreshRlClickTarget.setOnClickListener(null);
    refreshRlClickTarget = null;

    // Done last, so a failure in the steps above leaves target set.
    this.target = null;
  }
}
