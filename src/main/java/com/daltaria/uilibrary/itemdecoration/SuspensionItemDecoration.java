/*
 * Asks the listener for titles, height and colours on every call. getItemOffsets reserves a strip
 * of getSuspensionHeight above each row that starts a section. onDraw paints that row's title into
 * the strip. onDrawOver paints the first visible row's title pinned at the top padding, over the
 * children. A data position is the adapter position minus headerCount; only positions from 0 to
 * itemCount - 1 are decorated. Callers must set the listener; without it nothing is reserved or
 * drawn.
 */
package com.daltaria.uilibrary.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;

/**
 * Section titles (e.g. initial letters of a contact list) above the first row of each section,
 * with the current section's title kept at the top of the list. The first headerCount positions of
 * the list (headers of a wrapping list) are not rows; row i is at position headerCount + i.
 */
public class SuspensionItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerCount;
    private OnSuspensionListener listener;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuspensionItemDecoration(int headerCount) {
        this.headerCount = headerCount;
    }

    public void setOnSuspensionListener(OnSuspensionListener listener) {
        this.listener = listener;
    }

    private String name(int dataPosition) {
        try {
            // Callers check that the listener is non-null first. A position beyond the listener's
            // data reads as no title instead of throwing.
            return listener.getSuspensionName(dataPosition);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /** Whether the row at dataPosition starts a section. */
    boolean isSectionStart(int dataPosition) {
        if (listener == null || dataPosition < 0) {
            return false;
        }
        String name = name(dataPosition);
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Row 0 starts a section whenever it has a title. For titles A, A, B, rows 0 and 2 start
        // sections and row 1 does not. A row after an untitled row also starts one.
        return dataPosition == 0 || !name.equals(name(dataPosition - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Header positions give a negative data position and get no strip.
        int dataPosition = parent.getChildAdapterPosition(view) - headerCount;
        if (dataPosition >= 0 && dataPosition < itemCount(parent) && isSectionStart(dataPosition)) {
            outRect.set(0, listener.getSuspensionHeight(), 0, 0);
        }
    }

    private int itemCount(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Headers are not counted. With no adapter the count is 0, so no row qualifies.
        return adapter == null ? 0 : adapter.getItemCount() - headerCount;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (listener == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int dataPosition = parent.getChildAdapterPosition(child) - headerCount;
            if (dataPosition >= 0 && dataPosition < itemCount(parent) && isSectionStart(dataPosition)) {
                // The title fills exactly the strip that getItemOffsets reserved above the child's
                // top.
                int bottom = child.getTop();
                drawTitle(c, left, bottom - listener.getSuspensionHeight(), right, bottom, name(dataPosition));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (listener == null || parent.getChildCount() == 0) {
            return;
        }
        View first = null;
        int dataPosition = -1;
        // Children are scanned in layout order; the first one that is a data row rather than a
        // header owns the sticky title.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child) - headerCount;
            if (p >= 0 && p < itemCount(parent)) {
                first = child;
                dataPosition = p;
                break;
            }
        }
        // The sticky title only shows once the rows reach the top of the list.
        if (first == null || first.getTop() > parent.getPaddingTop() + listener.getSuspensionHeight()) {
            return;
        }
        String name = name(dataPosition);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int height = listener.getSuspensionHeight();
        int top = parent.getPaddingTop();
        // Pushed up by the next section's title.
        if (isSectionStart(dataPosition + 1) && first.getBottom() < top + height) {
            top = first.getBottom() - height;
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, name);
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String name) {
        backgroundPaint.setColor(listener.getSuspensionBackgroundColor());
        c.drawRect(left, top, right, bottom, backgroundPaint);
        textPaint.setColor(listener.getTextColor());
        // Text is half the strip height and is indented by the same amount, e.g. 20 px in a 40 px
        // strip.
        textPaint.setTextSize((bottom - top) * 0.5f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the average of ascent and descent centres the glyphs
        // vertically in the strip.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(name, left + (bottom - top) * 0.5f, baseline, textPaint);
    }
}
