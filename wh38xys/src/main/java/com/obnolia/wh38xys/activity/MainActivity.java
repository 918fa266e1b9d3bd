/*
 * Hosts four tab fragments in one container and swaps between them when a tab row is tapped.
 * initView creates the fragments in a fixed order (wish, circle, message, my) and adds only the
 * first. The others are added the first time their tab is chosen. lastFragment holds the index of
 * the visible fragment. onViewClicked reads it and switchFragment hides that fragment, so it must
 * be updated after each switch. jump starts this activity from any Context.
 */
package com.obnolia.wh38xys.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.fragment.CircleFragment;
import com.obnolia.wh38xys.fragment.MessageFragment;
import com.obnolia.wh38xys.fragment.MyFragment;
import com.obnolia.wh38xys.fragment.WishFragment;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.mFl)
    FrameLayout mFl;

    @BindView(R.id.wishTv)
    TextView wishTv;
    @BindView(R.id.wishLl)
    LinearLayout wishLl;
    @BindView(R.id.circleTv)
    TextView circleTv;
    @BindView(R.id.circleLl)
    LinearLayout circleLl;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.messageLl)
    LinearLayout messageLl;
    @BindView(R.id.myTv)
    TextView myTv;
    @BindView(R.id.myLl)
    LinearLayout myLl;

    /**
     * The index order here must match the indexes used in onViewClicked: 0 wish, 1 circle, 2
     * message, 3 my.
     */
    private Fragment[] fragments;
    private WishFragment wishFragment;
    private CircleFragment circleFragment;
    private MessageFragment messageFragment;
    private MyFragment myFragment;
    /**
     * Index into fragments of the fragment now shown; initView sets it to 0.
     */
    private int lastFragment;

    public static void jump(Context context) {

        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are not restored: initView adds a new set on every create.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        //初始化各个fragment
        wishFragment = new WishFragment();
        circleFragment = new CircleFragment();
        messageFragment = new MessageFragment();
        myFragment = new MyFragment();

        fragments = new Fragment[]{
                wishFragment, circleFragment, messageFragment, myFragment
        };

        //添加Fragment布局
        getSupportFragmentManager().beginTransaction()
                .add(R.id.mFl, fragments[0])
                .show(wishFragment)
                .commit();

        lastFragment = 0;


    }

    /**
     * Hides the fragment at lastFragment, adds the fragment at idx to mFl if it is not added yet,
     * and shows it, all in one transaction. For example, on a first move from 0 to 2, fragment 0
     * is hidden and fragment 2 is added and shown. Going back to 0 only hides 2 and shows 0. If
     * idx equals lastFragment, the hide and show cancel out and that tab stays visible.
     */
    private void switchFragment(int lastFragment, int idx) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastFragment]);//隐藏上个Fragment
        if (!fragments[idx].isAdded()) {
            transaction.add(R.id.mFl, fragments[idx]);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, but then the change is not kept in that saved state.
        transaction.show(fragments[idx]).commitAllowingStateLoss();
    }

    @OnClick({R.id.wishLl, R.id.circleLl, R.id.messageLl, R.id.myLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wishLl:
                // The tapped tab's label gets the highlight color and the other three labels get
                // the plain color. Each case does this for its own label.
                wishTv.setTextColor(Color.parseColor("#B08AFF"));
                circleTv.setTextColor(Color.parseColor("#525254"));
                messageTv.setTextColor(Color.parseColor("#525254"));
                myTv.setTextColor(Color.parseColor("#525254"));

                switchFragment(lastFragment, 0);
                // Set only after switchFragment has used the old value to know which fragment to
                // hide.
                lastFragment = 0;

                break;
            case R.id.circleLl:
                circleTv.setTextColor(Color.parseColor("#B08AFF"));
                wishTv.setTextColor(Color.parseColor("#525254"));
                messageTv.setTextColor(Color.parseColor("#525254"));
                myTv.setTextColor(Color.parseColor("#525254"));

                switchFragment(lastFragment, 1);
                lastFragment = 1;
                break;
            case R.id.messageLl:
                messageTv.setTextColor(Color.parseColor("#B08AFF"));
                circleTv.setTextColor(Color.parseColor("#525254"));
                wishTv.setTextColor(Color.parseColor("#525254"));
                myTv.setTextColor(Color.parseColor("#525254"));
                switchFragment(lastFragment, 2);
                lastFragment = 2;
                break;
            case R.id.myLl:
                myTv.setTextColor(Color.parseColor("#B08AFF"));
                circleTv.setTextColor(Color.parseColor("#525254"));
                messageTv.setTextColor(Color.parseColor("#525254"));
                wishTv.setTextColor(Color.parseColor("#525254"));
                switchFragment(lastFragment, 3);
                lastFragment = 3;
                break;
        }
    }


}
