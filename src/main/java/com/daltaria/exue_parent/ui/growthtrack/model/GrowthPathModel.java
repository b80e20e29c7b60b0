/*
 * Serializable data holder for one growth-track entry. Every field is a public String except
 * latLng, so counts, scores, sizes and times stay in text form, and any caller that needs numbers
 * has to parse them.
 */
package com.daltaria.exue_parent.ui.growthtrack.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class GrowthPathModel implements Serializable {


    public String trackUrl;
    public String lastCount;
    public String lastTime;
    public String classId;
    public String parentId;
    public String parentPic;
    public String pId;
    public String schoolId;
    public String studentId;
    public String id;
    public String picUrl;
    public String deviceNum;
    public String deviceType;
    public String type;
    public String total;
    public String questionNum;//总题数
    public String errorNum; //错题数
    public String content;
    public String videoSize;
    public String videoUrl;
    public String imgs;
    public String position;
    public String temperature;
    public String tip;
    public String createTime;
    public String lat;
    public String lng;
    /**
     * Map coordinate object held beside the text lat and lng fields. Nothing here links the two,
     * so setting one does not update the other.
     */
    public LatLng latLng;
    public String subject;
    public String examId;//考试 ID
    public String examName;//考试名称
    public String totalScore;//总分
    public String scoreId;//分数表 ID
    public String rank;//排名
    public String count;
    public String learnTime;
    public String startTime;
    public String endTime;
    public String relation;
}
