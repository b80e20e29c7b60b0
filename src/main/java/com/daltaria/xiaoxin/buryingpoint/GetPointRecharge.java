package com.daltaria.xiaoxin.buryingpoint;

/**
 * 积分充值
 */
public class GetPointRecharge {
//    /**
//     * PaymentType
//     * 微信：weixin
//     * 支付宝：zhifubao
//     */
    public String PaymentType;
//    /**
//     实际支付金额(积分抵扣金额从附加字段中放入）
//     */
    public float actualPayment;
//    /**
//     * 积分充值数量
//     */
    public float rechargeNum;

}
