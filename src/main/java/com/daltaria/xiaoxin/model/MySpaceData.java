package com.daltaria.xiaoxin.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of space posts and a page number. Almost every InfoBean string field starts as an
 * empty string, so it reads as "" rather than null when the source leaves it out. The exceptions
 * are id, activityUrl, list and dto. InfoBean is not Serializable, but DtoBean is, which lets
 * DynamicInforData.InfoBean hold a list of DtoBean.
 */
public class MySpaceData {

    public List<InfoBean> info;
    public int page;


    public static class InfoBean {
        /**
         * Typed Object, so it takes any JSON value type and must be checked before it is cast.
         */
        public Object id;
        public String dynamicId = "";
        public String dynamicContent = "";
        public String classId = "";
        public String className = "";
        public String schoolId = "";
        public String headPicture = "";
        public String type = "";
        public String giftNum = "";
        public String admireNum = "";
        public String reviewNum = "";
        public String videoUrl = "";
        public String videoPicture = "";
        public String pictureUrl = "";
        public String videoSize = "";
        public String status = "";
        public String createTime = "";
        public String updateTime = "";
        public String creatorId = "";
        public String creatorName = "";
        public String creatorType = "";
        /**
         * A string here, while the same field is an int in DynamicInforData.InfoBean.
         */
        public String admireStatus = "";
        public String deleteStatus = "";
        /**
         * Has no default, unlike the neighbouring strings, so it can be null.
         */
        public String activityUrl;
        /**
         * The same DtoBean type is used both for this list and for the single dto field below.
         */
        public List<DtoBean> list;
        public DtoBean dto;
        public String userType = "";
        public String gover = "";  //只是适用于 校长邀请列表返回一个参数

    }

    /**
     * Must stay Serializable, because DynamicInforData.InfoBean, which is Serializable, holds a
     * list of this type.
     */
    public static class DtoBean implements Serializable {
        public String reviewId;
        public String reviewContent;
        public String reviewPictureUrl;
        public String reviewUserId;
        public String reviewUserName;
        public String reviewUserType;
        public String dynamicId;
        public String acceptUserId;
        public String acceptUserName;
        public String acceptUserType;
        public String type;
        public String pictureSize;
        public String createTime;
        public String admireStatus;
        public String admireNum;
        public String headPicture;
        public String deleteStatus;

    }
}
