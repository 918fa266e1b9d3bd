/*
 * Lazily created singleton that sends form-encoded POST requests through the application's shared
 * Volley queue.
 */
package com.fenbetec.luck.liwei.luckwheel.net;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.fenbetec.luck.liwei.luckwheel.MainApplation;

import java.util.Map;

public class NetWorkUtil {

    private static NetWorkUtil mNetWorkUtil;

    /**
     * Read from MainApplation's static queue when the singleton is built, so that queue must be
     * set up before the first getNetWorkUtil() call.
     */
    private RequestQueue mRequestQueue = MainApplation.mRequestQueue;

    public static NetWorkUtil getNetWorkUtil() {
        if (mNetWorkUtil == null) {
            synchronized (NetWorkUtil.class) {
                if (mNetWorkUtil == null) {
                    mNetWorkUtil = new NetWorkUtil();
                }
            }

        }
        return mNetWorkUtil;
    }


    public StringRequest postRequest(String url, final Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley encodes this map as the form body. Because the map is captured by
                // reference, later changes by the caller before sending still take effect.
                return params;
            }
        };
        // 5000 ms timeout and zero retries, so each request is attempted once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(stringRequest);
        // Returned so callers can cancel or tag it.
        return stringRequest;
    }


}
