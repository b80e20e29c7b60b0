/*
 * Checks how LineChartView picks the top of its y axis and maps values to pixels once laid out at
 * 700x400. The top comes from the largest value rounded up (37 to 40), from a default of 5 when
 * there is no data, or from a maximum passed in (100). The mapping is checked to be linear between
 * yOf(0) and yOf(max), and values above the maximum are held at the top.
 */
package com.daltaria.uilibrary.chart;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineChartViewTest {

    @Test
    public void yAxisComesFromTheGivenMaxOrTheDataRoundedUp() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        // Laying the chart out gives it a height, so yOf returns real pixel positions.
        chart.layout(0, 0, 700, 400);

        // study minutes: largest value 37 gives an axis up to 40
        chart.setData(Arrays.asList(new LineChartView.Data(12), new LineChartView.Data(37)),
                Collections.singletonList(new LineChartView.Data(20)), Arrays.asList("05.01", "05.02"));
        assertEquals(40, chart.getMaxY());
        // The positions of 0 and the axis top are measured once here and reused for the 100 axis
        // later, which shows they depend only on the chart's size and not on the maximum.
        float bottom = chart.yOf(0);
        float top = chart.yOf(40);
        assertEquals((bottom + top) / 2, chart.yOf(20), 0.01f);

        // no data: the axis still has a height
        chart.setData(Collections.<LineChartView.Data>emptyList(), null, null);
        assertEquals(5, chart.getMaxY());

        // percentages: the given 100 is kept, 50 sits half way up
        chart.setData(Collections.singletonList(new LineChartView.Data(87)),
                Collections.singletonList(new LineChartView.Data(50)), Collections.singletonList("05.01"), 100);
        assertEquals(100, chart.getMaxY());
        assertEquals((bottom + top) / 2, chart.yOf(50), 0.01f);
        // 120 is above the given maximum of 100, so it is drawn at the top instead of above the
        // chart.
        assertEquals(top, chart.yOf(120), 0.01f);
    }
}
