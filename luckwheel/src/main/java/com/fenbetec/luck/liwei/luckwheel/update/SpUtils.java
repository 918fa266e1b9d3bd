/*
 * Process-wide wrapper over the private "download_sp" preferences file, with typed getters and
 * setters that return the instance so calls can be chained. Each put commits with apply(), which
 * updates memory at once and writes to disk in the background. A get right after a put therefore
 * sees the new value.
 */
package com.fenbetec.luck.liwei.luckwheel.update;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private SharedPreferences sp;
    private static SpUtils instance;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("download_sp", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that only one instance is created. Only the first caller's context matters,
     * and its application context is kept so no Activity is held.
     */
    public synchronized static SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context.getApplicationContext());
        }
        return instance;
    }

    public SpUtils putInt(String name, int value) {
        sp.edit().putInt(name, value).apply();
        return this;
    }

    public int getInt(String name, int def) {
        return sp.getInt(name, def);
    }

    public SpUtils putLong(String name, long value) {
        sp.edit().putLong(name, value).apply();
        return this;
    }

    /**
     * The boxed default is unboxed here, so passing null throws NullPointerException.
     */
    public long getLong(String name, Long def) {
        return sp.getLong(name, def);
    }

    public SpUtils putFloat(String name, float value) {
        sp.edit().putFloat(name, value).apply();
        return this;
    }

    /**
     * Same unboxing as getLong: a null default throws NullPointerException.
     */
    public Float getFloat(String name, Float def) {
        return sp.getFloat(name, def);
    }

    public SpUtils putBoolean(String name, boolean value) {
        sp.edit().putBoolean(name, value).apply();
        return this;
    }

    public Boolean getBoolean(String name, boolean def) {
        return sp.getBoolean(name, def);
    }

    public SpUtils putString(String name, String value) {
        sp.edit().putString(name, value).apply();
        return this;
    }

    public String getString(String name, String def) {
        return sp.getString(name, def);
    }

    /**
     * A missing key is a no-op, and no editor is opened.
     */
    public void remove(String name) {
        if (isExist(name)) {
            SharedPreferences.Editor edit = sp.edit();
            edit.remove(name);
            edit.apply();
        }
    }

    public boolean isExist(String name) {
        return sp.contains(name);
    }

}
