package com.fenbetec.luck.liwei.luckwheel.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the layout of setContViewId, then runs findView, initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContViewId());
        findView();
        initData();
        initListener();
    }

    protected abstract int setContViewId();

    protected abstract void findView();

    protected abstract void initData();

    protected abstract void initListener();
}
