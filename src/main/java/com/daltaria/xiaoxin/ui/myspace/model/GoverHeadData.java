/*
 * Holds one page of items: page is a plain int and info the item list, which starts null. In
 * InfoBean, title through creatorType start as empty text, while creator and id start null.
 */
package com.daltaria.xiaoxin.ui.myspace.model;

import java.util.List;

public class GoverHeadData {

    public int page;
    public List<InfoBean> info;

    public static class InfoBean {
        public Object creatorName;
        public String creator;
        public String id;
        public String title = "";
        public String picture = "";
        public String type = "";
        public String html = "";
        public String htmlURL = "";
        public String readNum = "";
        public String admireNum = "";
        public String createTime = "";
        public String creatorType = "";
        public Object admireStatus;
    }
}
