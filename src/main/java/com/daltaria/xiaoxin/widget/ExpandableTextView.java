package com.daltaria.xiaoxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.xiaoxin.R;

/**
 * Holder of a long post text (child R.id.expandable_text). Text over MAX_COLLAPSED_LINES lines is
 * cut to that many lines and the toggle view switches between the expand and collapse labels.
 * The collapsed state is kept per list position in the given SparseBooleanArray (collapsed unless
 * stored false), so recycled rows keep it.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 4;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setText(String text, SparseBooleanArray collapsedStates, int position, TextView toggleView,
                        String expandLabel, String collapseLabel) {
        TextView textView = (TextView) findViewById(R.id.expandable_text);
        if (textView instanceof MTextView) {
            ((MTextView) textView).setMText(text);
        } else {
            textView.setText(text);
        }
        apply(textView, collapsedStates.get(position, true), toggleView, expandLabel, collapseLabel);
        toggleView.setVisibility(View.GONE);
        textView.post(() -> {
            boolean longText = textView.getLineCount() > MAX_COLLAPSED_LINES
                    || (textView.getLineCount() == 0 && text.length() > 120);
            if (textView.getMaxLines() == MAX_COLLAPSED_LINES && textView.getLineCount() == MAX_COLLAPSED_LINES) {
                longText = textView.getLayout() != null
                        && textView.getLayout().getEllipsisCount(MAX_COLLAPSED_LINES - 1) > 0;
            }
            toggleView.setVisibility(longText ? View.VISIBLE : View.GONE);
        });
        toggleView.setOnClickListener(v -> {
            boolean collapsed = !collapsedStates.get(position, true);
            collapsedStates.put(position, collapsed);
            apply(textView, collapsed, toggleView, expandLabel, collapseLabel);
        });
    }

    private void apply(TextView textView, boolean collapsed, TextView toggleView, String expandLabel, String collapseLabel) {
        textView.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        toggleView.setText(collapsed ? expandLabel : collapseLabel);
    }
}
