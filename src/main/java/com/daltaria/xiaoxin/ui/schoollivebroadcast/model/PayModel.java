package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.io.Serializable;

/***********************************************************************
 ** 描 述 :  通过选中的月份 返回回来的 支付流程的 数据 需要展示 到 列表上
 ***********************************************************************/

public class PayModel implements Serializable {

    public String option;
    public String name;
    /**
     * price and discount are Strings, so parse them before doing any arithmetic.
     */
    public String price;
    public String discount;

    /**
     * False on every new instance.
     */
    public boolean isSelect;

}
