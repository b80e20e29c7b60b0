/*
 * One page of video entries. pagination carries page, rows, total and sort name and order, and
 * list holds entries with id, name, cover, time and visit count. Both are null until filled.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

public class XueBaAndSubjectCoachMoreData {

    public PaginationBean pagination;
    public List<ListBean> list;

    public static class PaginationBean {

        public int page;
        public String sortName;
        public int total;
        public int rows;
        public String sortOrder;
    }

    public static class ListBean {

        public String pId;
        public String videoName;
        public String coverUrl;
        public int page;
        public int rows;
        public String createTime;
        public String visitNum;

    }
}
