/*
 * Flat record of twelve String fields, including sScore and sCreatetime, with no behaviour.
 * Callers must parse any numeric value.
 */
package com.daltaria.xiaoxin.model;

public class SignData {

    public String pId;
    public String sModuleType;
    public String sDesc;
    public String sFlowNum;
    public String fUserId;
    public String fOperator;
    public String sCreatetime;
    public String sModuleId;
    public String sType;
    public String sCategory;
    public String sScore;
    public String fScoreRule;

}
