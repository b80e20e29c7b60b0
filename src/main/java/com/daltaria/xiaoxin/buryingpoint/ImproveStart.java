/*
 * Carries the same five public fields as ImproveFinish, for the start of an improvement exercise.
 * All of them start null, so the lists must be created before anything is added.
 */
package com.daltaria.xiaoxin.buryingpoint;

import java.util.List;

/**
 * 提高开始时埋点
 */
public class ImproveStart {
//    /**
//     * bookEdition
//     * 教材版本。人教版：PEP，北师大：BNU，鄂教版：ECES
//     */
    public String bookEdition;
//    /**
//     * disciplineName
//     * 班级选择的学科
//     */
    public String disciplineName;
//    /**
//     * chapterLIst
//     * 章节列表：chapter1;chapter2
//     */
    public List<String> chapterLIst;
//    /**
//     * knlList
//     * 详细知识点列表：kp1;kp2
//     */
    public List<String> knlList;
    public String gradeName;
}
