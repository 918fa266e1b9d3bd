// Stand-in for Android-PickerView's options picker: a dialog with the app's layout above a wheel (a
// framework NumberPicker) over the list's items; returnData() reports the index under the wheel.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final NumberPicker wheel;
    private final View customView;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener) {
        this.listener = listener;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        customView = LayoutInflater.from(context).inflate(layoutRes, content, false);
        content.addView(customView);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        content.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.setContentView(content);
        if (customListener != null) {
            customListener.customLayout(customView);
        }
    }

    /** Puts the items on the wheel, the first one chosen. */
    public void setPicker(List<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
        wheel.setValue(0);
    }

    public void show() {
        dialog.show();
    }

    /** Reports the index under the wheel to the select listener. */
    public void returnData() {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, customView);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
