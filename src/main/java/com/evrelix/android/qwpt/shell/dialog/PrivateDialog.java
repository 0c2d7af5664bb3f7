/*
 * One shared instance builds a new dialog on each showConnectDialog call. It wires four button ids
 * to a single handler, which calls the listener stored at click time. So setOnTipItemClickListener
 * must run before any button is tapped.
 */
package com.evrelix.android.qwpt.shell.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.evrelix.android.qwpt.shell.R;

/**
 * The privacy consent dialog; its clicks go to the listener set when they happen.
 */
public class PrivateDialog {
    private static final PrivateDialog instance = new PrivateDialog();
    /**
     * Replaced on each show, so dismiss closes only the most recent dialog.
     */
    private Dialog dialog;
    private OnTipItemClickListener listener;

    public static PrivateDialog getInstance() {
        return instance;
    }

    public void showConnectDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.qwmt_dialog_private);
        // Back and outside touches cannot close it; only dismiss does.
        dialog.setCancelable(false);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.dialog_cancel) {
                    listener.cancelClick();
                } else if (id == R.id.dialog_sure) {
                    listener.sureClick();
                } else if (id == R.id.dialog_user) {
                    listener.userClick();
                } else {
                    listener.termsClick();
                }
            }
        };
        // All four views share one handler, which tells them apart by view id.
        for (int id : new int[]{R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_user, R.id.dialog_terms}) {
            dialog.findViewById(id).setOnClickListener(click);
        }
        dialog.show();
    }

    public void setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnTipItemClickListener {
        void cancelClick();

        void sureClick();

        void userClick();

        void termsClick();
    }
}
