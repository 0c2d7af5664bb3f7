/*
 * One shared instance holds the preferences file named qwpt, which init opens. getInt and save use
 * that field, so they work only after init. save uses apply, so a getInt right after it already
 * sees the new value.
 */
package com.evrelix.android.qwpt.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and saves ints in the app's SharedPreferences; ShellApplication calls init at start.
 */
public class SPUtils {
    private static final SPUtils instance = new SPUtils();
    private SharedPreferences sp;

    public static void init(Context context) {
        instance.sp = context.getSharedPreferences("qwpt", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return instance;
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void save(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
