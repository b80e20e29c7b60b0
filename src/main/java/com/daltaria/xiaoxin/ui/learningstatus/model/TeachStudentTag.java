package com.daltaria.xiaoxin.ui.learningstatus.model;

/**
 *  作用：新版学情分析 老师端 详情 个人数据listBean 获取设备知识点相关数据
 */

public class TeachStudentTag {

    /**
     * The element type shown by TeaStudentKnowledgeFragment. All three fields are Strings.
     */
    public String tagId;
    public String tagName;
    public String tagDegree;
}
