/*
 * Connects MyWishView's dismiss label, recycler view and none label to the ids in its inflated
 * layout, and nulls them again on unbind.
 */
package com.obnolia.wh38xys.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class MyWishView_ViewBinding<T extends MyWishView> implements Unbinder {
  protected T target;

  @UiThread
  public MyWishView_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups run inside the bind call in the MyWishView constructor, before the recycler
    // view is configured, so wRlv is set by then.
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.wRlv = Utils.findRequiredViewAsType(source, R.id.wRlv, "field 'wRlv'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind is one-shot; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dismissTv = null;
    target.wRlv = null;
    target.none = null;

    this.target = null;
  }
}
