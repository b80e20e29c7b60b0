package com.daltaria.xiaoxin.buryingpoint;

/**
 * 班级发布公告数量
 */
public class AnnouncementRelease {
}
