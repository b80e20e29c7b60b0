package com.daltaria.uilibrary.itemdecoration.listener;

/**
 * Section titles for SuspensionItemDecoration; positions are data positions.
 */
public interface OnSuspensionListener {

    /** Section title of the row; rows in a row with the same title form one section. */
    String getSuspensionName(int position);

    int getSuspensionHeight();

    int getSuspensionBackgroundColor();

    int getTextColor();
}
