package com.tencent.qcloud.presentation.viewfeatures;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.List;

/**
 * 群资料的界面
 */
public interface GroupInfoView {

    void showGroupInfo(List<TIMGroupDetailInfo> groupInfos);

    /** On failure the list is null and the error code and text are given. */
    void showGroupMembers(List<TIMGroupMemberInfo> members, int errId, String errMsg);

    /** Null when the user is not a member or the call failed. */
    void showSelfInfo(TIMGroupSelfInfo selfInfo);
}
