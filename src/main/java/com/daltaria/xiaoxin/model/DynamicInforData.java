package com.daltaria.xiaoxin.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a page number and one dynamic-post record. InfoBean implements Serializable and stores its
 * comment entries as MySpaceData.DtoBean, which is also Serializable, so a whole post with its
 * list can be serialized as long as the list implementation is serializable.
 */
public class DynamicInforData {
    public int page;
    public InfoBean info;


    public static class InfoBean implements Serializable {
        public String id;
        public String dto;
        /**
         * Only some fields, such as this one, start as empty strings; the rest start as null, so
         * callers must check them for null before use.
         */
        public String dynamicId = "";
        public String dynamicContent;
        public String classId;
        public String className;
        public String schoolId;
        public String headPicture = "";
        public String type;
        public String giftNum;
        public String admireNum;
        public String reviewNum = "";
        public String videoUrl;
        public String videoPicture;
        public String pictureUrl;
        public String videoSize = "";
        public String status;
        public String createTime;
        public String updateTime;
        public String creatorId = "";
        public String creatorName = "";
        public String creatorType = "";
        public List<MySpaceData.DtoBean> list;
        /**
         * An int here, while the same field in MySpaceData.InfoBean is a string.
         */
        public int admireStatus;
        public String deleteStatus = "";
        public String userType;
        public String activityUrl;
        public String linkUrl;

    }

}
