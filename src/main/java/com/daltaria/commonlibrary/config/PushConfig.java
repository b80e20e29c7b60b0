/*
 * Holds the codes and IDs that push and broadcast handling compares against. There are push
 * category codes, split into parent-side and teacher-side groups. There are broadcast action
 * strings, and numeric-string codes that pair with those actions through the number in each
 * action's comment. Last come six int IDs for alias and tag operations. Every member is a public
 * static final constant, so the class holds no state and no call order applies; callers read a
 * field and compare it with an incoming value.
 */
package com.daltaria.commonlibrary.config;

/**
 * All values except the last six are Strings, so compare them with equals rather than ==. A code
 * such as "1" built at runtime from push data is not == to REPORTSAFE, even though the text
 * matches.
 */
public class PushConfig {

    /**
     * EPLAY "5" and NAREBY "10" belong to the same category series as the parent and teacher codes
     * below. Together the thirteen codes cover "1" through "13", each used once.
     */
    public static final String EPLAY = "5";//洗礼10次推送
    public static final String NAREBY = "10";//联盟更新推送

    //家长端
    public static final String RECIPES = "2";//食谱推送
    /**
     * Parent-side codes are declared out of numeric order ("2" comes before "1"). Declaration
     * order has no effect; only the string value counts.
     */
    public static final String REPORTSAFE = "1";//考勤异常
    public static final String HOMEWORK = "3";//家庭作业老师布置作业
    public static final String GROWTH = "4";//宝宝的个人成长线
    public static final String MALL = "11";//商城发货

    //老师端
    public static final String AIR = "6";//飞花令；
    /**
     * Teacher-side codes fill "6" to "9", "12" and "13". Together with the parent codes and the
     * two above, no two category codes share a value.
     */
    public static final String DYNAMICS = "7";//动态；
    public static final String REPORTMANAGER = "8";//代签理
    public static final String CLAZZNOTICE = "9";//班级通知
    public static final String CLAZZMANAGER = "12";//班级管理
    public static final String TEACHMANAGER = "13";//教学管理


    //0----------------------广播推送动作-------------------------

    public static final String KAOQINGERROR_FROM_ACTION = "kaoqingerror_action";//1 模拟老师在代签理中篡改考勤状态；
    /**
     * The number in each action's comment matches the _FROM code with the same prefix in the next
     * group. For example, KAOQINGNETERROR_FROM_ACTION ("2" in its comment) pairs with
     * KAOQINGNETERROR_FROM = "2". Keep both sides in step when adding an action.
     */
    public static final String KAOQINGNETERROR_FROM_ACTION = "kaoqingneterror_action";//2 模拟网络异常，设置班级开启考勤；
    public static final String KAOQINGOK_FROM_ACTION = "kaoqingok_action";//3 模拟老师在代签理中修改考勤状态；

    public static final String RECIPES_FROM_ACTION = "recipes_action";//4 新增食谱
    public static final String HOMEWORKTIKUONE_FROM_ACTION = "homeworktikuone_action";//5 给一位家长布置作业
    public static final String HOMEWORKKEWAIONE_FROM_ACTION = "homeworkkewaione_action";//6 给一位家长留辅导
    public static final String HOMEWORKTIKUALL_FROM_ACTION = "homeworktikuall_action";//7 给全班布置作业
    public static final String HOMEWORKKEWAIALL_FROM_ACTION = "homeworkkewaiall_action";//8 给全班留辅导

    public static final String ARRANGENEWHOMEWORK_FROM_ACTION = "arrangenewhomework_action";//9 布置新作业
    public static final String CORRECTNEWHOMEWORK_FROM_ACTION = "correctnewhomework_action";//10 订正新作业
    public static final String COMPLETEHOMEWORK_FROM_ACTION = "completehomework_action";//11 全校作业完成率100%

    public static final String NEWPUBLISH_FROM_ACTION = "newpublish_action";//12 新品发布
    public static final String AIROVER_FROM_ACTION = "airover_action";//13 接龙结束
    public static final String AIRDEL_FROM_ACTION = "airdel_action";//14 删除接龙
    public static final String STARTREMIND_FROM_ACTION = "startremind_action";//15 作业提醒
    public static final String AIRREPLY_FROM_ACTION = "airreply_action";//16 接龙回复

    public static final String OFACTIVITY_FROM_ACTION = "ofactivity_action";//17 报名参加的活动
    public static final String DYNAMICZAN_FROM_ACTION = "dynamiczan_action";//18 空间点赞
    public static final String DYNAMICPING_FROM_ACTION = "dynamicping_action";//19 空间评论
    public static final String DYNAMICDEL_FROM_ACTION = "dynamicdel_action";//20 删除空间
    public static final String ZONECOMMENT_FROM_ACTION = "zonecomment_action";//21 空间点赞回复
    public static final String REPORTREPLY_FROM_ACTION = "reportreply_action";//22 飞花令回复/看图说话回复/故事接龙回复/在文交作业的评语

