// Stand-in for AreaPickerView of a modified copy of Android-PickerView (com.bigkoo.pickerview, not on
// Maven Central); own code written from the app's callers. Three linked lists: province, its cities,
// the chosen city's districts; submit reports the three indexes (-1 where a list is empty).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.model.City;
import com.bigkoo.pickerview.model.District;
import com.bigkoo.pickerview.model.Province;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            selectOptions[2] = option3;
            return this;
        }

        public AreaPickerView build() {
            return new AreaPickerView(this);
        }
    }

    private List<Province> provinces = Collections.emptyList();

    private AreaPickerView(Builder builder) {
        super(builder, 3, builder.listener::onOptionsSelect);
    }

    public void setPicker(List<Province> provinces) {
        this.provinces = provinces == null ? Collections.<Province>emptyList() : provinces;
        dataChanged();
    }

    @Override
    List<String> labelsOf(int level) {
        List<String> result = new ArrayList<>();
        if (level == 0) {
            for (Province province : provinces) {
                result.add(label(province.getName()));
            }
            return result;
        }
        List<City> cities = selected[0] < 0 ? null : provinces.get(selected[0]).city;
        if (cities == null) {
            return result;
        }
        if (level == 1) {
            for (City city : cities) {
                result.add(label(city.getName()));
            }
            return result;
        }
        List<District> districts = selected[1] < 0 || selected[1] >= cities.size() ? null : cities.get(selected[1]).area;
        if (districts != null) {
            for (District district : districts) {
                result.add(label(district.getName()));
            }
        }
        return result;
    }
}
