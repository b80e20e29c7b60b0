// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imcore;

/** The core message record behind a TIMMessage; only its priority is kept. */
public class Msg {
    private MsgPriority priority = MsgPriority.MsgPriorityNormal;

    public void setPriority(MsgPriority priority) {
        this.priority = priority;
    }

    public MsgPriority getPriority() {
        return priority;
    }
}
