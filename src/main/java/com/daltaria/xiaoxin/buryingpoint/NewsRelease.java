package com.daltaria.xiaoxin.buryingpoint;

/**
 * 班级发布新闻数量
 */
public class NewsRelease {

}
