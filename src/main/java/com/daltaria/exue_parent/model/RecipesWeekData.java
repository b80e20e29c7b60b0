/*
 * A week label and its days. Each Day holds a date string, a Date timestamp, a position, a weekday
 * name and a click flag that is false by default.
 */
package com.daltaria.exue_parent.model;

import java.util.Date;
import java.util.List;

public class RecipesWeekData {

    public String week;
    public List<Day> days;

    public static class Day {

        public String date;
        public Date timestamp;
        public int position;
        public String weekName;
        public boolean click = false;
    }
}
