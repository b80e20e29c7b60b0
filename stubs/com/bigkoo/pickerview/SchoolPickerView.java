// Stand-in for SchoolPickerView of a modified copy of Android-PickerView (com.bigkoo.pickerview, not on
// Maven Central); own code written from the app's callers. Two linked lists: grade, then the chosen
// grade's classes; submit reports (grade index, class index, 0, view), -1 where a list is empty.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.model.Grade;
import com.bigkoo.pickerview.model.MyClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SchoolPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setSelectOptions(int option1, int option2) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            return this;
        }

        public SchoolPickerView build() {
            return new SchoolPickerView(this);
        }
    }

    private List<Grade> grades = Collections.emptyList();

    private SchoolPickerView(Builder builder) {
        super(builder, 2, builder.listener::onOptionsSelect);
    }

    public void setPicker(List<Grade> grades) {
        this.grades = grades == null ? Collections.<Grade>emptyList() : grades;
        dataChanged();
    }

    @Override
    List<String> labelsOf(int level) {
        List<String> result = new ArrayList<>();
        if (level == 0) {
            for (Grade grade : grades) {
                result.add(label(grade == null ? null : grade.gradeName));
            }
            return result;
        }
        Grade grade = selected[0] < 0 ? null : grades.get(selected[0]);
        if (grade != null && grade.classList != null) {
            for (MyClass myClass : grade.classList) {
                result.add(label(myClass == null ? null : myClass.sNickName));
            }
        }
        return result;
    }
}
