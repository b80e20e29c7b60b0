/*
 * Manages a clear icon in the right compound-drawable slot. init picks the icon, sizes it and
 * hooks a text watcher. updateClearDrawable recomputes the icon's visibility after every text
 * change, focus change or flag change. onTouchEvent consumes a release over the visible icon,
 * empties the text and notifies the listener.
 */
package com.daltaria.uilibrary.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daltaria.uilibrary.R;

/**
 * EditText with a clear icon at its right end, shown while it has focus and text. Tapping the
 * icon empties the box and calls clickDelete; focus changes are reported to foucus.
 */
public class DeletableEditText extends AppCompatEditText {

    public interface EditListener {
        void clickDelete();

        void foucus(boolean hasFocus);
    }

    private Drawable clearDrawable;
    private boolean clearAllowed = true;
    private EditListener editListener;

    public DeletableEditText(Context context) {
        super(context);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A right drawable set in the layout is reused as the icon; otherwise the library's
        // default is loaded.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.uib_edit_clear);
        }
        // This is 18dp in pixels, so at density 3 the icon is 54 px square. Explicit bounds are
        // required because setCompoundDrawables draws each drawable at the bounds it already has.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also runs for the setText("") issued by the icon tap, which hides the icon
                // again.
                updateClearDrawable();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearDrawable();
    }

    public void setEditListtener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * false hides the clear icon for good (e.g. a read-only box); true lets it show again.
     */
    public void setClearDrawableVisible(boolean visible) {
        clearAllowed = visible;
        updateClearDrawable();
    }

    private void updateClearDrawable() {
        if (clearDrawable == null) {
            return;
        }
        // All four conditions must hold. The icon is hidden by putting null in the right slot, and
        // the other three slots are passed back unchanged.
        boolean show = clearAllowed && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearDrawable();
        // The listener runs after the icon has already been updated for the new focus state.
        if (editListener != null) {
            editListener.foucus(focused);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking the current right drawable means taps count only while the icon is shown. The
        // hit area runs from the icon's left edge to the view's right edge, right padding
        // included. For example, width 600, padding 30 and icon 54 accept x from 516 to 600.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int iconLeft = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconLeft && event.getX() <= getWidth()) {
                setText("");
                if (editListener != null) {
                    editListener.clickDelete();
                }
                // The release is consumed, so the base class does not handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
