// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

public enum TIMFriendAllowType {
    TIM_FRIEND_ALLOW_ANY, TIM_FRIEND_DENY_ANY, TIM_FRIEND_NEED_CONFIRM
}
