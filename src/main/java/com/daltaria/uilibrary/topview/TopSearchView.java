/*
 * Builds its input and its button in code: the input takes the spare width and the button sits at
 * its right at full height. A button click and the keyboard's search action both run search(),
 * which passes the trimmed text to the listener; afterTextChanged passes the untrimmed text on
 * each edit. The listener is read only when an event fires, so it may be set or replaced at any
 * time, and with none set the events are dropped.
 */
package com.daltaria.uilibrary.topview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Search box of the title bar: an input and a "搜索" button. The listener hears every text change
 * and a search when the button or the keyboard's search key is pressed.
 */
public class TopSearchView extends LinearLayout {

    private final EditText editText;
    private final TextView searchButton;
    private SearchClickAndChangeListener listener;

    public TopSearchView(Context context) {
        this(context, null);
    }

    public TopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // The search action makes the keyboard show a search key, which the editor action listener
        // below catches.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint("搜索");
        // With one argument setTextSize takes sp units.
        editText.setTextSize(14);
        // Width 0 with weight 1 lets the input fill whatever width the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setTextSize(14);
        searchButton.setGravity(Gravity.CENTER);
        // 10dp in pixels: at density 3.0 this is 30 px of padding on each side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        searchButton.setPadding(padding, 0, padding, 0);
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    // Returning true consumes the action, so the keyboard takes no default step;
                    // other actions return false and keep theirs.
                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // This also fires for text set in code, such as through getEditText().setText.
                    listener.textChange(s.toString());
                }
            }
        });
    }

    private void search() {
        if (listener != null) {
            // Only this path trims: for the input "  abc " search receives "abc".
            listener.search(editText.getText().toString().trim());
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setSearchClickAndChangeListener(SearchClickAndChangeListener listener) {
        this.listener = listener;
    }

    public interface SearchClickAndChangeListener {
        void search(String text);

        void textChange(String text);
    }
}
