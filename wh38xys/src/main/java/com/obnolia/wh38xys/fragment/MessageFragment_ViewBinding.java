/*
 * The constructor finds the RecyclerView with id mRlv in the inflated layout and stores it in the
 * fragment's mRlv field. unbind later clears that field and drops the fragment reference.
 */
package com.obnolia.wh38xys.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

/**
 * Connects MessageFragment's mRlv to the inflated view.
 */
public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws instead of returning null when no view has this id or when that view is not a
    // RecyclerView.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlv = null;

    this.target = null;
  }
}
