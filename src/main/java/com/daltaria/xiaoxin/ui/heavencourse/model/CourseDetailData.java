/*
 * Groups a CourseDetail with a ServiceItem and a LiveDevice, plus string fields for status,
 * remaining time, remind, sign and two access tokens; it has no logic.
 */
package com.daltaria.xiaoxin.ui.heavencourse.model;

import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.LiveDevice;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

public class CourseDetailData {
    public String status;
    public String remainTime;
    public CourseDetail courseDetail;
    public ServiceItem service;
    public LiveDevice device;
    public String remind;
    public String accessTokenHaiKang;
    public String sign;
    public String accessTokenDaHua;
}
