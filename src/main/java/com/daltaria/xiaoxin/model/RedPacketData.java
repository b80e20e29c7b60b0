/*
 * One page of bonus entries, with the page number as an int and each entry's price and times kept
 * as strings.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class RedPacketData {

    public int curPage;
    public List<UserBonusBean> userBonus;


    public static class UserBonusBean {

        //红包状态 0可用  1已使用  2已过期
        public String status;
        public String useTime;
        public String price;
        public String accessTime;
        public String name;
        public String bonusId;
    }
}
