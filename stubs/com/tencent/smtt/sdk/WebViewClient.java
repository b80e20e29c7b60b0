// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebViewClient: page events of a
// com.tencent.smtt.sdk.WebView (passed on from Android's WebView underneath).
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
