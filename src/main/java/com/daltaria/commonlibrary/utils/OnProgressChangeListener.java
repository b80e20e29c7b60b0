/*
 * Callback that receives page-loading progress as an integer.
 */
package com.daltaria.commonlibrary.utils;

/**
 * 页面加载百分比的监听器
 */
public interface OnProgressChangeListener {
    void onProgressChanged(int progress);
}
