// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.sns;

public enum TIMPendencyGetType {
    TIM_PENDENCY_GET_COME_IN, TIM_PENDENCY_GET_SEND_OUT, TIM_PENDENCY_GET_BOTH
}
