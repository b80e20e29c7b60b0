/*
 * One score record. The score is held as text in sScore; sCategory, sScore and sCreatetime default
 * to empty and sType defaults to 0.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.model;

public class ScoreDetail {
    public String pId;
    public String sCategory = "";
    public String fUserId;
    public String fOperator;
    public String sModuleId;
    public String sModuleType;
    public int sType = 0;
    public String sScore = "";
    public String sCreatetime = "";
    public String sDesc;
    public String fScoreRule;
    public String sFlowNum;
}
