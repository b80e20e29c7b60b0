package com.daltaria.uilibrary.dialog;

import android.content.Context;
import android.view.View;

import com.daltaria.uilibrary.R;
import com.daltaria.uilibrary.utils.CommonDialog;

/**
 * Notice dialog with one button ("确定" when no text is given). Pressing it closes the dialog and
 * calls the listener (if any). getInstance() gives the shared one.
 */
public class SingleDialog {

    private static SingleDialog instance;

    private final CommonDialog dialog = new CommonDialog();

    public static synchronized SingleDialog getInstance() {
        if (instance == null) {
            instance = new SingleDialog();
        }
        return instance;
    }

    public SingleDialog createDialog(Context context, String title, String content, String buttonText,
                                     View.OnClickListener listener) {
        String text = buttonText == null ? context.getString(R.string.uia_dialog_sure) : buttonText;
        dialog.createDialog(context, title, content, null, null, text, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.cancel();
    }
}
