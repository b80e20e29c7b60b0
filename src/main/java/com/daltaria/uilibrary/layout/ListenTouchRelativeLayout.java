/*
 * dispatchTouchEvent passes each event to the listener first. A true result returns the event as
 * consumed without calling super, so neither the children nor this layout's own touch handling see
 * it. A false result, or no listener, dispatches the event normally.
 */
package com.daltaria.uilibrary.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that shows every touch to its listener before its children see it; when the
 * listener returns true the touch stops there.
 */
public class ListenTouchRelativeLayout extends RelativeLayout {

    public interface OnTouchListener {
        boolean onTouch(MotionEvent event);
    }

    private OnTouchListener onTouchListener;

    public ListenTouchRelativeLayout(Context context) {
        super(context);
    }

    public ListenTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This overloads rather than overrides View.setOnTouchListener, because its parameter is the
     * nested interface. A listener set through the View overload is kept separately and still
     * works.
     */
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onTouchListener != null && onTouchListener.onTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
