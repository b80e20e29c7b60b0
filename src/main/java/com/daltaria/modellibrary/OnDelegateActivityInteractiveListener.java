/*
 * Receives a method name string and a Bundle of arguments from a delegate.
 */
package com.daltaria.modellibrary;

import android.os.Bundle;

public interface OnDelegateActivityInteractiveListener {

    void onInteractive(String method, Bundle bundle);
}
