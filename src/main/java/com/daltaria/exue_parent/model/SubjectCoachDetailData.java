package com.daltaria.exue_parent.model;

public class SubjectCoachDetailData {

    public String coverUrl; //	封面地址	string
    public String videoName; //	视频名称	string
    public String videoUrl; //	播放地址	string
    public int payType; //	支付类型 0有没购买 0可以浏览1反之 付了钱	int
    /**
     * Both prices are Strings, so parse them before doing any arithmetic.
     */
    public String originalPrice; //	原价	string
    public String nowPrice; //	现价	string
    public String pId; //	视频id	string
    public String desc; //	描述	string
    public String subjectName; //	科目	string

}
