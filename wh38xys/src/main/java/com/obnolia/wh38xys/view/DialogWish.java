/*
 * Frame layout for a wish dialog that inflates its layout into itself. It exposes a dismiss label,
 * a text entry field and a finish label for the host to attach listeners to and read from.
 */
package com.obnolia.wh38xys.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolia.wh38xys.R;

public class DialogWish extends FrameLayout {
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.contentEt)
    public EditText contentEt;
    @BindView(R.id.finishTv)
    public TextView finishTv;
    public DialogWish(@NonNull Context context) {
        super(context);
        // Inflating with this as parent attaches the layout to this view, so the bind finds the
        // ids inside it.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.dialog_wish, this));
    }
}
