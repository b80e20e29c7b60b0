/*
 * Groups advertisement entries into four lists, one per level: head quarters, province, city and
 * area. All four lists use the same ListBean type, which carries separate picture fields alongside
 * a title, a link and a show time.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class AdvertisementData {
    public List<ListBean> headQuartersAdv;
    public List<ListBean> provinceAdv;
    public List<ListBean> cityAdv;
    public List<ListBean> areaAdv;

    public static class ListBean{
        public String advertPic;
        public String advertId;
        public String iAdvertPic;
        public String androidAdvertPic;
        public String title;
        public String advertUrl;
        public String showTime;
    }

}
