/*
 * Keeps at most one two-button dialog at a time in a shared instance. Each createAlertDialog first
 * dismisses and forgets the previous dialog, then fills in the new one's title and button texts.
 * It returns the dialog unshown, for the caller to show.
 */
package com.daltaria.exue_parent.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.daltaria.xiaoxin.R;

/**
 * 两个按钮的确认弹窗（单例），按钮点击交给调用方，由调用方关闭
 */
public class CustomAlertDialog {

    private static CustomAlertDialog instance;
    private Dialog dialog;

    private CustomAlertDialog() {
    }

    public static CustomAlertDialog getInstance() {
        if (instance == null) {
            instance = new CustomAlertDialog();
        }
        return instance;
    }

    public Dialog createAlertDialog(Activity activity, String title, String leftText, String rightText,
                                    View.OnClickListener leftListener, View.OnClickListener rightListener) {
        cancelAlertDialog();
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_custom_alert);
        ((TextView) dialog.findViewById(R.id.tv_alert_title)).setText(title);
        TextView left = dialog.findViewById(R.id.tv_alert_left);
        TextView right = dialog.findViewById(R.id.tv_alert_right);
        left.setText(leftText);
        right.setText(rightText);
        // A null listener makes that button close the dialog. A given listener replaces this, so
        // it must call cancelAlertDialog itself to close the dialog.
        left.setOnClickListener(leftListener != null ? leftListener : v -> cancelAlertDialog());
        right.setOnClickListener(rightListener != null ? rightListener : v -> cancelAlertDialog());
        return dialog;
    }

    public void cancelAlertDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Dropping the reference means a repeated cancel does nothing.
            dialog = null;
        }
    }
}
