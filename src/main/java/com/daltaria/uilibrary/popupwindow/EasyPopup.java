/*
 * Wraps a PopupWindow whose settings are collected by chained setters and applied when createPopup
 * builds the window; the show methods create it on first use if createPopup was not called. Width,
 * height and the dismiss listener also reach a window that already exists, while the focus and
 * outside-touch flag takes effect only at the next createPopup. showAtAnchorView measures the
 * content and turns the two gravity codes into offsets for showAsDropDown.
 */
package com.daltaria.uilibrary.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow set up by chained calls: setContentView(...).setWidth(...).createPopup(), then
 * shown with showAsDropDown or showAtAnchorView.
 */
public class EasyPopup {

    /** Vertical places for showAtAnchorView. */
    private static final int VERTICAL_CENTER = 0;
    private static final int VERTICAL_ABOVE = 1;
    private static final int VERTICAL_BELOW = 2;
    private static final int VERTICAL_ALIGN_TOP = 3;
    private static final int VERTICAL_ALIGN_BOTTOM = 4;
    /** Horizontal places for showAtAnchorView. */
    private static final int HORIZONTAL_CENTER = 0;
    private static final int HORIZONTAL_LEFT = 1;
    private static final int HORIZONTAL_RIGHT = 2;
    private static final int HORIZONTAL_ALIGN_LEFT = 3;
    private static final int HORIZONTAL_ALIGN_RIGHT = 4;

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private PopupWindow.OnDismissListener onDismissListener;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        // Inflated with no parent, so layout params on the layout's root element are not applied.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setContentView(View view) {
        contentView = view;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        if (popupWindow != null) {
            popupWindow.setWidth(width);
        }
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        if (popupWindow != null) {
            popupWindow.setHeight(height);
        }
        return this;
    }

    /** Whether the popup takes focus and a touch outside closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
        return this;
    }

    public EasyPopup createPopup() {
        // Each call builds a new window from the current fields, so a flag changed through
        // setFocusAndOutsideEnable applies from here on.
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // The popup needs a background drawable for outside touches to dismiss it on some platform
        // versions; a transparent one leaves the content's look unchanged.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(onDismissListener);
        return this;
    }

    private PopupWindow popup() {
        if (popupWindow == null) {
            createPopup();
        }
        return popupWindow;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return contentView == null ? null : (V) contentView.findViewById(viewId);
    }

    public boolean isShowing() {
        // False before any window has been created.
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showAsDropDown(View anchor) {
        popup().showAsDropDown(anchor);
    }

    /**
     * Shows the popup placed against anchor: verticalGravity one of VERTICAL_..., horizontalGravity
     * one of HORIZONTAL_....
     */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity) {
        PopupWindow window = popup();
        // Measured unconstrained to get the content's natural size, used when width or height is
        // not a positive pixel value (WRAP_CONTENT or MATCH_PARENT). contentView must be set; with
        // none this throws NullPointerException.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = width > 0 ? width : contentView.getMeasuredWidth();
        int popupHeight = height > 0 ? height : contentView.getMeasuredHeight();
        // Offsets are relative to the anchor's bottom-left corner, where showAsDropDown puts the
        // popup's top-left. Example, anchor 100x40 and popup 200x80: ABOVE gives y = -120,
        // ALIGN_TOP -40, CENTER -20 - 40 = -60, ALIGN_BOTTOM -80, BELOW 0.
        int y;
        switch (verticalGravity) {
            case VERTICAL_ABOVE:
                y = -popupHeight - anchor.getHeight();
                break;
            case VERTICAL_ALIGN_TOP:
                y = -anchor.getHeight();
                break;
            case VERTICAL_CENTER:
                y = -anchor.getHeight() / 2 - popupHeight / 2;
                break;
            case VERTICAL_ALIGN_BOTTOM:
                y = -popupHeight;
                break;
            case VERTICAL_BELOW:
            // Codes outside 0 to 4 fall back to below; callers pass the raw ints since the
            // constants are private.
            default:
                y = 0;
                break;
        }
        // Same example: LEFT gives x = -200, RIGHT 100, ALIGN_RIGHT -100, ALIGN_LEFT 0, CENTER 50
        // - 100 = -50; unknown codes center.
        int x;
        switch (horizontalGravity) {
            case HORIZONTAL_LEFT:
                x = -popupWidth;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                x = anchor.getWidth() - popupWidth;
                break;
            case HORIZONTAL_ALIGN_LEFT:
                x = 0;
                break;
            case HORIZONTAL_CENTER:
            default:
                x = anchor.getWidth() / 2 - popupWidth / 2;
                break;
        }
        window.showAsDropDown(anchor, x, y);
    }
}
