// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt instance = new TIMFriendshipManagerExt();

    public static TIMFriendshipManagerExt getInstance() {
        return instance;
    }

    public void getFriendList(TIMValueCallBack<List<TIMUserProfile>> callBack) {
        callBack.onSuccess(IMStandInStore.friends());
    }

    /**
     * One friend request from the signed-in user. Fails with 30010 for an unknown user or oneself;
     * otherwise the result says SUCC (friends now or already), PENDING (waits for the other side)
     * or FRIEND_SIDE_FORBID_ADD.
     */
    public void addFriend(String identifier, String remark, String wording, TIMValueCallBack<TIMFriendResult> callBack) {
        TIMFriendResult result = IMStandInStore.addFriend(identifier, remark, wording);
        if (result == null) {
            callBack.onError(30010, "user not found");
        } else {
            callBack.onSuccess(result);
        }
    }

    public void delFriend(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        callBack.onSuccess(IMStandInStore.deleteFriends(identifiers));
    }

    /** Answers an incoming request: agree makes both friends, otherwise the request is dropped. */
    public void addFriendResponse(String identifier, boolean agree, TIMValueCallBack<TIMFriendResult> callBack) {
        callBack.onSuccess(IMStandInStore.respond(identifier, agree));
    }

    /** A page of requests and decisions, newest first, older than startTime (all when 0). */
    public void getFutureFriends(long startTime, int count, TIMValueCallBack<TIMGetFriendFutureListSucc> callBack) {
        callBack.onSuccess(IMStandInStore.futures(startTime, count));
    }

    /** Marks the incoming requests up to the time as read. */
    public void pendencyReport(long time, TIMValueCallBack<Long> callBack) {
        IMStandInStore.pendencyReport(time);
        if (callBack != null) {
            callBack.onSuccess(time);
        }
    }

    public void deleteDecide(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        callBack.onSuccess(IMStandInStore.deleteFutures(identifiers, TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE));
    }

    public void deletePendency(TIMPendencyGetType type, List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        TIMFutureFriendType futureType = type == TIMPendencyGetType.TIM_PENDENCY_GET_SEND_OUT
                ? TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE : TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE;
        callBack.onSuccess(IMStandInStore.deleteFutures(identifiers, futureType));
    }

    public void deleteRecommend(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        callBack.onSuccess(IMStandInStore.deleteFutures(identifiers, TIMFutureFriendType.TIM_FUTURE_FRIEND_RECOMMEND_TYPE));
    }
}
