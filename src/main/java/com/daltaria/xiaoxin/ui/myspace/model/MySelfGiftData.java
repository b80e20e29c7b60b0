/*
 * Holds a page number and a list of the user's own gift items; GiftDialog reads one item and
 * parses its string price and count as integers.
 */
package com.daltaria.xiaoxin.ui.myspace.model;

import java.util.List;

public class MySelfGiftData {


    public int page;
    public List<InfoBean> info;


    public static class InfoBean {
        public String productId;
        public String picture;
        public String productName;
        public String price;
        public String count;
        public String recordId = "";
        public String time = "";
    }
}
