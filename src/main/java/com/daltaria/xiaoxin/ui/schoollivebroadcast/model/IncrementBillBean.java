package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

/**
 * Same fields as BillIncrement but not Serializable, so it cannot go into OpenServerParamer's
 * incrementBill.
 */
public class IncrementBillBean{
    public String billType;//发票类型   1 企业     2 个人
    public String orgName;//公司名称     billtype == 1必填
    public String sIdCode;//纳税人号     billtype == 1必填
    public String sAddr;//企业地址      billtype == 1必填
    public String sRegisterPhone;//注册电话   billtype == 1必填
    public String sBank;//开户银行     billtype == 1必填
    public String sBankAccount;//银行账号    billtype == 1必填
    public String sName;//收件人名     billtype == 2必填
    public String sPhone;//联系电话     billtype == 2必填
    public String sMail;//收货地址     billtype == 2必填
    public String sRegisterAddr;//注册地址   billtype == 1非必填
}
