/*
 * Card that loads an avatar into a round image view, shows the given text, and answers a tap on
 * the heart label with a short toast. Its dismiss label is public so the host can close the card.
 */
package com.obnolia.wh38xys.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QianView extends FrameLayout {
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.headCiv)
    CircleImageView headCiv;
    @BindView(R.id.heartTv)
    TextView heartTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    private Context context;
    public QianView(@NonNull Context context,String avatar,String content) {
        super(context);
        this.context = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_wish, this));
        // Glide loads the image asynchronously, so the avatar may appear after the constructor
        // returns; avatar is any string Glide's load accepts, such as a URL or file path.
        Glide.with(context).load(avatar).into(headCiv);
        contentTv.setText(content);
    }

    @OnClick(R.id.heartTv)
    public void onViewClicked(View view) {
        // The binding routes only the heart label here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.heartTv:
                Toast.makeText(context,"祝福TA",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
