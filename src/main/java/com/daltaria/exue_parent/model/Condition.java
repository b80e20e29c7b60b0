/*
 * Holds one condition as an id string and a name string.
 */
package com.daltaria.exue_parent.model;

public class Condition {

    public String conditionId;
    public String conditionName;
}
