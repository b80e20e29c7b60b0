/*
 * Pairs a display name with a dateType value; the constructor sets both, and both stay public and
 * mutable.
 */
package com.daltaria.xiaoxin.ui.learningstatus.model;

public class TimeModel {
    public TimeModel(String timeName, String dateType) {
        this.timeName = timeName;
        this.dateType = dateType;
    }

    public String timeName;
    public String dateType;
}
