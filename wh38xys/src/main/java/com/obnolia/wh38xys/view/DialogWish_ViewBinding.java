/*
 * Fills a DialogWish's dismiss, content and finish fields from ids in a source view. On unbind it
 * sets them back to null and drops the target, so afterwards the binding holds no reference to the
 * dialog.
 */
package com.obnolia.wh38xys.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

public class DialogWish_ViewBinding<T extends DialogWish> implements Unbinder {
  protected T target;

  @UiThread
  public DialogWish_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout lacking one of these views fails at bind time.
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dismissTv = null;
    target.contentEt = null;
    target.finishTv = null;

    this.target = null;
  }
}
