/*
 * Answers the stored shake question at random when the device is shaken. ShakeManager reports
 * shakes to startShake, which optionally vibrates and wobbles the shake icon, then picks one
 * answer from mBean and shows it when the animation ends. The vibration and ring preferences are
 * re-read in onResume, so changes made in ShakeSettingActivity apply on return. isShaking makes
 * the activity ignore shakes while an animation runs.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetec.luck.liwei.luckwheel.base.BaseActivity;
import com.fenbetec.luck.liwei.luckwheel.bean.AnsBean;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;
import com.fenbetec.luck.liwei.luckwheel.manager.ShakeManager;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;
import com.fenbetec.luck.liwei.luckwheel.utils.SharedPreferencesUtil;

import java.util.List;

public class ShakeActivity extends BaseActivity {

    private ImageView mIvBack;
    private ImageView mIvSetting;
    private TextView mTvQues;
    private TextView mTvAns;
    private ImageView mIvShake;

    private ShakeManager shake;
    /**
     * True from animation start until end or cancel; shakes that arrive in between are ignored.
     */
    private boolean isShaking = false;
    private QuesAndAnsBean mBean;

    /**
     * Defaults used until onResume loads the stored preferences.
     */
    boolean shakeSetting = true;
    boolean ringSetting = true;

    @Override
    protected int setContViewId() {
        return R.layout.activity_shake;
    }

    @Override
    protected void findView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvSetting = (ImageView) findViewById(R.id.iv_setting);
        mIvShake = (ImageView) findViewById(R.id.iv_shake);
        mTvQues = (TextView) findViewById(R.id.tv_ques);
        mTvAns = (TextView) findViewById(R.id.tv_ans);

    }

    @Override
    protected void initData() {
        shake = new ShakeManager(this);

        // With no stored question the title stays empty, and shakes still animate but show no
        // answer, because mBean or its answers are missing.
        mBean = DataUtils.getShakeQuesAndAns(this);
        if (mBean == null || TextUtils.isEmpty(mBean.getQuestion())) {
            return;
        }
        mTvQues.setText(mBean.getQuestion());
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShakeActivity.this, ShakeSettingActivity.class));
            }
        });
        shake.setShakeListener(new ShakeManager.ShakeListener() {
            @Override
            public void onShake() {
                startShake();
            }
        });
    }

    @Override
    protected void onResume() {
        // Preferences are read here rather than in initData, so edits made in the settings screen
        // take effect on return.
        super.onResume();
        //震动设置
        shakeSetting = SharedPreferencesUtil.getShakeSetting(this);
        //响铃设置
        ringSetting = SharedPreferencesUtil.getRingSetting(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ShakeManager when the screen is destroyed; the null check covers the case
        // where initData never created it.
        if (shake != null) {
            shake.stop();
        }
    }

    private void startShake() {
        if (isShaking) {
            return;
        }
        // Clears the previous answer and shows the icon again, since a successful pick hides it.
        mTvAns.setText("");
        mIvShake.setVisibility(View.VISIBLE);
        /**震动部分**/
        if (shakeSetting){
            Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            // Vibrates for 1500 ms, shorter than the 2000 ms animation below.
            vibrator.vibrate(1500);
        }
        // Each pass rotates 0 → 45 → 0 → -45 → 0 degrees in 500 ms; setRepeatCount(3) adds three
        // repeats, so four passes take 2000 ms in total.
        ObjectAnimator shaked = ObjectAnimator.ofFloat(mIvShake, "rotation", 0, 45, 0, -45, 0);
        shaked.setDuration(500);
        shaked.setRepeatCount(3);
        shaked.setInterpolator(new LinearInterpolator());
        shaked.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isShaking = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShaking = false;
                List<AnsBean> ans = mBean != null ? mBean.getAns() : null;
                if (ans == null || ans.size() == 0) {
                    return;
                }

                // Math.random() is in [0,1), so i ranges from 0 to size-1; e.g. size 3 and 0.72
                // gives floor(2.16) = 2.
                int i = (int) Math.floor(ans.size() * Math.random());
                // A null entry or empty answer text shows nothing, and the icon stays visible.
                if (ans.size() <= i || ans.get(i) == null || TextUtils.isEmpty(ans.get(i).getAnsDes())) {
                    return;
                }
                mTvAns.setText(ans.get(i).getAnsDes());
                mIvShake.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel clears the flag without picking an answer, so the next shake can start.
                isShaking = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        shaked.start();
    }
}
