package com.daltaria.xiaoxin.buryingpoint;

/**
 * 用户在充值页面，点击充值，购买积分所花掉的金额
 */
public class AccountRechargeClick {
}
