package com.daltaria.uilibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.daltaria.uilibrary.R;
import com.daltaria.uilibrary.utils.CommonDialog;

/**
 * Forced update: a dialog that cannot be closed, whose only button ("立即更新") calls onUpdate and
 * leaves the dialog up.
 */
public class UpdateDialog {

    public static void showForceUpdateDialog(Activity activity, String message, View.OnClickListener onUpdate) {
        CommonDialog commonDialog = new CommonDialog().createDialog(activity,
                activity.getString(R.string.uia_dialog_update_title), message, null, null,
                activity.getString(R.string.uia_dialog_update_now), null);
        Dialog dialog = commonDialog.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.dialog_right).setOnClickListener(onUpdate);
        commonDialog.show();
    }
}
