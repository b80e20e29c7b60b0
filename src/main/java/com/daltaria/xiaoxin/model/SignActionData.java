/*
 * Two integer counts, both defaulting to 0.
 */
package com.daltaria.xiaoxin.model;

public class SignActionData {

    /**
     * increased : 11
     * point : 34
     */

    public int increased;
    public int point;

}
