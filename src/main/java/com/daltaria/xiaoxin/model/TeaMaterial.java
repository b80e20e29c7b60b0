/*
 * Holds a list of teaching material entries. Each entry is a flat set of String fields, with coded
 * values for file type, source and selection state.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class TeaMaterial {

    public List<ListBean> list;
    public static class ListBean {

        public String fileName;      // 文件名称
        public String fileType;      // video音频 pic图片
        public String filePath;      // 文件路径
        public String materialName;  // 创建人
        public String createTime;    // 创建时间
        public String subjectId;     // 学科id
        public String subjectName;   // 学科名称
        public String chapterId;     // 章节id
        public String chapterName;   // 章节名称
        public String unitId;
        public String schoolId;      // 学校id
        public String userId;        // 用户id
        public String teacherId;     // 老师id
        public String rows;
        public String page;
        public String sourceId;      // 1:收藏到我的教材，2:收藏到班级资料，3:打印
        public String fileSize;      // 文件大小
        public String videoUrl;
        public String videoImg;
        /**
         * videoWith keeps its spelling. Like videoHeight it is a string, so it must be parsed
         * before it is used as a number.
         */
        public String videoWith;
        public String videoHeight;
        public String imgUrl;

        public String fileList;      //班级资料选择状态  1选中 0,2未选中
        public String bookId;
    }
}
