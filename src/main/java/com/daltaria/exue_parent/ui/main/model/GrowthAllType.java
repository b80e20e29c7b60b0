package com.daltaria.exue_parent.ui.main.model;

public class GrowthAllType {

    /**
     * id : 10
     * value : 三个月
     */

    public String id;
    public String value;
    /**
     * Not among the sample fields above. It starts false.
     */
    public boolean isSelect;

}
