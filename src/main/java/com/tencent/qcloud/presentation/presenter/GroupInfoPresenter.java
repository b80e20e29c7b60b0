/*
 * Requests group data from the IM SDK's group manager and passes each result to the GroupInfoView
 * given at construction. Detail info is requested for the whole id list, while self info and the
 * member list use only the first id. Every result arrives in an SDK callback, and each callback
 * checks the view for null before using it. modifyMemberInfo is a direct pass-through: its result
 * goes to the caller's callback, not to the view.
 */
package com.tencent.qcloud.presentation.presenter;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.qcloud.presentation.viewfeatures.GroupInfoView;

import java.util.List;

/**
 * 群资料逻辑 for the given groups; isInGroup says whether the user is a member (member-only data
 * is then asked for).
 */
public class GroupInfoPresenter {

    private final GroupInfoView view;
    private final List<String> groupIds;
    private final boolean isInGroup;

    public GroupInfoPresenter(GroupInfoView view, List<String> groupIds, boolean isInGroup) {
        this.view = view;
        this.groupIds = groupIds;
        this.isInGroup = isInGroup;
    }

    public void getGroupDetailInfo() {
        // A null list skips the request. An empty list still goes to the SDK.
        if (groupIds == null) {
            return;
        }
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(groupIds, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> infos) {
                // An empty result is dropped, so showGroupInfo is called only with at least one
                // group.
                if (view != null && !infos.isEmpty()) {
                    view.showGroupInfo(infos);
                }
            }
        });
    }

    /**
     * 获取自己在群里的资料 (first group only; members only)
     */
    public void getSelfInfo() {
        // Non-members, and a null or empty id list, return here without any call to the view.
        if (!isInGroup || groupIds == null || groupIds.isEmpty()) {
            return;
        }
        TIMGroupManagerExt.getInstance().getSelfInfo(groupIds.get(0), new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int code, String desc) {
                if (view != null) {
                    // On failure the view gets null, and the error code and text are not passed
                    // on.
                    view.showSelfInfo(null);
                }
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo selfInfo) {
                if (view != null) {
                    view.showSelfInfo(selfInfo);
                }
            }
        });
    }

    /**
     * 获取群成员 of the first group
     */
    public void getGroupMember() {
        if (groupIds == null || groupIds.isEmpty()) {
            return;
        }
        TIMGroupManagerExt.getInstance().getGroupMembers(groupIds.get(0), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                if (view != null) {
                    // Unlike self info, a failed member fetch passes the SDK's code and text on to
                    // the view.
                    view.showGroupMembers(null, code, desc);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                if (view != null) {
                    // On success errId is 0 and errMsg is empty, so a view can tell success by
                    // errId == 0.
                    view.showGroupMembers(members, 0, "");
                }
            }
        });
    }

    public void modifyMemberInfo(TIMGroupManagerExt.ModifyMemberInfoParam param, TIMCallBack callBack) {
        // The view is not told about this call; only the given callback hears the outcome.
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, callBack);
    }
}
