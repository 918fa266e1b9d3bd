/*
 * Reads the screen width and converts dp to pixels from the display metrics. Adding 0.5 before the
 * cast rounds to nearest: 11 dp at density 1.5 is 16.5, which becomes 17.
 */
package com.fenbetec.luck.liwei.luckwheel.utils;

import android.content.Context;

public class UIUtils {

    //屏幕宽度（px）
    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
