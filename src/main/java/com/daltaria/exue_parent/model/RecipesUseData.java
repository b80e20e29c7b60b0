/*
 * One meal entry: picture, content text and a type string.
 */
package com.daltaria.exue_parent.model;

public class RecipesUseData {

    public String pic;
    public String content;
    public String type;
}
