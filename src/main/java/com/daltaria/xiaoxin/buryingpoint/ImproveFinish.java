/*
 * Holds the fields of a finished improvement exercise event. None of them is initialised, so the
 * strings and both lists stay null until a caller assigns them; AssignWork, by contrast, creates
 * its lists up front.
 */
package com.daltaria.xiaoxin.buryingpoint;

import java.util.List;

/**
 * 完成一份提高练习,知识点的提高(可点击实体书中的续点,增强教辅知识后)	提高完成后埋点
 */
public class ImproveFinish {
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
