/*
 * Holds a page number and a list of shop items; info starts null. In each InfoBean, name, id and
 * desc start null, while every other field, price and count included, starts as empty text.
 */
package com.daltaria.xiaoxin.ui.myspace.model;

import java.util.List;

public class SpaceShopData {

    public int page;

    public List<InfoBean> info;


    public static class InfoBean {
        public String name;
        public String id;
        public String desc;
        public String price = "";
        public String picture = "";
        public String tag = "";
        public String createTime = "";
        public String updateTime = "";
        public String creatorId = "";
        public String updatorId = "";
        public String hot = "";
        public String count = "";
        public String isConfig = "";
        public String giveType = "";
    }
}
