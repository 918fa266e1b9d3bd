/*
 * Frame layout that inflates a date picker with cancel and ok labels, and keeps the chosen date as
 * text in dateStr for the code that handles those two labels.
 */
package com.obnolia.wh38xys.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolia.wh38xys.R;
import com.ycuwq.datepicker.date.DatePicker;

public class DatePickerView extends FrameLayout {
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.cancelTv)
    public TextView cancelTv;
    @BindView(R.id.okTv)
    public TextView okTv;
    public String dateStr="";

    public DatePickerView(@NonNull Context context) {
        super(context);
        // Binding must come before the listener is set, since datePicker is only assigned by this
        // bind call.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_datepicker, this));
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Each selection overwrites dateStr; for example 2020, 5, 3 gives "2020年5月3日",
                // with month and day not zero-padded.
                dateStr = year + "年" + month + "月" + day + "日";
            }
        });
        // Until the user picks a date, dateStr holds the picker's initial date in whatever form
        // its toString gives, not the 年月日 form above.
        dateStr = datePicker.getDate().toString();
    }

}
