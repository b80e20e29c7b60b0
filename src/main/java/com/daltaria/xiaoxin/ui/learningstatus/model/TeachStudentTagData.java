package com.daltaria.xiaoxin.ui.learningstatus.model;

import java.util.List;

/**
 *  作用：新版学情分析 老师端 详情 个人数据list 获取设备知识点相关数据
 */

public class TeachStudentTagData {
    /**
     * The fragment reads tags from BaseListData.list, not from this wrapper.
     */
    public List<TeachStudentTag> tagDTOList;
}
