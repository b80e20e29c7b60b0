/*
 * Holds the time, amount and remark of one card row as unparsed strings.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.JavaBean;

/**
 * One consumption or recharge row of the campus card.
 */
public class OneCardList {

    private String sCreateTime;
    /**
     * Kept as text, so any sign or decimal handling is left to whoever reads it.
     */
    private String sMoney;
    private String sRemark;

    public String getsCreateTime() {
        return sCreateTime;
    }

    public void setsCreateTime(String sCreateTime) {
        this.sCreateTime = sCreateTime;
    }

    public String getsMoney() {
        return sMoney;
    }

    public void setsMoney(String sMoney) {
        this.sMoney = sMoney;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
