package com.bigkoo.pickerview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.City;
import com.bigkoo.pickerview.model.District;
import com.bigkoo.pickerview.model.Province;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AreaPickerViewTest {

    private final int[] reported = new int[]{-9, -9, -9};

    private static Province province(String name, City... cities) {
        Province p = new Province();
        p.name = name;
        p.city.addAll(Arrays.asList(cities));
        return p;
    }

    private static City city(String name, String... districts) {
        City c = new City();
        c.name = name;
        for (String d : districts) {
            District district = new District();
            district.name = d;
            c.area.add(district);
        }
        return c;
    }

    private AreaPickerView showPicker(List<Province> provinces) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AreaPickerView picker = new AreaPickerView.Builder(activity, (o1, o2, o3, v) -> {
            reported[0] = o1;
            reported[1] = o2;
            reported[2] = o3;
        }).setSubmitText("完成").setSelectOptions(0, 1, 0).build();
        picker.setPicker(provinces);
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static void click(ListView wheel, int position) {
        wheel.performItemClick(null, position, position);
    }

    private static void submit() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "完成").performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void linkedWheelsReportChosenIndexes() {
        AreaPickerView picker = showPicker(new ArrayList<>(Arrays.asList(
                province("P0", city("C00", "D000", "D001"), city("C01", "D010")),
                province("P1", city("C10", "D100", "D101", "D102")))));
        List<ListView> wheels = picker.getWheels();
        // the initial selection (0, 1, 0) shows P0's cities and C01's districts
        assertEquals(2, wheels.get(1).getAdapter().getCount());
        assertEquals("D010", wheels.get(2).getAdapter().getItem(0));

        click(wheels.get(0), 1);
        assertEquals(1, wheels.get(1).getAdapter().getCount());
        assertEquals(3, wheels.get(2).getAdapter().getCount());
        click(wheels.get(2), 2);
        submit();

        assertArrayEquals(new int[]{1, 0, 2}, reported);
        assertFalse(picker.isShowing());
    }

    @Test
    public void provinceWithoutCitiesReportsMinusOne() {
        showPicker(new ArrayList<>(Arrays.asList(province("P0"))));
        submit();
        assertArrayEquals(new int[]{0, -1, -1}, reported);
    }
}
