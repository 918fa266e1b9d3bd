/*
 * Shows and toggles two on/off switches, ring and shake. They are read through
 * SharedPreferencesUtil when the screen loads and written back on every tap, and the add-question
 * text opens ShakeEditAnsActivity. Each button's background shows its state: icon_checked_share
 * when on, icon_check_shares when off.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetec.luck.liwei.luckwheel.base.BaseActivity;
import com.fenbetec.luck.liwei.luckwheel.utils.SharedPreferencesUtil;

public class ShakeSettingActivity extends BaseActivity {

    private ImageView mIvBack;
    private Button mBtnRing;
    private Button mBtnShake;
    private TextView mTvAddQuestion;
    /**
     * Both start at true, and initData replaces them with the stored values.
     */
    boolean shakeSetting = true;
    boolean ringSetting = true;
    @Override
    protected int setContViewId() {
        return R.layout.activity_shake_setting;
    }

    @Override
    protected void findView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mBtnRing = (Button) findViewById(R.id.btn_ring);
        mBtnShake = (Button) findViewById(R.id.btn_shake);
        mTvAddQuestion = (TextView) findViewById(R.id.tv_add_question);
    }

    @Override
    protected void initData() {
        shakeSetting = SharedPreferencesUtil.getShakeSetting(this);
        ringSetting = SharedPreferencesUtil.getRingSetting(this);
        // The drawables must be set to match the loaded flags here, because the click handlers
        // only redraw after a flip.
        mBtnShake.setBackgroundResource(shakeSetting ? R.drawable.icon_checked_share : R.drawable.icon_check_shares);
        mBtnRing.setBackgroundResource(ringSetting ? R.drawable.icon_checked_share : R.drawable.icon_check_shares);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBtnRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip, redraw, then save at once, so the stored value follows what the button
                // shows; two taps bring back the first state.
                ringSetting = !ringSetting;
                mBtnRing.setBackgroundResource(ringSetting ? R.drawable.icon_checked_share : R.drawable.icon_check_shares);
                SharedPreferencesUtil.saveRingSetting(ShakeSettingActivity.this, ringSetting);
            }
        });
        mBtnShake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shakeSetting = !shakeSetting;
                mBtnShake.setBackgroundResource(shakeSetting ? R.drawable.icon_checked_share : R.drawable.icon_check_shares);
                SharedPreferencesUtil.saveShakeSetting(ShakeSettingActivity.this, shakeSetting);

            }
        });
        mTvAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen is started on top of this one, which stays open.
                startActivity(new Intent(ShakeSettingActivity.this, ShakeEditAnsActivity.class));
            }
        });
    }

}
