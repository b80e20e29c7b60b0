/*
 * Plain holder for a detail response: a top-level description and a nested bean of the item's
 * subject, prices, cover, video and pay type.
 */
package com.daltaria.exue_parent.model;

public class XueBaDetailData {

    public String desc;
    public DetailBean detail;

    public static class DetailBean {

        public String desc;
        public String subjectId;
        public String originalPrice;
        public String coverUrl;
        public String pId;
        public String nowPrice;
        public String videoUrl;
        public int payType;
        public String videoName;
        public String subjectName;
    }
}
