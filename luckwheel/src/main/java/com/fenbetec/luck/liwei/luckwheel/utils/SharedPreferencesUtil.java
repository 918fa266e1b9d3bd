/*
 * Thin wrapper over Android SharedPreferences. It holds two boolean switches in the
 * "shake_setting" file, plus two JSON strings written by DataUtils, each in its own file under a
 * single key. Each method looks up its file by name in private mode, and the save methods write
 * with apply(), so they return before the data reaches disk. Readers supply defaults: true for the
 * switches and null for the strings, which DataUtils uses to tell never-saved apart from saved
 * content.
 */
package com.fenbetec.luck.liwei.luckwheel.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    /**
     * The file name and keys are the on-device storage identity. Changing any of them leaves
     * values saved under the old name unreadable.
     */
    public static final String SETTING="shake_setting";
    public static final String KEY_SHAKE_SETTING="key_shake_setting";
    public static final String KEY_RING_SETTING="key_ring_setting";
    //保存摇一摇的开关状态
    public static void saveShakeSetting(Context context,boolean isOpen){
        SharedPreferences preferences=context.getSharedPreferences(SETTING,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(KEY_SHAKE_SETTING,isOpen);
        editor.apply();
    }

    public static boolean getShakeSetting(Context context){
        SharedPreferences preferences=context.getSharedPreferences(SETTING,Context.MODE_PRIVATE);
        // Defaults to true, so the shake switch counts as on until the user first saves false.
        return preferences.getBoolean(KEY_SHAKE_SETTING,true);
    }

    //保存铃声的开关状态
    public static void saveRingSetting(Context context,boolean isOpen){
        SharedPreferences preferences=context.getSharedPreferences(SETTING,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(KEY_RING_SETTING,isOpen);
        editor.apply();
    }

    public static boolean getRingSetting(Context context){
        SharedPreferences preferences=context.getSharedPreferences(SETTING,Context.MODE_PRIVATE);
        // Defaults to true, so the ring switch counts as on until the user first saves false.
        return preferences.getBoolean(KEY_RING_SETTING,true);
    }

    /**
     * The shake question set lives in a separate file from the switches and from the custom list,
     * so clearing one file does not touch the others.
     */
    public static final String MY_SHAKE_QUESANDANS_DATA="my_shake_quesandans_data";
    public static final String KEY_SHAKE_QUESANDANS="key_shake_quesandans";
    public static void saveMyShakeQuesAndAnsData(Context context,String data){
        SharedPreferences preferences=context.getSharedPreferences(MY_SHAKE_QUESANDANS_DATA,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(KEY_SHAKE_QUESANDANS,data);
        editor.apply();
    }

    public static String getMyShakeQuesAndAnsData(Context context){
        SharedPreferences preferences=context.getSharedPreferences(MY_SHAKE_QUESANDANS_DATA,Context.MODE_PRIVATE);
        // A null default lets getShakeQuesAndAns fall back to its built-in two-answer set.
        return preferences.getString(KEY_SHAKE_QUESANDANS,null);
    }

    /**
     * File and key for the JSON array of custom question sets that saveMyQuesDatas and
     * removeMyQuesData rewrite whole.
     */
    public static final String MY_QUESANDANS_DATA="quesandans_data";
    public static final String KEY_MY_QUESANDANS="key_quesandans";
    public static void saveMyQuesAndAnsData(Context context,String data){
        SharedPreferences preferences=context.getSharedPreferences(MY_QUESANDANS_DATA,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(KEY_MY_QUESANDANS,data);
        editor.apply();
    }

    public static String getMyQuesAndAnsData(Context context){
        SharedPreferences preferences=context.getSharedPreferences(MY_QUESANDANS_DATA,Context.MODE_PRIVATE);
        // Null here is the signal getMyQuesDatas uses to decide whether to seed a sample set.
        return preferences.getString(KEY_MY_QUESANDANS,null);
    }
}
