/*
 * Callback for list scrolling: scroll passes a y value, and scrollStop signals the end.
 */
package com.daltaria.xiaoxin.ui.homework.interfaces;

public interface OnRecyclerScrollListener {
    void scrollStop();

    void scroll(int y);
}
