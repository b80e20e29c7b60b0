// Stand-in for the model class of the same name in a modified copy of Android-PickerView (not on
// Maven Central); written from the app's callers. Filled from server JSON (pId, sNickName).
package com.bigkoo.pickerview.model;

import java.io.Serializable;

public class MyClass implements Serializable {

    public String pId;
    public String sNickName;

    public MyClass() {
    }

    @Override
    public String toString() {
        return sNickName;
    }
}
