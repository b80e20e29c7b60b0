// Stand-in for the model class of the same name in a modified copy of Android-PickerView (not on
// Maven Central); written from the app's callers. Filled by Gson/fastjson (keys id, name, city, area).
package com.bigkoo.pickerview.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Province implements Serializable {

    public String id;
    public String name;
    public List<City> city = new ArrayList<>();

    public Province() {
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
