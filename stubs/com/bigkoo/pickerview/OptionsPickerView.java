// Stand-in for OptionsPickerView of a modified copy of Android-PickerView (com.bigkoo.pickerview, not
// on Maven Central); own code written from the app's callers. One list; each item is shown by its
// toString(); submit reports (index, 0, 0, view).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setSelectOptions(int option1) {
            selectOptions[0] = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private List<?> items = Collections.emptyList();

    private OptionsPickerView(Builder builder) {
        super(builder, 1, builder.listener::onOptionsSelect);
    }

    public void setPicker(List<?> items) {
        this.items = items == null ? Collections.emptyList() : items;
        dataChanged();
    }

    @Override
    List<String> labelsOf(int level) {
        List<String> result = new ArrayList<>();
        for (Object item : items) {
            result.add(label(item));
        }
        return result;
    }
}
