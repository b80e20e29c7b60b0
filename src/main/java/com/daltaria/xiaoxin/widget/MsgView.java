package com.daltaria.xiaoxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Small round badge showing a count (number of chosen pictures).
 */
public class MsgView extends TextView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
