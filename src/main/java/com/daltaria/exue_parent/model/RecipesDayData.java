/*
 * Groups meal entries under one Date. The list starts empty, not null.
 */
package com.daltaria.exue_parent.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecipesDayData {

    public Date time;
    public List<RecipesUseData> list = new ArrayList<>();
}
