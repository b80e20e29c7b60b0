/*
 * One page of comments laid out like SubjectCoachCommentData, but each entry carries scholarId
 * where that class has guidanceId. pagination and list stay null until filled.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

public class XueBaCommentData {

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

        public int page;
        public String creatorId;
        public String createTime;
        public String scholarId;
        public String pId;
        public int rows;
        public String img;
        public String createName;
        public String content;
    }
}
