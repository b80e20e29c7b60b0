/*
 * Holds app-wide configuration and mutable state in static fields: role constants, API and
 * static-page addresses, storage paths, and login and message counters. The final fields are fixed
 * constants, while the non-final ones are shared by the whole process and read or written
 * directly, with no synchronization or accessors.
 */
package com.daltaria.commonlibrary.config;

import android.app.Application;
import android.os.Environment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Global {
    public static final String ENCODING = "UTF-8";

    /**
     * Role codes 0, 1 and 2 for student, parent and teacher.
     */
    public static final int STUDENT = 0;
    public static final int PARENT = 1;
    public static final int TEACHER = 2;

    public static String uid = "uid";
    public static String accessToken = "token";

    public static String splashActivity = "";
    public static String mainActivity = "";
    public static String loginActivity = "";
    public static boolean isLogin = true;

    /**
     * Computed once at class load from the external storage root plus a fixed folder name, so it
     * does not follow later storage changes.
     */
    public static String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
        + "/exuecloud/";

    /**
     * These path fields have no initializer and remain null until something assigns them.
     */
    public static String SAVEPICTURE;
    public static String SAVEFILEPATH;
    public static String VOICEPATH;
    public static String VIDEOPATH;

    public static String logPath;

    public static String imgPath;
    //家长地址
    public static String ParUrlApi ="http://api.family.school-cloud.example/";

    //教师地址
    public static String TeaUrlApi = "http://api.teach.school-cloud.example/";


    //上传文件
    public static String upLoad = "http://dfs.upload1.school-cloud.example/";



    /**
     * Null until assigned; code reading it before then gets null.
     */
    public static Application application;
    //自己的主页地址
    public static String baseURL="https://m.learn-portal.example" ;

    //家长apk文件名
    public static final String PAR_APKFILENAME = "exuecloud_par.apk";
    //下载家长apk地址
    public static final String EXUECLOUD_PAR_DOWNLOAD = "https://dfs.res.school-cloud.example/apppackage/app_appcloud_family.apk";
    //教师apk文件名
    public static final String TEA_APKFILENAME = "exuecloud_tea.apk";
    //下载教师apk地址
    public static final String EXUECLOUD_TEA_DOWNLOAD = "https://dfs.res.school-cloud.example/apppackage/app_appcloud_teacher.apk";

    /**
     * Unread-message and new-friend counters, both starting at zero.
     */
    public static int msgCount = 0;
    public static int newFriendMsgCount = 0;
    /**
     * Starts at 1, unlike loginStatus, which starts at 0 for not logged in.
     */
    public static int loginType = 1;
    public static boolean isHasUpdate = false;
    //0  暂未登录，1  已经登录，2  游客
    public static int loginStatus = 0;
    public static boolean isHasRelationChild = false;

    //默认考勤的图片
    public static final String DEFAULT_ATTENDANCE_IMAGE = "http://dfs.view-img.school-cloud.example/appcloud/androidStaticImg/20180118/icon_report_banner.png";

    //关于家长版本地址
    public static final String ABOUT_EXUECLOUD_PAR = "https://dfs.static.school-cloud.example/abouteCloud/family.html";
    //关于教师版本地址
    public static final String ABOUT_EXUECLOUD_TEA = "https://dfs.static.school-cloud.example/abouteCloud/teach.html";

    //功能介绍 家长
    public static final  String FOUNCTION_INTRODUCE_PAR = "https://dfs.static.school-cloud.example/function/family/family.html";
    //功能介绍 教师
    public static final  String FOUNCTION_INTRODUCE_TEA = "https://dfs.static.school-cloud.example/function/teach/teacher.html";

    //一卡通介绍页
    public static final  String ONE_CARD_INTRODUCE = "https://dfs.static.school-cloud.example/ykt/index.html";

    //教师端-协议
    public static final  String EXUECLOUD_PROTOCOL_TEA = "https://dfs.static.school-cloud.example/protocol/registerteach/teacher.html";

    //家长端- 协议
    public static final  String EXUECLOUD_PROTOCOL_PAR = "https://dfs.static.school-cloud.example/protocol/registerfamily/family.html";


    //家长端 客服
    public static final  String PARENT_KEFU = "https://dfs.static.school-cloud.example/customerService/patriarch.html";

    //教师端 客服
    public static final  String TEACHER_KEFU = "https://dfs.static.school-cloud.example/customerService/teacher.html";

    //成绩 家长端
    public static final  String SOCRE_FAMILY = "https://dfs.static.school-cloud.example/protocol/score/family.html";

    //成绩 教师端
    public static final  String SOCRE_TEACHER = "https://dfs.static.school-cloud.example/protocol/score/teacher.html";

    /**
     * Source-only retention means this marker has no effect at run time; it only labels fields and
     * parameters in the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface LoginType {

    }
}
