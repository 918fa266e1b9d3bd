/*
 * Lets the user build a new question, or edit a passed one, with its list of answer options, then
 * save it locally. initData leaves the editor blank with the question input row visible, unless
 * the launching intent carries a QuesAndAnsBean with a non-empty question; then it hides that row,
 * shows the question as a title and lists its answers. Every click handler shares mBean and
 * creates it with an empty answer list on first use, so the question, answers and repeat flag can
 * be set in any order. Saving needs a confirmed question and at least one answer, writes through
 * DataUtils, then opens SelectedQuestionActivity and closes this screen.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbetec.luck.liwei.luckwheel.adapter.AnsowerAdapter;
import com.fenbetec.luck.liwei.luckwheel.base.BaseActivity;
import com.fenbetec.luck.liwei.luckwheel.bean.AnsBean;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;
import com.fenbetec.luck.liwei.luckwheel.utils.DeviceUtils;

import java.util.ArrayList;

public class AnsListActivity extends BaseActivity {

    /**
     * Extra key under which jumpAnsList puts the bean and initData reads it back.
     */
    public static final String INTENT_DATA_ITEM = "data";
    protected ImageView mIvBack;
    protected ImageView mIvSave;
    protected TextView mTvTitle;
    protected LinearLayout mLlQues;
    protected EditText mEtQuestion;
    protected RecyclerView mRecyclerView;
    protected EditText mTvAdd;
    protected Button mBtnQuesOk;
    protected Button mBtnOk;
    protected Button mTvRepeat;

    protected AnsowerAdapter mAdapter;
    /**
     * Working question being edited; null until one arrives via the intent or a click handler
     * first creates it.
     */
    protected QuesAndAnsBean mBean;


    @Override
    protected int setContViewId() {
        return R.layout.activity_ans_list;
    }

    @Override
    protected void findView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvSave = (ImageView) findViewById(R.id.iv_save);
        mTvTitle = (TextView) findViewById(R.id.tv_question);
        mLlQues = (LinearLayout) findViewById(R.id.ll_edit_ques);
        mEtQuestion = (EditText) findViewById(R.id.et_question);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mTvAdd = (EditText) findViewById(R.id.tv_add);
        mBtnQuesOk = (Button) findViewById(R.id.btn_ques_ok);
        mBtnOk = (Button) findViewById(R.id.btn_ok);
        mTvRepeat = (Button) findViewById(R.id.btn_repeat);
    }

    @Override
    protected void initData() {
        // The adapter is attached before the intent is read, so the list exists even when the
        // early returns below leave the editor blank.
        mAdapter = new AnsowerAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        Intent in = getIntent();
        if (in == null) {
            return;
        }
        QuesAndAnsBean bean = (QuesAndAnsBean) in.getSerializableExtra(INTENT_DATA_ITEM);
        // A missing bean or empty question means a new question: the question input row stays
        // visible and mBean stays null.
        if (bean == null || TextUtils.isEmpty(bean.getQuestion())) {
            return;
        }
        mBean = bean;
        mLlQues.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(mBean.getQuestion());
        mAdapter.setData(mBean.getAns());
        // The repeat button's background mirrors isRepeat, using the same mapping as the toggle
        // handler below.
        mTvRepeat.setBackgroundResource(mBean.isRepeat() ? R.drawable.icon_check_shares : R.drawable.icon_checked_share);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless a question was confirmed and at least one answer added;
                // typing a question without pressing its OK button leaves mBean null or
                // questionless here.
                if (mBean != null && !TextUtils.isEmpty(mBean.getQuestion()) && mBean.getAns() != null && mBean.getAns().size() != 0) {
                    //保存到本地
                    DataUtils.saveMyQuesDatas(AnsListActivity.this, mBean);
                    // After saving, control goes to the saved-question list and this editor
                    // closes, so Back does not return to it.
                    Intent in = new Intent(AnsListActivity.this, SelectedQuestionActivity.class);
                    startActivity(in);
                    finish();
                }
            }
        });
        mBtnQuesOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the question text is replaced; answers already in mBean are kept.
                String ques = mEtQuestion.getText().toString();
                if (TextUtils.isEmpty(ques)) {
                    return;
                }
                // Creates the bean with an empty, mutable answer list, so later add and remove
                // calls on getAns() have a list to work on.
                if (mBean == null) {
                    mBean = new QuesAndAnsBean();
                    mBean.setAns(new ArrayList<AnsBean>());
                }
                mBean.setQuestion(ques);
                DeviceUtils.hideSoftKeyboard(AnsListActivity.this);
            }
        });
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String add = mTvAdd.getText().toString();
                if (TextUtils.isEmpty(add)) {
                    return;
                }
                if (mBean == null) {
                    mBean = new QuesAndAnsBean();
                    mBean.setAns(new ArrayList<AnsBean>());
                }
                // Each new answer is appended to the bean's list, which is handed to the adapter
                // again before the full refresh.
                mBean.getAns().add(new AnsBean(1, add));
                mAdapter.setData(mBean.getAns());
                mAdapter.notifyDataSetChanged();
                // Clears the input so the next answer starts empty.
                mTvAdd.setText("");

                DeviceUtils.hideSoftKeyboard(AnsListActivity.this);
            }
        });
        mTvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean == null) {
                    mBean = new QuesAndAnsBean();
                    mBean.setAns(new ArrayList<AnsBean>());
                }
                // Flipping the flag also creates mBean if needed, so repeat can be set before any
                // question is typed.
                mBean.setRepeat(!mBean.isRepeat());
                mTvRepeat.setBackgroundResource(mBean.isRepeat() ? R.drawable.icon_check_shares : R.drawable.icon_checked_share);
            }
        });
        mAdapter.setOnItemClickListener(mRecyclerView, new AnsowerAdapter.ItemClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Guards against a stale position, e.g. position 2 when only two answers remain,
                // so remove never goes out of range.
                if (mBean == null || mBean.getAns() == null || mBean.getAns().size() <= position) {
                    return;
                }
                mBean.getAns().remove(position);
                mAdapter.setData(mBean.getAns());
                // Only the removed row is animated out instead of redrawing the whole list.
                mAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


    /**
     * Starts this editor preloaded with bean; a null bean opens it blank, since initData returns
     * early on a null extra.
     */
    public static void jumpAnsList(Activity activity, QuesAndAnsBean bean) {
        Intent in = new Intent(activity, AnsListActivity.class);
        in.putExtra(INTENT_DATA_ITEM, bean);
        activity.startActivity(in);
    }
}
