// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * Each method here calls its callback synchronously, before returning. The IM SDK calls back
 * later, after a server round trip. So caller code placed after the call runs after the callback
 * in this stub, not before it as with the SDK.
 */
public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt instance = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return instance;
    }

    public static class ModifyMemberInfoParam {
        private final String groupId;
        private final String identifier;
        private String nameCard;
        private TIMGroupReceiveMessageOpt receiveMessageOpt;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public ModifyMemberInfoParam setNameCard(String nameCard) {
            this.nameCard = nameCard;
            return this;
        }

        public ModifyMemberInfoParam setReceiveMessageOpt(TIMGroupReceiveMessageOpt opt) {
            this.receiveMessageOpt = opt;
            return this;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getIdentifier() {
            return identifier;
        }

        /** Null: unchanged. */
        public String getNameCard() {
            return nameCard;
        }

        /** Null: unchanged. */
        public TIMGroupReceiveMessageOpt getReceiveMessageOpt() {
            return receiveMessageOpt;
        }
    }

    /** Fails with 10010 for an unknown group and 10007 when the user is not a member. */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callBack) {
        int code = IMStandInStore.modifyMember(param.getGroupId(), param.getIdentifier(), param.getNameCard(), param.getReceiveMessageOpt());
        if (code == 0) {
            callBack.onSuccess();
        } else {
            callBack.onError(code, code == 10010 ? "group not found" : "not a group member");
        }
    }

    /** The groups the signed-in user belongs to. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupCacheInfo>> callBack) {
        callBack.onSuccess(IMStandInStore.myGroups());
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        callBack.onSuccess(IMStandInStore.groupDetails(groupIds));
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callBack) {
        TIMGroupSelfInfo info = IMStandInStore.selfInfo(groupId);
        if (info == null) {
            callBack.onError(10007, "not a group member");
        } else {
            callBack.onSuccess(info);
        }
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        List<TIMGroupMemberInfo> members = IMStandInStore.members(groupId);
        if (members == null) {
            callBack.onError(10010, "group not found");
        } else {
            callBack.onSuccess(members);
        }
    }
}
