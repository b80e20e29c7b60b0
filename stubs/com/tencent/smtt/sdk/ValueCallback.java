// Stand-in for Tencent X5's com.tencent.smtt.sdk.ValueCallback (the X5/TBS SDK is not served by Maven
// Central): receives a value later.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
