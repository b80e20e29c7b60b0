/*
 * Plain public-field holder for a paged message response: pagination details plus a list of
 * entries. Both message delegates take a List of ListBean. Every field is a String, including
 * counts, page numbers and times, so any arithmetic or date handling needs parsing first.
 */
package com.daltaria.xiaoxin.ui.msg.model;

import java.util.List;

/**
 * 系统消息数据
 */
public class SystemMsg {

    /**
     * Paging metadata for the response as a whole, separate from the per-entry page and rows
     * fields in ListBean.
     */
    public PaginationBean pagination;
    public List<ListBean> list;

    public static class PaginationBean {
        public String total;
        public String rows;
        public String sortOrder;
        public String page;
        public String sortName;

    }

    /**
     * One message entry. Fields that look numeric or plural, such as classIds or studentIds, are
     * still single Strings.
     */
    public static class ListBean {
        public String subjectId;
        public String content;
        public String userId;
        public String eventId;
        public String createTime;
        public String subjectType;
        public String id;
       public String publishHomeworkTime;
        public String assignmentReleaseTime;
        public String canJump;
        public String classId;
        public String classIds;
        public String className;
        public String cookBookId;
        public String courseId;
        public String endTime;
        public String giftId;
        public String giftName;
        public String giftNumber;
        public String homeworkId;
        public String interactiveTime;
        public String judgeUserId;
        public String judgeUserType;
        public String messageCategory;
        public String messageType;
        public String offlineTime;
        public String orderId;
        public String page;
        public String parentName;
        public String pullUpOrDown;
        public String replyId;
        public String replyName;
        public String replyTime;
        public String rows;
        public String schoolId;
        public String schoolIds;
        public String schoolTacherName;
        public String startTime;
        public String studentId;
        public String studentIds;
        public String studentName;
        public String submitState;
        public String teacherId;
        public String userIds;
        public String userType;

    }
}
