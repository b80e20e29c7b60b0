// Stand-in for the EZVIZ open SDK (com.videogo, a vendor camera cloud; not on Maven Central). Only the
// members the app calls; there is no camera behind it.
// Reports a tap on the play view as onSingleClick; pinch and drag gestures are not recognised.
package com.videogo.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class CustomTouchListener implements View.OnTouchListener {

    private float downX;
    private float downY;
    private long downTime;

    public CustomTouchListener() {
    }

    /** Largest zoom and the play area (left, top, right, bottom). */
    public void setSacaleRect(float maxScale, int left, int top, int right, int bottom) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop
                        && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                    onSingleClick();
                }
                return true;
            default:
                return true;
        }
    }

    public abstract boolean canZoom(float scale);

    public abstract boolean canDrag(int direction);

    public abstract void onSingleClick();

    public abstract void onDoubleClick(MotionEvent e);

    public abstract void onZoom(float scale);

    public abstract void onDrag(int direction, float xSpeed, float ySpeed);

    public abstract void onEnd(int direction);

    public abstract void onZoomChange(float scale, CustomRect oRect, CustomRect curRect);
}
