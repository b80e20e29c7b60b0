/*
 * One video entry: id, name, cover, creation time and visit count as strings, plus page and rows
 * ints.
 */
package com.daltaria.exue_parent.model;

public class XueBaAndSubjectCoachData {

    public String pId;
    public String videoName;
    public String coverUrl;
    public int page;
    public int rows;
    public String createTime;

    public String visitNum;

}
