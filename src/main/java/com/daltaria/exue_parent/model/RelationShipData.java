/*
 * One relation option with id, description, name, type and value strings.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：关系model
 */

public class RelationShipData {

    public String pId;
    public String sDesc;
    public String sName;
    public String sType;
    public String sValue;

    /**
     * Returns sName, so the object appears as its name wherever it is converted to text.
     */
    @Override
    public String toString() {
        return sName;
    }
}
