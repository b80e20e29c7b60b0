/*
 * Callback that receives the page URL once loading finishes.
 */
package com.daltaria.commonlibrary.utils;

/**
 * 页面加载完毕的监听器
 */
public interface OnPageFinishendLisenter {
    void onPageFinish(String url);
}
