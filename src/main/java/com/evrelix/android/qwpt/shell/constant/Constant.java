package com.evrelix.android.qwpt.shell.constant;

public class Constant {
    // Local asset pages stand in for the web pages.
    public static final String privacyUrl = "file:///android_asset/privacy.html";
    public static final String serviceUrl = "file:///android_asset/service.html";
}
