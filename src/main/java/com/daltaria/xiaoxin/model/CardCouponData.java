/*
 * Holds one page of user bonus records together with the page number.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class CardCouponData {

    public int curPage;
    /**
     * The elements are RedPacketData.UserBonusBean, not the UserBonusBean nested below.
     */
    public List<RedPacketData.UserBonusBean> userBonus;

    public static class UserBonusBean {

        public String price;
        public String name;
        public String status;
        public String accessTime;
        public String bonusId;
        public String useTime;

    }
}
