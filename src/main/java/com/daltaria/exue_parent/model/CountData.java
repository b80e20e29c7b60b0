/*
 * Holds a single visit count, zero until something sets it.
 */
package com.daltaria.exue_parent.model;

public class CountData {

    public int visitNum;
}
