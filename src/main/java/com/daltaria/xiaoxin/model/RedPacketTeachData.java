/*
 * One page of bonus entries like those in RedPacketData. The page number is named page instead of
 * curPage, and each entry also carries a userId.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class RedPacketTeachData {

    public int page;
    public List<InfoBean> info;

    public static class InfoBean {
        //红包状态 0可用  1已使用  2已过期
        public String status;
        public String useTime;
        public String price;
        public String accessTime;
        public String name;
        public String bonusId;
        public String userId;
    }
}
