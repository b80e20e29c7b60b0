/*
 * Callback for a letter index bar: a letter was chosen, or none is.
 */
package com.tencent.qcloud.ui;

/**
 * 字母索引栏的选中回调
 */
public interface OnChooseLetterChangedListener {

    void    onChooseLetter(String letter,int position);

    void    onNoChooseLetter();

}
