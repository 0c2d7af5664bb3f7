/*
 * Gates the first launch behind a consent dialog and remembers acceptance in preferences under
 * "isFirst". A stored 0 shows PrivateDialog. Accepting saves 1 and opens MainActivity, declining
 * ends the process, and the two link actions open WebViewActivity on the privacy or service URL.
 * Any nonzero stored value skips the dialog and goes straight to MainActivity.
 */
package com.evrelix.android.qwpt.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.evrelix.android.qwpt.shell.MainActivity;
import com.evrelix.android.qwpt.shell.R;
import com.evrelix.android.qwpt.shell.constant.Constant;
import com.evrelix.android.qwpt.shell.dialog.PrivateDialog;
import com.evrelix.android.qwpt.shell.util.SPUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds the stored count read in onCreate, so that sureClick can increment it and save it
     * back.
     */
    private int first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qwmt_activity_splash);

        Window window = getWindow();
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour takes effect only because the flag above lets the window draw the status bar
        // background.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        first = SPUtils.getInstance().getInt("isFirst",0);
        if(first == 0){
            PrivateDialog.getInstance().showConnectDialog(this);

            PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void cancelClick() {
                    PrivateDialog.getInstance().dismiss();
                    finish();
                    // After finish closes this screen, System.exit ends the whole process, not
                    // just this activity.
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    //写入个数+1
                    first++;
                    // Saved before leaving. For example, the first run reads 0 and saves 1 here,
                    // so the next launch takes the else branch.
                    SPUtils.getInstance().save("isFirst",first);
                    PrivateDialog.getInstance().dismiss();
                    //进入主界面
                    startActivity(new Intent(SplashActivity.this,MainActivity.class));
                    finish();
                }

                @Override
                public void userClick() {
                    //隐私政策
                    Intent intent = new Intent(SplashActivity.this,WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.privacyUrl);
                    // This screen is not finished here, so returning from the web page lands back
                    // on it.
                    startActivity(intent);
                }

                @Override
                public void termsClick() {
                    //服务协议
                    Intent intent = new Intent(SplashActivity.this,WebViewActivity.class);
                    intent.putExtra("webUrl",Constant.serviceUrl);
                    startActivity(intent);
                }
            });
        }else{
            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
