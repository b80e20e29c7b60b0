package com.daltaria.uilibrary.dialog;

/**
 * Button callbacks of a dialog: confrim(position) for a choice in a list, confrim() for the
 * confirm button, cancle() for the cancel button.
 */
public interface CommonDialogClickListener {

    void confrim(int position);

    void confrim();

    void cancle();
}
