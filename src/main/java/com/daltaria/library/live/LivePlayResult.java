/*
 * Callback set through which a player reports outcomes and taps.
 */
package com.daltaria.library.live;

public interface LivePlayResult {

    void success(String s);

    void fail(String s);

    void offline(String s);

    void onclick();
}