    public static final String SCHOOLNOTICE_FROM_ACTION = "schoolnotice_action";//23 学校发布的通知
    public static final String SHOPGIVE_FROM_ACTION = "shopgive_action";//24 商城送积分
    public static final String SHOPSEND_FROM_ACTION = "shopsend_action";//25 商城发货
    public static final String SHOPRED_FROM_ACTION = "shopred_action";//26 商城收货
    public static final String EPLAYREPLY_FROM_ACTION = "eplayreply_action";//27 新洗礼回复
    public static final String EPLAYDEL_FROM_ACTION = "eplaydel_action";//28 删除洗礼
    public static final String NEARBYFOLLOW_FROM_ACTION = "nearbyfollow_action";//29 联盟评论
    public static final String STUDYDAY_FROM_ACTION = "studyday_action";//30 每日学习轨迹生成
    public static final String STUDYWEEK_FROM_ACTION = "studyweek_action";//31 每周学习轨迹生产
    public static final String STUDYMONTH_FROM_ACTION = "studymonth_action";//32 每月学习轨迹生产
    public static final String STUDENTDEL_FROM_ACTION = "studentdel_action";//33 班级删除学生

    public static final String STUDENTADD_FROM_ACTION = "studentadd_action";//34 班级添加学生
    public static final String CLAZZNOTICE_FROM_ACTION = "clazznotice_action";//35 班级通知
    public static final String CLAZZDEL_FROM_ACTION = "clazzdel_action";//36 班级删除好友
    public static final String CLAZZADD_FROM_ACTION = "clazzadd_action";//37 班级添加好友
    public static final String NOTICEPUBLISH_FROM_ACTION = "noticepublish_action";//38 学校发布通知

    public static final String DELUSER_FROM_ACTION = "deluser_action";//39
    public static final String MODIFY_PWD_FROM_ACTION = "modify_pwd_action";//40
    public static final String MODIFY_PHONE_FROM_ACTION = "modify_phone_action";//41
    /**
     * One action string covers both disabling and enabling group chat. The code group splits this
     * into DISABLE_GROUPCHAT_FROM "42" and ENABLE_GROUPCHAT_FROM "44".
     */
    public static final String DISABLE_ENABLE_GROUPCHAT_FROM_ACTION = "disable_enable_groupchat_action";//42

    /**
     * This action has no number in its comment, and its value keeps the "_from_action" suffix
     * instead of the shorter "_action" used above. Receivers must match the exact string.
     */
    public static final String DELETE_CHILD_FROM_ACTION = "delete_child_from_action";
    /**
     * SEND_CARD_COUPONS_ACTION drops "_FROM_" from its name, but its comment number pairs it with
     * SEND_CARD_COUPONS_FROM "49".
     */
    public static final String SEND_CARD_COUPONS_ACTION = "send_card_coupons_action";//49

    /**
     * The two banner actions pair with SPACE_BANNER_ONLINE_FROM "51" and SPACE_BANNER_OFFLINE_FROM
     * "52".
     */
    public static final String SPACE_BANNER_ONLINE_FROM_ACTION = "space_banner_online_from_action";//51
    public static final String SPACE_BANNER_OFFLINE_FROM_ACTION = "space_banner_offline_from_action";//52

    //1----------------------广播推送动作分数-------------------------

    public static final String KAOQINGERROR_FROM = "1";//1 模拟老师在代签理中篡改考勤状态；
    /**
     * These codes reuse values that also appear among the category codes above. For example, "1"
     * is both REPORTSAFE and KAOQINGERROR_FROM, and "5" is both EPLAY and HOMEWORKTIKUONE_FROM. A
     * bare value does not say which group it came from, so compare it only within the group the
     * field belongs to.
     */
    public static final String KAOQINGNETERROR_FROM = "2";//2 模拟网络异常，设置班级开启考勤；
    public static final String KAOQINGOK_FROM = "3";//3 模拟老师在代签理中修改考勤状态；

    public static final String RECIPES_FROM = "4";//4 新增食谱
    public static final String HOMEWORKTIKUONE_FROM = "5";//5 给一位家长布置作业
    public static final String HOMEWORKKEWAIONE_FROM = "6";//6 给一位家长留辅导
    public static final String HOMEWORKTIKUALL_FROM = "7";//7 给全班布置作业
    public static final String HOMEWORKKEWAIALL_FROM = "8";//8 给全班留辅导

