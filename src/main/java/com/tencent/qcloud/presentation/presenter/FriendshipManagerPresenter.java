/*
 * Wraps the SDK friendship calls for two kinds of screens. One built with a manage view gets add
 * and delete results; one built with a message view gets pages of friend requests and the latest
 * request. Only the view passed to the constructor is set, so the other view's callbacks are
 * dropped by their null checks. Request pages are read through a cursor kept in the time field,
 * which each page's result advances. The static methods answer requests, load profiles and set the
 * add rule, and pass results straight to the caller's callback.
 */
package com.tencent.qcloud.presentation.presenter;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendAllowType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendStatus;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.imsdk.ext.sns.TIMGetFriendFutureListSucc;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipManageView;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipMessageView;

import java.util.Collections;
import java.util.List;

/**
 * 好友关系链管理逻辑: adding and deleting friends, and the pages of friend requests.
 */
public class FriendshipManagerPresenter {

    /**
     * Number of requests fetched per page by getFriendshipMessage.
     */
    private static final int PAGE_SIZE = 20;

    private FriendshipMessageView friendshipMessageView;
    private FriendshipManageView friendshipManageView;
    /**
     * Where the next page of requests starts; 0 means from the newest (before the first page) or
     * nothing more (after the last page).
     */
    private long time = 0;

    public FriendshipManagerPresenter(FriendshipManageView view) {
        this.friendshipManageView = view;
    }

    public FriendshipManagerPresenter(FriendshipMessageView view) {
        this.friendshipMessageView = view;
    }

    /**
     * 获取最后一条好友申请 and the unread count.
     */
    public void getFriendshipLastMessage() {
        // Start 0 with count 1 fetches only the newest request, plus the server's unread count. An
        // empty list gives the view null.
        TIMFriendshipManagerExt.getInstance().getFutureFriends(0, 1, new TIMValueCallBack<TIMGetFriendFutureListSucc>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMGetFriendFutureListSucc result) {
                if (friendshipMessageView != null) {
                    friendshipMessageView.onGetFriendshipLastMessage(
                            result.getItems().isEmpty() ? null : result.getItems().get(0), result.getPendencyUnReadCnt());
                }
            }
        });
    }

    /**
     * 获取好友申请: the next page.
     */
    public void getFriendshipMessage() {
        // Reads from the cursor; 0 on the first call means starting from the newest request.
        TIMFriendshipManagerExt.getInstance().getFutureFriends(time, PAGE_SIZE, new TIMValueCallBack<TIMGetFriendFutureListSucc>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMGetFriendFutureListSucc result) {
                // The cursor moves to the server's next start time, so repeated calls walk through
                // older pages until judgeTime returns 0.
                time = result.getNextStartTime();
                if (friendshipMessageView != null) {
                    friendshipMessageView.onGetFriendshipMessage(result.getItems());
                }
            }
        });
    }

    /**
     * Lets the screen reset the cursor, for example setTime(0) before reloading from the top.
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 0 when there is no further page.
     */
    public long judgeTime() {
        return time;
    }

    /**
     * 设置好友申请已读, up to the time.
     */
    public void readFriendshipMessage(long time) {
        // On success, every FriendshipEvent observer gets READ_MSG; a failure notifies nobody.
        TIMFriendshipManagerExt.getInstance().pendencyReport(time, new TIMValueCallBack<Long>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(Long aLong) {
                FriendshipEvent.getInstance().OnFriendshipMessageRead();
            }
        });
    }

    /**
     * 添加好友; the view gets the result status (UNKNOWN on an error).
     */
    public void addFriend(final String id, String remark, String group, String message) {
        // The remark and greeting go to the SDK, and the result status reaches the manage view. An
        // error is reported as UNKNOWN, because no status exists then.
        TIMFriendshipManagerExt.getInstance().addFriend(id, remark, message, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                if (friendshipManageView != null) {
                    friendshipManageView.onAddFriend(TIMFriendStatus.TIM_FRIEND_STATUS_UNKNOWN);
                }
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                if (friendshipManageView != null) {
                    friendshipManageView.onAddFriend(result.getStatus());
                }
            }
        });
    }

    /**
     * 删除好友
     */
    public void delFriend(final String id) {
        // Deletes a one-id list, so only the first result is read. An empty result list is
        // reported as UNKNOWN.
        TIMFriendshipManagerExt.getInstance().delFriend(Collections.singletonList(id), new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                if (friendshipManageView != null) {
                    friendshipManageView.onDelFriend(TIMFriendStatus.TIM_FRIEND_STATUS_UNKNOWN);
                }
            }

            @Override
            public void onSuccess(List<TIMFriendResult> results) {
                if (friendshipManageView != null) {
                    friendshipManageView.onDelFriend(results.isEmpty()
                            ? TIMFriendStatus.TIM_FRIEND_STATUS_UNKNOWN : results.get(0).getStatus());
                }
            }
        });
    }

    /**
     * 同意好友请求; an answer other than success (no such request) comes back as an error.
     */
    public static void acceptFriendRequest(String identify, TIMValueCallBack<TIMFriendResult> callBack) {
        respond(identify, true, callBack);
    }

    /**
     * 拒绝好友请求
     */
    public static void refuseFriendRequest(String identify, TIMValueCallBack<TIMFriendResult> callBack) {
        respond(identify, false, callBack);
    }

    /**
     * Shared by accept and refuse; agree picks which answer is sent.
     */
    private static void respond(String identify, boolean agree, final TIMValueCallBack<TIMFriendResult> callBack) {
        TIMFriendshipManagerExt.getInstance().addFriendResponse(identify, agree, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                // The SDK call can succeed while the status reports a failure. Such a result goes
                // to onError with code -1 and the status name as its text, so callers see success
                // only for SUCC.
                if (result.getStatus() == TIMFriendStatus.TIM_FRIEND_STATUS_SUCC) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onError(-1, result.getStatus().name());
                }
            }
        });
    }

    /**
     * 获取用户资料
     */
    public static void getUsersProfile(List<String> ids, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        // Passes the ids through; the callback receives the profiles from the SDK.
        TIMFriendshipManager.getInstance().getUsersProfile(ids, callBack);
    }

    /**
     * 设置好友验证方式
     */
    public static void setFriendAllowType(TIMFriendAllowType type, TIMCallBack callBack) {
        TIMFriendshipManager.getInstance().setAllowType(type, callBack);
    }
}
