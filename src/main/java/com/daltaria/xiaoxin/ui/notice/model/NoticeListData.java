/*
 * One page of class notices together with its paging info; ListBean rows feed the notice list
 * adapter.
 */
package com.daltaria.xiaoxin.ui.notice.model;

import com.daltaria.commonlibrary.api.Pagination;

import java.util.List;

/**
 * One page of class notices.
 */
public class NoticeListData {

    public List<ListBean> list;
    public Pagination pagination;

    public static class ListBean {
        /**
         * The notice list delegate treats a null pId as its end-of-list row, not as a real notice.
         */
        public String pId;
        /**
         * "1" once the parent has read it.
         */
        public String isRead;
        public String sContent;
        public String sPic;
        public String sTeacherName;
        public String sClassName;
        public String dCreateTime;

        public ListBean() {
        }
    }
}
