package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Holds one page of exam entries and the pagination totals. Each ListBean also carries its own
 * page and rows ints.
 */
public class ExamListData {

    public PaginationBean pagination;
    public List<ListBean> list;

    public static class PaginationBean {

        public int total;
        public int page;
        public int rows;
    }

    public static class ListBean {

        public String id;
        public String classId;
        public String schoolId;
        public String startTime;
        public String subjectNames;
        public String examName;
        public String examTypeName;
        /**
         * These are per entry and separate from PaginationBean.
         */
        public int page;
        public int rows;
    }
}
