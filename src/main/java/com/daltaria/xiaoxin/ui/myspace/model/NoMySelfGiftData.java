/*
 * Holds a page number and a list of gift records whose fields all start null. The ids, names,
 * price, time and count are strings, while giveType, isDelete, module, moduleId and userType are
 * typed Object, so readers must check what type each holds.
 */
package com.daltaria.xiaoxin.ui.myspace.model;

import java.util.List;

public class NoMySelfGiftData {


    public int page;

    public List<InfoBean> info;


    public static class InfoBean {

        public String productId;
        public String sendUserId;
        public String accessUserId;
        public String giftId;
        public String picture;
        public String sendUserName;
        public String accessUserName;
        public String productName;
        public String productPrice;
        public String sendTime;
        public String count;
        public Object giveType;
        public Object isDelete;
        public Object module;
        public Object moduleId;
        public Object userType;

    }
}