    public static final String ARRANGENEWHOMEWORK_FROM = "9";//9 布置新作业
    public static final String CORRECTNEWHOMEWORK_FROM = "10";//10 订正新作业
    public static final String COMPLETEHOMEWORK_FROM = "11";//11 全校作业完成率100%

    public static final String NEWPUBLISH_FROM = "12";//12 新品发布
    public static final String AIROVER_FROM = "13";//13 接龙结束
    public static final String AIRDEL_FROM = "14";//14 删除接龙
    public static final String STARTREMIND_FROM = "15";//15 作业提醒
    public static final String AIRREPLY_FROM = "16";//16 接龙回复

    public static final String OFACTIVITY_FROM = "17";//17 报名参加的活动
    /**
     * These three are declared as 20, 19, 18 in reverse. Each value still equals the number in its
     * matching action's comment (DYNAMICDEL 20, DYNAMICPING 19, DYNAMICZAN 18).
     */
    public static final String DYNAMICDEL_FROM = "20";//20 删除空间
    public static final String DYNAMICPING_FROM = "19";//19 空间评论
    public static final String DYNAMICZAN_FROM = "18";//18 空间点赞
    public static final String ZONECOMMENT_FROM = "21";//21 空间点赞回复
    public static final String REPORTREPLY_FROM = "22";//22 飞花令回复/看图说话回复/故事接龙回复/在文交作业的评语

    public static final String SCHOOLNOTICE_FROM = "23";//23 学校发布的通知
    public static final String SHOPGIVE_FROM = "24";//24 商城送积分
    public static final String SHOPSEND_FROM = "25";//25 商城发货
    public static final String SHOPRED_FROM = "26";//26 商城收货
    public static final String EPLAYREPLY_FROM = "27";//27 新洗礼回复
    public static final String EPLAYDEL_FROM = "28";//28 删除洗礼
    public static final String NEARBYFOLLOW_FROM = "29";//29 联盟评论
    public static final String STUDYDAY_FROM = "30";//30 每日学习轨迹生成
    public static final String STUDYWEEK_FROM = "31";//31 每周学习轨迹生产
    public static final String STUDYMONTH_FROM = "32";//32 每月学习轨迹生产
    public static final String STUDENTDEL_FROM = "33";//33 班级删除学生

    public static final String STUDENTADD_FROM = "34";//34 班级添加学生
    public static final String CLAZZNOTICE_FROM = "35";//35 班级通知
    public static final String CLAZZDEL_FROM = "36";//36 班级删除好友
    public static final String CLAZZADD_FROM = "37";//37 班级添加好友
    public static final String NOTICEPUBLISH_FROM = "38";//38 学校发布通知

    public static final String DELUSER_FROM = "39";//39
    public static final String MODIFY_PWD_FROM = "40";//40
    public static final String MODIFY_PHONE_FROM = "41";//41
    public static final String DISABLE_GROUPCHAT_FROM = "42";//42
    /**
     * Codes 43 to 48 and 50 have no action string paired with them in this class. Of the codes
     * from 43 on, only 49, 51 and 52 are paired with one.
     */
    public static final String STUDENTADDCLASS_FROM = "43";//43

    public static final String ENABLE_GROUPCHAT_FROM = "44";//44
    public static final String PARENT_TEACHER_REGISTER_FROM = "46";//46
    public static final String STUDENT_DELETE_FROM = "45";//45
    /**
     * ADD_HEADMASTER and MODIFY_HEADMASTER drop the _FROM suffix but continue the same series at
     * "47" and "48".
     */
    public static final String ADD_HEADMASTER = "47";
    public static final String MODIFY_HEADMASTER = "48";
    public static final String SEND_CARD_COUPONS_FROM = "49";
    public static final String UNBIND_CHILD_FROM = "50";
    public static final String SPACE_BANNER_ONLINE_FROM = "51";//51
    public static final String SPACE_BANNER_OFFLINE_FROM = "52";//52

    //2----------------------极光动作Id
    public static final int SET_ALIAS_ID = 123;//Set alias
    /**
     * These IDs are ints, unlike the codes above, and all six values differ. That keeps each alias
     * or tag operation's ID from being confused with another's.
     */
    public static final int DELETE_ALIAS_ID = 345;//Delete alias
    public static final int ADD_TAGS_ID = 678;//Add tags
    public static final int SET_TAGS_ID = 234;//Set tags
    public static final int CLEAR_TAGS_ID = 456;//Clear tags
    public static final int DELETE_TAGS_ID = 567;//Delete tags

}
