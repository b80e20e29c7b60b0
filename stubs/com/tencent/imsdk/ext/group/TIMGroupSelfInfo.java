// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupReceiveMessageOpt;

public class TIMGroupSelfInfo {
    private final String nameCard;
    private final TIMGroupReceiveMessageOpt recvOpt;

    /** Built by the stand-in store. */
    public TIMGroupSelfInfo(String nameCard, TIMGroupReceiveMessageOpt recvOpt) {
        this.nameCard = nameCard;
        this.recvOpt = recvOpt;
    }

    public String getNameCard() {
        return nameCard;
    }

    public TIMGroupReceiveMessageOpt getRecvMsgOption() {
        return recvOpt;
    }
}
