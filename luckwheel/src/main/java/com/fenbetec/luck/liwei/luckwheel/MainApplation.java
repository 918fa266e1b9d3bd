/*
 * Keeps the application context and one Volley request queue in static fields, both set in
 * onCreate. Until then getContext returns null and mRequestQueue is null.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MainApplation extends Application {

    private static Context mContext;
    //全局的Volley请求队列
    public static RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mRequestQueue = Volley.newRequestQueue(this);
    }

    public static Context getContext() {
        return mContext;
    }
}
