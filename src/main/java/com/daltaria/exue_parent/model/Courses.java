/*
 * A course id and name, plus a selection flag that is false by default.
 */
package com.daltaria.exue_parent.model;

import java.io.Serializable;

public class Courses implements Serializable{
    public String nameId;
    public String name;
    public boolean isSelected = false;//是否已选
}
