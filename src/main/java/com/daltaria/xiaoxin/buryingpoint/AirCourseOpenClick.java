package com.daltaria.xiaoxin.buryingpoint;

/**
 * 点击空中教学，并进入
 */
public class AirCourseOpenClick {
}
