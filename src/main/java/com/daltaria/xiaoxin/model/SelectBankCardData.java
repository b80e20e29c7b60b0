package com.daltaria.xiaoxin.model;

public class SelectBankCardData {

    /**
     * pId : 1
     * sName : 中国工商银行
     * sStatus : 0
     * sImg :
     * sDesc : null
     */

    public String pId;
    public String sName;
    public String sStatus;
    public String sImg;
    /**
     * sDesc is declared Object, so check its runtime type before use.
     */
    public Object sDesc;

}
