/*
 * Each call builds and shows a new CommonDialog titled with the tips string. Only the delete
 * button gets a listener, onConfirm; the cancel button is given null.
 */
package com.daltaria.uilibrary.dialog;

import android.app.Activity;
import android.view.View;

import com.daltaria.uilibrary.R;
import com.daltaria.uilibrary.utils.CommonDialog;

/**
 * Asks before deleting: "取消" closes, "删除" closes and calls onConfirm.
 */
public class DeleteDialog {

    public static void showDeleteDialog(Activity activity, String message, View.OnClickListener onConfirm) {
        // The message is shown as given; the title and button texts come from library string
        // resources.
        new CommonDialog().createDialog(activity, activity.getString(R.string.uia_dialog_tips), message,
                activity.getString(R.string.uia_dialog_cancel), null,
                activity.getString(R.string.uia_dialog_delete), onConfirm).show();
    }
}
