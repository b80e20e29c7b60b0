package com.daltaria.xiaoxin.buryingpoint;

/**
 * 用户在快速购买页面，点击微信或支付宝（无需充值，直接购买）后所花掉的金额
 */
public class GetAccountRecharge {
//    /**
//     * PaymentType
//     * 微信：weixin
//     * 支付宝：zhifubao
//     */
    public String PaymentType;
//    /**
//     实际支付金额(积分抵扣金额从附加字段中放入）
//     */
    public String actualPayment;

}
