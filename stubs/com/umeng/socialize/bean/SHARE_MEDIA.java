// Stand-in for Umeng U-Share's com.umeng.socialize.bean.SHARE_MEDIA: the platforms the app names.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    SINA;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
