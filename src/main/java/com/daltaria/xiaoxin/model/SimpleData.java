/*
 * Carries an htmlUrl that starts as an empty string and an integer that defaults to 0.
 */
package com.daltaria.xiaoxin.model;

public class SimpleData {

    public String htmlUrl = "";
    public int integral = 0;

}
