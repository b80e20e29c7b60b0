package com.daltaria.xiaoxin.ui.onecardsolution.JavaBean;

/**
 * One consumption or recharge row of the campus card.
 */
public class OneCardList {

    private String sCreateTime;
    private String sMoney;
    private String sRemark;

    public String getsCreateTime() {
        return sCreateTime;
    }

    public String getsMoney() {
        return sMoney;
    }

    public String getsRemark() {
        return sRemark;
    }
}
