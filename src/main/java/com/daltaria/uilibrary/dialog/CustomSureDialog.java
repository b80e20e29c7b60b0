package com.daltaria.uilibrary.dialog;

import android.app.Activity;
import android.view.View;

import com.daltaria.uilibrary.R;
import com.daltaria.uilibrary.utils.CommonDialog;

/**
 * One-button alert with a message; isAlertDialog() tells whether it is showing, so callers do not
 * stack a second one. getInstance() gives the shared one.
 */
public class CustomSureDialog {

    private static CustomSureDialog instance;

    private final CommonDialog dialog = new CommonDialog();

    public static synchronized CustomSureDialog getInstance() {
        if (instance == null) {
            instance = new CustomSureDialog();
        }
        return instance;
    }

    public CustomSureDialog createAlertDialog(Activity activity, String message, String buttonText,
                                              View.OnClickListener listener) {
        String text = buttonText == null ? activity.getString(R.string.uia_dialog_sure) : buttonText;
        dialog.createDialog(activity, null, message, null, null, text, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isAlertDialog() {
        return dialog.isShowing();
    }

    public void cancelAlertDialog() {
        dialog.cancel();
    }
}
