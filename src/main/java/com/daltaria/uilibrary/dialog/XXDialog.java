package com.daltaria.uilibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing a layout; the subclass fills the layout's views in convert(holder), which runs
 * once, when the dialog is made. Configuration calls return the dialog so they can be chained,
 * e.g. dialog.fullWidth().fromBottom().showDialog().
 */
public abstract class XXDialog {

    private final Dialog mDialog;
    private final Window mWindow;
    private final DialogViewHolder holder;

    public XXDialog(Context context, int layoutId) {
        holder = new DialogViewHolder(context, layoutId);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(holder.getConvertView());
        mWindow = mDialog.getWindow();
        if (mWindow != null) {
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        convert(holder);
    }

    /** Fills the dialog's views. */
    public abstract void convert(DialogViewHolder holder);

    public Dialog getDialog() {
        return mDialog;
    }

    public XXDialog showDialog() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    /** Shows the dialog at the bottom of the screen. */
    public XXDialog fromBottom() {
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
        }
        return this;
    }

    /** Makes the dialog as wide as the screen. */
    public XXDialog fullWidth() {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(params);
        }
        return this;
    }

    public XXDialog setWidthAndHeight(int width, int height) {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.width = width;
            params.height = height;
            mWindow.setAttributes(params);
        }
        return this;
    }

    /** Whether the back key closes the dialog. */
    public XXDialog setCancelAble(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public XXDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setDialogDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void cancelDialog() {
        dismiss();
    }
}
