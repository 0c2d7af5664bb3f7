/*
 * Inflates the webview layout and loads whatever URL string the launching intent carries.
 * SplashActivityTest launches it with the asset addresses from Constant.
 */
package com.evrelix.android.qwpt.shell.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.evrelix.android.qwpt.shell.R;

/**
 * Shows the page named by the "webUrl" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qwmt_activity_webview);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
