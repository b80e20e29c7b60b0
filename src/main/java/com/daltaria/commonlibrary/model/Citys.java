/*
 * Plain data holder for a city list: hot areas in a flat list, plus cities that each carry their
 * own list of sub-areas.
 */
package com.daltaria.commonlibrary.model;

import java.util.List;

public class Citys {

    public List<HotAreasBean> hotAreas;
    public List<CitysBean> citys;

    public static class HotAreasBean {
        public String id;
        public String areaName;
        public String pinyin;
        /**
         * Typed as Object, so nothing here gives hot-area sub-areas a fixed structure.
         */
        public Object subArea;
    }

    public static class CitysBean {
        public String id;
        public String areaName;
        public String pinyin;
        public List<SubAreaBean> subArea;

        public static class SubAreaBean {
            public String id;
            public String areaName;
            public String pinyin;
            public Object subArea;
        }
    }
}
