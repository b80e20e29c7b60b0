// Stand-in for the model class of the same name in a modified copy of Android-PickerView (not on
// Maven Central); written from the app's callers. Filled by Gson/fastjson (keys id, name, city, area).
package com.bigkoo.pickerview.model;

import java.io.Serializable;

public class District implements Serializable {

    public String id;
    public String name;

    public District() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
