/*
 * Lets the user edit one stored question and its first two answers, then save them. initData loads
 * the bean through DataUtils and prefills the three fields. The save button copies non-empty field
 * text back into that same bean, stores it with DataUtils.saveShakeQuesAndAns and opens
 * ShakeActivity. The back button closes the screen without saving.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenbetec.luck.liwei.luckwheel.base.BaseActivity;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;

public class ShakeEditAnsActivity extends BaseActivity {
    protected ImageView mIvBack;
    protected ImageView mIvSave;
    protected EditText mEtQuestion;
    protected Button mBtnQuesOk;
    protected EditText mEtAns1;
    protected Button mBtnAns1Ok;
    protected EditText mEtAns2;
    protected Button mBtnAns2Ok;

    @Override
    protected int setContViewId() {
        return R.layout.activity_shake_edit_ans;
    }

    /**
     * Loaded in initData and changed in place on save; when it is null the save button does
     * nothing.
     */
    protected QuesAndAnsBean mBean;
    @Override
    protected void findView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvSave = (ImageView) findViewById(R.id.iv_save);
        mEtQuestion = (EditText) findViewById(R.id.et_question);
        mBtnQuesOk = (Button) findViewById(R.id.btn_ques_ok);
        mEtAns1 = (EditText) findViewById(R.id.et_ans1);
        mBtnAns1Ok = (Button) findViewById(R.id.btn_ans1_ok);
        mEtAns2 = (EditText) findViewById(R.id.et_ans2);
        mBtnAns2Ok = (Button) findViewById(R.id.btn_ans2_ok);
    }

    @Override
    protected void initData() {
        mBean = DataUtils.getShakeQuesAndAns(this);
        // Prefilling needs at least two answers: with a list of one answer nothing is filled in,
        // not even the question. The EditTexts used here must already have been set by findView.
        if (mBean != null && mBean.getAns() != null && mBean.getAns().size() > 1) {
            if (!TextUtils.isEmpty(mBean.getAns().get(0).getAnsDes()))
                mEtAns1.setText(mBean.getAns().get(0).getAnsDes());
            if (!TextUtils.isEmpty(mBean.getAns().get(1).getAnsDes()))
                mEtAns2.setText(mBean.getAns().get(1).getAnsDes());
            if (!TextUtils.isEmpty(mBean.getQuestion()))
                mEtQuestion.setText(mBean.getQuestion());
        }
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = mEtQuestion.getText().toString();
                String s1 = mEtAns1.getText().toString();
                String s2 = mEtAns2.getText().toString();
                // Blank fields leave the stored text unchanged, so a field can't be cleared this
                // way. Each answer index is checked against the list size: with one answer, s1 is
                // saved and s2 is dropped.
                if (mBean != null && mBean.getAns() != null) {
                    if (!TextUtils.isEmpty(s))mBean.setQuestion(s);
                    if (!TextUtils.isEmpty(s1) && mBean.getAns().size() != 0)
                        mBean.getAns().get(0).setAnsDes(s1);
                    if (!TextUtils.isEmpty(s2) && mBean.getAns().size() > 1)
                        mBean.getAns().get(1).setAnsDes(s2);
                    DataUtils.saveShakeQuesAndAns(ShakeEditAnsActivity.this, mBean);
                    // This screen is not finished first, so ShakeActivity opens on top of it and
                    // back returns here.
                    startActivity(new Intent(ShakeEditAnsActivity.this, ShakeActivity.class));
                }
            }
        });
    }
}
