package com.evrelix.android.qwpt.shell;

import android.app.Application;

import com.evrelix.android.qwpt.shell.util.SPUtils;

/**
 * Hands the app's Context to SPUtils at start.
 */
public class ShellApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
    }
}
