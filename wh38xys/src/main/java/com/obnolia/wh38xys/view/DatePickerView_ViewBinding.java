/*
 * Wires a DatePickerView's three fields to the views with matching ids in a source view, and
 * clears them again on unbind. The constructor fills the fields and unbind nulls them, so each
 * instance serves one bind-unbind cycle.
 */
package com.obnolia.wh38xys.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;
import com.ycuwq.datepicker.date.DatePicker;

public class DatePickerView_ViewBinding<T extends DatePickerView> implements Unbinder {
  protected T target;

  @UiThread
  public DatePickerView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.okTv = Utils.findRequiredViewAsType(source, R.id.okTv, "field 'okTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePicker = null;
    target.cancelTv = null;
    target.okTv = null;

    this.target = null;
  }
}
