/*
 * Carries a single order id string, which starts out empty rather than null.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.model;

public class ConfirmOrderData {
    public String orderId="";
}
