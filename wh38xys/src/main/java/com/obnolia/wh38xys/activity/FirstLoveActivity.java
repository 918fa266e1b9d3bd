/*
 * Shows a fixed welcome screen of six profile cards, each an image loaded by Glide from a fixed
 * remote URL with a hard-coded display name beneath it. Tapping the greeting text calls
 * MainActivity.jump and closes this screen. It has no other state or input.
 */
package com.obnolia.wh38xys.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;

public class FirstLoveActivity extends AppCompatActivity {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.name1)
    TextView name1;

    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.name4)
    TextView name4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.name5)
    TextView name5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.name6)
    TextView name6;
    @BindView(R.id.helloTv)
    TextView helloTv;


    /**
     * Static entry point that starts this activity from the given context with an Intent carrying
     * no extras.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, FirstLoveActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_love);
        // Must come after setContentView, because binding looks the @BindView ids up in the layout
        // that call has just inflated.
        ButterKnife.bind(this);
        // Glide loads each image asynchronously, tied to this activity's lifecycle, so the cards
        // can appear after onCreate has returned.
        Glide.with(this).load("http://images.example//subpackage/upload/100-25/15694786138711425.jpg").into(img1);
        Glide.with(this).load("http://images.example//subpackage/upload/100-25/1569478614434864.png").into(img2);
        Glide.with(this).load("http://images.example//subpackage/upload/100-25/15694786147795239.jpg").into(img3);
        Glide.with(this).load("http://images.example//subpackage/upload/100-25/15694786151273350.jpg").into(img4);
        Glide.with(this).load("http://images.example//subpackage/upload/100-25/15694786155897514.jpg").into(img5);
        Glide.with(this).load("http://images.example//subpackage/upload/100-25/15694786158935828.jpg").into(img6);
        // Names are fixed in code rather than read from resources, so each card always shows the
        // same name beside the same image slot.
        name1.setText("小桃");
        name2.setText("晴空");
        name3.setText("米粒");
        name4.setText("橙子");
        name5.setText("海豚");
        name6.setText("云朵");
    }

    /**
     * Calling finish() after MainActivity.jump removes this screen from the back stack, so
     * pressing back afterwards does not return to it.
     */
    @OnClick(R.id.helloTv)
    public void onViewClicked() {
        MainActivity.jump(this);
        finish();
    }
}
