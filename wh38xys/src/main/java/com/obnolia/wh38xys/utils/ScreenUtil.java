package com.obnolia.wh38xys.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
