package com.daltaria.xiaoxin.ui.askandanswer.model;

/**
 * 问答评论实体bean
 */

public class AskAndAnswerComment {
    /**
     * 评论类型
     */
    public String type;
    /**
     * 回复评论时的 atId
     */
    public String atId;

    /**
     * 回复评论时的 atName
     */
    public String atName;
    /**
     * 评论号
     */
    public String commentId;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 评论时间
     */
    public String time;

    /**
     *  评论id:当该评论是回复评论时,对应的评论id
     */
    public String commentPId;
    /**
     * 点赞状态
     */
    public int likeStatus;

    /**
     *评论用户图像 Logo
     */
    public String userLogo;
    /**
     * 点赞数
     */
    public int likeCount;

    /**
     * 评论状态
     */
    public int status;

    /**
     * 用户名
     */
    public String userName;
    /**
     * 图片地址
     */
    public String pic;
}
