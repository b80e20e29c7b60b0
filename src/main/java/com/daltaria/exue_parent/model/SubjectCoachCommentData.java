/*
 * One page of comments. pagination gives page, rows, total and sort settings, and list holds
 * entries with creator, time, image, content and guidanceId. Both are null until filled.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

public class SubjectCoachCommentData {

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

        /**
         * Each entry repeats page and rows alongside the pagination block.
         */
        public int page;
        public String creatorId;
        public String createTime;
        public String guidanceId;
        public String pId;
        public int rows;
        public String img;
        public String createName;
        public String content;
    }
}
