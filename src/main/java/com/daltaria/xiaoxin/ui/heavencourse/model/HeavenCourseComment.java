package com.daltaria.xiaoxin.ui.heavencourse.model;

/**
 * Field names are snake_case, and every value is a String, including s_is_hide and f_course_id.
 */
public class HeavenCourseComment {

    public String  p_id; //评论ID
    public String  f_user_id; //发言用户ID
    public String  s_comment_content; //评论内容
    public String  s_is_hide ; // 是否匿名
    public String  f_course_id; // 课程表id
    public String  s_create_time; //发表评论时间
    public String  s_reply_content; //回复内容
    public String  f_reply_id;  //回复用户id
    public String  s_reply_name;  //回复用户名称
    public String  s_reply_time; //回复时间
    public String  userName; //评论人姓名
    public String  s_xiaoxin_code; //评论人校信号
    public String  url; //评论人头像

}
