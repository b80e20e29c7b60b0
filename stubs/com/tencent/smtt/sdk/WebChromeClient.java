// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebChromeClient: progress and title of a
// com.tencent.smtt.sdk.WebView (passed on from Android's WebView underneath).
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
