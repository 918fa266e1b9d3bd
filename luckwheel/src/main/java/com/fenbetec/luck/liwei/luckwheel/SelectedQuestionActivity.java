/*
 * Shows the user's saved questions from DataUtils.getMyQuesDatas and switches between the list and
 * an empty-state panel depending on whether any remain. Tapping a row opens MainActivity with that
 * question on the wheel, the edit action reopens it in AnsListActivity, and both add buttons go to
 * the template list. Deleting removes the item from storage and from myQuesDatas, then refreshes
 * the adapter.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbetec.luck.liwei.luckwheel.adapter.QuestionAdapter;
import com.fenbetec.luck.liwei.luckwheel.base.BaseActivity;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;

import java.util.List;

public class SelectedQuestionActivity extends BaseActivity {

    private ImageView mIvClose;
    private ImageView mIvAdd;
    private RelativeLayout mRlEmpty;
    private TextView mTvEmptyAdd;
    private RecyclerView mRecyclerView;

    private QuestionAdapter mAdapter;
    /**
     * In-memory saved questions that delete indexes into; positions must match the adapter's rows.
     */
    private List<QuesAndAnsBean> myQuesDatas;

    @Override
    protected int setContViewId() {
        return R.layout.activity_selected_question;
    }

    @Override
    protected void findView() {
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mIvAdd = (ImageView) findViewById(R.id.iv_add);
        mRlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
        mTvEmptyAdd = (TextView) findViewById(R.id.tv_empty_add);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        mAdapter = new QuestionAdapter(this, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Loaded only in initData, so questions saved elsewhere appear only when initData runs
        // again.
        myQuesDatas = DataUtils.getMyQuesDatas(this, false);
        // Null and empty are treated alike: the empty panel replaces the list.
        if (myQuesDatas == null || myQuesDatas.size() == 0) {
            mRlEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRlEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setData(myQuesDatas);
        }

    }

    @Override
    protected void initListener() {
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectedQuestionActivity.this, ModuleQuestionActivity.class));
            }
        });
        mTvEmptyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectedQuestionActivity.this, ModuleQuestionActivity.class));
            }
        });
        mAdapter.setOnItemClickListener(mRecyclerView, new QuestionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MainActivity.jumpMain(SelectedQuestionActivity.this, mAdapter.getItem(position));
            }

            @Override
            public void onEditClick(View view, int position) {
                AnsListActivity.jumpAnsList(SelectedQuestionActivity.this, mAdapter.getItem(position));
            }

            @Override
            public void onItemDelete(View view, int position) {
                // Ignores positions beyond the list, so get and remove cannot go out of range.
                if (myQuesDatas == null || myQuesDatas.size() <= position) {
                    return;
                }
                // Storage is updated first, using the object still in the list, then the in-memory
                // entry at the same position is dropped.
                DataUtils.removeMyQuesData(SelectedQuestionActivity.this, myQuesDatas.get(position));
                myQuesDatas.remove(position);
                // Deleting the last item switches to the empty panel and skips the adapter update.
                if (myQuesDatas == null || myQuesDatas.size() == 0) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    return;
                }
                mRlEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.setData(myQuesDatas);
                // e.g. deleting row 1 of 3 gives the adapter the two remaining items and animates
                // only row 1 out.
                mAdapter.notifyItemRemoved(position);
            }
        });
    }
}
