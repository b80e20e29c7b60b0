/*
 * Holds a page number and a list of gift records; info itself starts null. In each InfoBean every
 * string field starts as empty text and count as 0, so a record read before it is filled yields
 * blanks rather than null.
 */
package com.daltaria.xiaoxin.ui.myspace.model;

import java.util.List;

public class SelfReceivedGiftInforData {


    public int page;
    public List<InfoBean> info;

    public static class InfoBean {
        public String giftId = "";
        public String sendUserId = "";
        public String userType = "";
        public String sendUserName = "";
        public String accessUserId = "";
        public String accessUserName = "";
        public String productId = "";
        public String picture = "";
        public String productName = "";
        public String productPrice = "";
        public String sendTime = "";
        public int count = 0;
        public String isDelete = "";
        public String module = "";
        public String moduleId = "";
        public String giveType = "";
    }
}
