// Stand-in for the picker base of a modified copy of Android-PickerView (com.bigkoo.pickerview, not on
// Maven Central); own code written from the app's callers. A bottom dialog with a title bar
// (cancel, title, submit) and up to three linked lists ("wheels"); submit reports the chosen indexes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BasePickerView {

    /** Receives the indexes of the three wheels when the user presses submit. */
    interface Reporter {
        void report(int options1, int options2, int options3, View v);
    }

    /** Common builder settings; each picker's Builder extends this with its own return type. */
    @SuppressWarnings("unchecked")
    public abstract static class PickerBuilder<B extends PickerBuilder<B>> {
        final Context context;
        int textColorCenter = Color.BLACK;
        int contentTextSize = 18;
        String titleText = "";
        int cancelColor = Color.parseColor("#157efb");
        int submitColor = Color.parseColor("#157efb");
        String submitText = "确定";
        int titleBgColor = Color.parseColor("#f5f5f5");
        int[] selectOptions = new int[3];

        PickerBuilder(Context context) {
            this.context = context;
        }

        public B setTextColorCenter(int color) {
            textColorCenter = color;
            return (B) this;
        }

        public B setContentTextSize(int size) {
            contentTextSize = size;
            return (B) this;
        }

        public B setTitleText(String text) {
            titleText = text;
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelColor = color;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            submitColor = color;
            return (B) this;
        }

        public B setSubmitText(String text) {
            submitText = text;
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            titleBgColor = color;
            return (B) this;
        }
    }

    private final PickerBuilder<?> options;
    private final Reporter reporter;
    private final int levels;
    /** Current index per wheel; -1 when that wheel has nothing to choose. */
    final int[] selected = new int[3];
    private final List<List<String>> labels = new ArrayList<>();
    private final List<ListView> wheels = new ArrayList<>();
    private Dialog dialog;

    BasePickerView(PickerBuilder<?> options, int levels, Reporter reporter) {
        this.options = options;
        this.levels = levels;
        this.reporter = reporter;
        for (int i = 0; i < 3; i++) {
            labels.add(Collections.<String>emptyList());
        }
    }

    /** Labels of wheel {@code level}, given the indexes chosen on the wheels before it. */
    abstract List<String> labelsOf(int level);

    /** Called by setPicker: reload every wheel and apply the builder's initial selection. */
    void dataChanged() {
        for (int level = 0; level < levels; level++) {
            labels.set(level, labelsOf(level));
            selected[level] = clamp(options.selectOptions[level], labels.get(level).size());
        }
        refreshWheels();
    }

    /** Selects {@code index} on wheel {@code level}; the wheels after it start again at the top. */
    void select(int level, int index) {
        if (index < 0 || index >= labels.get(level).size()) {
            return;
        }
        selected[level] = index;
        for (int next = level + 1; next < levels; next++) {
            labels.set(next, labelsOf(next));
            selected[next] = labels.get(next).isEmpty() ? -1 : 0;
        }
        refreshWheels();
    }

    private static int clamp(int index, int size) {
        if (size == 0) {
            return -1;
        }
        return Math.max(0, Math.min(index, size - 1));
    }

    /** The wheels' ListViews, first to last (created on the first show). */
    List<ListView> getWheels() {
        return wheels;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refreshWheels();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        Context context = options.context;
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(options.titleBgColor);
        int pad = dp(12);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            int o1 = selected[0];
            int o2 = levels > 1 ? selected[1] : 0;
            int o3 = levels > 2 ? selected[2] : 0;
            dismiss();
            reporter.report(o1, o2, o3, v);
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int level = 0; level < levels; level++) {
            final int wheel = level;
            // Each wheel is a ListView, and a choice is made by tapping a row, unlike the
            // scrolling WheelView wheels of Android-PickerView.
            ListView list = new ListView(context);
            list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new WheelAdapter(wheel));
            list.setOnItemClickListener((parent, view, position, id) -> select(wheel, position));
            wheels.add(list);
            wheelRow.addView(list, new LinearLayout.LayoutParams(0, dp(220), 1));
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private void refreshWheels() {
        for (int level = 0; level < wheels.size(); level++) {
            ListView list = wheels.get(level);
            ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
            if (selected[level] >= 0) {
                list.setItemChecked(selected[level], true);
                list.setSelection(selected[level]);
            } else {
                list.clearChoices();
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                options.context.getResources().getDisplayMetrics());
    }

    static String label(Object item) {
        String text = item == null ? null : item.toString();
        return text == null ? "" : text;
    }

    private class WheelAdapter extends BaseAdapter {
        private final int level;

        WheelAdapter(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return labels.get(level).size();
        }

        @Override
        public Object getItem(int position) {
            return labels.get(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, dp(8), 0, dp(8));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            text.setText(labels.get(level).get(position));
            text.setTextColor(position == selected[level] ? options.textColorCenter : Color.parseColor("#a8a8a8"));
            return text;
        }
    }
}
