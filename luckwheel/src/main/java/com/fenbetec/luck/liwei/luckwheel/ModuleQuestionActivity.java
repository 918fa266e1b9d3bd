/*
 * Lists built-in template questions from DataUtils.getDataModul and hands the tapped template to
 * AnsListActivity.jumpAnsList for editing. The edit row instead opens AnsListActivity with no
 * question, so the user can write a new one.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenbetec.luck.liwei.luckwheel.adapter.QuestionAdapter;
import com.fenbetec.luck.liwei.luckwheel.base.BaseActivity;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;

public class ModuleQuestionActivity extends BaseActivity {

    private ImageView mIvBack;
    private LinearLayout mLlEdit;
    private RecyclerView mRecyclerView;

    private QuestionAdapter mAdapter;

    @Override
    protected int setContViewId() {
        return R.layout.activity_module_question;
    }

    @Override
    protected void findView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mLlEdit = (LinearLayout) findViewById(R.id.ll_edit);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        mAdapter = new QuestionAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Templates come from DataUtils with no Context, unlike the saved questions that
        // SelectedQuestionActivity loads.
        mAdapter.setData(DataUtils.getDataModul());

    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the editor with no extra, so its initData shows the empty question input.
                startActivity(new Intent(ModuleQuestionActivity.this, AnsListActivity.class));
            }
        });
        mAdapter.setOnItemClickListener(mRecyclerView, new QuestionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped template goes to the editor, whose save writes through
                // DataUtils.saveMyQuesDatas.
                AnsListActivity.jumpAnsList(ModuleQuestionActivity.this, mAdapter.getItem(position));
            }

            @Override
            public void onEditClick(View view, int position) {

            }

            @Override
            public void onItemDelete(View view, int position) {

            }
        });
    }
}
