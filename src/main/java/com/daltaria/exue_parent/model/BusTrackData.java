/*
 * Holds two lists of position records, bList and sList. Each entry has a device id, school id, lat
 * and lng as strings, a picture and a time.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

public class BusTrackData {

    public List<BListBean> bList;
    public List<SListBean> sList;

    public static class BListBean {
        public String deviceId;
        public String schoolId;
        public String lat;
        public String lng;
        /**
         * Typed Object here but String in SListBean, so readers check the runtime type before
         * using it.
         */
        public Object pic;
        public String time;
    }

    public static class SListBean {
        public String deviceId;
        public String schoolId;
        public String lat;
        public String lng;
        public String pic;
        public String time;
    }
}
