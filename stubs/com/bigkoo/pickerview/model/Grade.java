// Stand-in for the model class of the same name in a modified copy of Android-PickerView (not on
// Maven Central); written from the app's callers. Filled from server JSON (gradeName, classList).
package com.bigkoo.pickerview.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Grade implements Serializable {

    public String gradeName;
    public List<MyClass> classList = new ArrayList<>();

    public Grade() {
    }

    @Override
    public String toString() {
        return gradeName;
    }
}
