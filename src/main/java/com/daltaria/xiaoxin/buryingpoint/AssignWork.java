/*
 * Holds the data of one homework assignment event in public fields that callers fill directly.
 * String fields start as empty strings and counts as zero, so unset values read as "" or 0 instead
 * of null.
 */
package com.daltaria.xiaoxin.buryingpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 布置作业
 */
public class AssignWork {
//    /**
//     * workID
//     * 作业ID
//     */
    public String workID = "";
//    /**
//     * workType
//     * 作业类型。书本：Book，增强教辅：EduRConf
//     */
    public String workType = "";
//    /**
//     * workPattern
//     * 作业题型。多选题：O_MultiplCho，简答题：S_Answer，单选题：O_SelecChoic。填空题	：S_Blank，判断题：Judgment。
//     * “,”分隔。如：多选题,单选题
//     */
    public List<String> workPattern;
//    /**
//     * bookEdition
//     * 教材版本。人教版：PEP，北师大：BNU，鄂教版：ECES
//     */
    public String bookEdition = "";
//    /**
//     * disciplineName
//     * 班级选择的学科
//     */
    public String disciplineName = "";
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
//    /**
//     * problemID
//     * 题目唯一ID：111,222,333
//     */
    public List<String> problemID;
//    /**
//     * exerciseNum
//     * 布置习题数量
//     */
    public int exerciseNum;
//    /**
//     * PractisedNum_chapter
//     * 布置章节内习题数量
//     */
    public int PractisedNum_chapter;
//    /**
//     * PractisedNum_knl
//     * 布置知识点内习题数量
//     */
    public int PractisedNum_knl;
//    /**
//     * assignNum
//     * 作业总数量
//     */
    public int assignNum;

    /**
     * Creates every list up front so callers can add to them at once with no null check. The
     * numbers 5 and 20 are only starting capacities and never limit how many entries a list can
     * hold.
     */
    public AssignWork() {
        this.workPattern = new ArrayList<>(5);
        this.chapterLIst = new ArrayList<>();
        this.knlList =new ArrayList<>();
        this.problemID =new ArrayList<>(20);
    }

}
