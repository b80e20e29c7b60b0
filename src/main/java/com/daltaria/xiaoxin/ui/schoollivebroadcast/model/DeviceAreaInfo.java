/*
 * Groups LiveDevice entries, access token strings, an exists flag and the top-level RuleBean.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.util.List;

public class DeviceAreaInfo {



    public String accessToken;
    public String exists;
    public List<LiveDevice> device;
    public String accessTokenHaiKang;
    public String accessTokenDaHua;

    public RuleBean rule;

}
