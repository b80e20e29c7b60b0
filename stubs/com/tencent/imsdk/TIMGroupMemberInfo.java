// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final String nameCard;
    private final TIMGroupReceiveMessageOpt receiveMessageOpt;

    TIMGroupMemberInfo(String user, String nameCard, TIMGroupReceiveMessageOpt opt) {
        this.user = user;
        this.nameCard = nameCard == null ? "" : nameCard;
        this.receiveMessageOpt = opt;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }

    public TIMGroupReceiveMessageOpt getReceiveMessageOpt() {
        return receiveMessageOpt;
    }
}
