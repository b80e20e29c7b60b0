/*
 * Text-only trend point: a date with accuracy and learning time, plus their averages.
 */
package com.daltaria.exue_parent.ui.growthtrack.model;

public class TrendBean {
    public String accuracy;
    public String avgAccuracy;
    public String date;
    public String learnTime;
    public String avgLearnTime;
}
