/*
 * Callback for a tap on a list row, given the view and its position.
 */
package com.daltaria.xiaoxin.ui.myself.personal.other;

import android.view.View;

public interface OnItemClickListener {
    void onItemClik(View v, int position);
}
