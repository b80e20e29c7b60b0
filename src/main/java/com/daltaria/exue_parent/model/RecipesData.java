/*
 * A cookbook record: id, creation and suit times, school and creator names, and a list of
 * per-weekday entries. Each entry has breakfast, lunch and dinner content and picture fields.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

public class RecipesData {

    public String pId;
    public String createTime;
    public String suitTime;
    public String schoolName;
    public String creatorName;
    /**
     * Null until set. Each entry names its weekday in sWeekday and links back through fCookbookId.
     */
    public List<CookbookDetailsBean> cookbookDetails;

    public static class CookbookDetailsBean {

        public String pId;
        public String fCookbookId;
        public String sDinnerPic;
        public String sBreakfastContent;
        public String sBreakfastPic;
        public String sDinnerContent;
        public String sLunchPic;
        public String sWeekday;
        public String sLunchContent;
    }
}
