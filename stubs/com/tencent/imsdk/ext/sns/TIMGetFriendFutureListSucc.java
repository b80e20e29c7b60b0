// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.sns;

import java.util.List;

public class TIMGetFriendFutureListSucc {
    private final List<TIMFriendFutureItem> items;
    private final long nextStartTime;
    private final long pendencyUnReadCnt;

    /** Built by the stand-in store. */
    public TIMGetFriendFutureListSucc(List<TIMFriendFutureItem> items, long nextStartTime, long pendencyUnReadCnt) {
        this.items = items;
        this.nextStartTime = nextStartTime;
        this.pendencyUnReadCnt = pendencyUnReadCnt;
    }

    public List<TIMFriendFutureItem> getItems() {
        return items;
    }

    /** Where the next page starts; 0 when this page was the last. */
    public long getNextStartTime() {
        return nextStartTime;
    }

    /** Incoming requests newer than the last pendencyReport. */
    public long getPendencyUnReadCnt() {
        return pendencyUnReadCnt;
    }
}
