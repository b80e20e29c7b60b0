// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk;

import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Profiles of the known users among the ids (unknown ids are left out). */
    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        callBack.onSuccess(IMStandInStore.profiles(identifiers));
    }

    public void setAllowType(TIMFriendAllowType allowType, TIMCallBack callBack) {
        int code = IMStandInStore.setAllowType(allowType);
        if (callBack == null) {
            return;
        }
        if (code == 0) {
            callBack.onSuccess();
        } else {
            callBack.onError(code, "not logged in");
        }
    }
}
