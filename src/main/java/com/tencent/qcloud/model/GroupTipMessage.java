/*
 * Turns a group-tips IM message into a single centred system line, with no chat bubble.
 * showMessage hides both bubble panels and shows whatever text getSummary builds from the first
 * element's tip type and changed members. When getSummary returns an empty string, the tip view is
 * hidden entirely. getName supplies each member's display name: the signed-in user gets a fixed
 * second-person word, and everyone else gets their nickname or identifier.
 */
package com.tencent.qcloud.model;

import android.content.Context;
import android.text.TextUtils;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupTipMessage extends Message {

    public GroupTipMessage(TIMMessage msg) {
        message = msg;
    }

    @Override
    public void showMessage(BaseAdapterHelper helper, Context context) {
        // Both sides are hidden because recycled rows may still show panels from an earlier bubble
        // message.
        helper.setVisible(R.id.leftPanel, false);
        helper.setVisible(R.id.rightPanel, false);
        String summary = getSummary();
        // An empty summary, as from ModifyMemberInfo or any tip type the switch does not handle,
        // hides the tip view instead of showing a blank line.
        if (TextUtils.isEmpty(summary)) {
            helper.setVisible(R.id.systemTipsMessage, false);
        } else {
            helper.setVisible(R.id.systemTipsMessage, true);
            helper.setText(R.id.systemTipsMessage, summary);
        }
        // The timestamp is in seconds, so it is multiplied by 1000 before formatting; visibility
        // follows the hasTime flag set on the base class.
        helper.setVisible(R.id.systemMessage, getHasTime());
        helper.setText(R.id.systemMessage,TimeUtils.formatMsgTime(message.timestamp() * 1000));
    }

    @Override
    public String getSummary() {
        String text = "";
        // The cast assumes element 0 is a group-tips element, which MessageFactory guarantees by
        // creating this class only for GroupTips elements.
        TIMGroupTipsElem tips = (TIMGroupTipsElem) message.getElement(0);
        StringBuilder sb = new StringBuilder();
        Map<String, TIMUserProfile> members = tips.getChangedUserInfo();
        Iterator<Map.Entry<String, TIMUserProfile>> it = members.entrySet().iterator();
        switch (tips.getTipsType()) {
            case Join:
                // Each changed member's name is followed by a space, so members A and B give "A B
                // " and then the joined-members suffix string.
                while (it.hasNext()) {
                    Map.Entry<String, TIMUserProfile> entry = it.next();
                    sb.append(getName(entry.getValue()));
                    sb.append(" ");
                }
                text = sb + Global.application.getString(R.string.group_mem_add);
                break;
            case Quit:
                // Unlike Join and Kick, Quit uses the operator's identifier as-is, not a name from
                // getName.
                text = tips.getOpUser() + Global.application.getString(R.string.group_mem_quit);
                break;
            case Kick:
                while (it.hasNext()) {
                    Map.Entry<String, TIMUserProfile> entry = it.next();
                    sb.append(getName(entry.getValue()));
                    sb.append(" ");
                }
                text = sb + Global.application.getString(R.string.group_mem_kick);
                break;
            case ModifyGroupInfo:
                // The new group name is appended after a fixed prefix literal.
                text = "群聊名称修改为" + tips.getGroupName();
                break;
            case ModifyMemberInfo:
                break;

            case SetAdmin:
            // Both admin changes share one generic string and do not name the affected member.
            case CancelAdmin:
                text = Global.application.getString(R.string.group_admin_change);
                break;
        }

        return text;
    }

    private void getNick(String id) {
        List<String> userList = new ArrayList<String>();
        userList.add(id);
        TIMFriendshipManager.getInstance().getUsersProfile(userList, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> result) {
                for (TIMUserProfile res : result){
                    String name = "";
                    if (!StringUtils.isEmpty(res.getRemark())) {
                        name =  res.getRemark();
                    }else if (!StringUtils.isEmpty(res.getNickName())){
                        name = res.getNickName();
                    }
                    String id = res.getIdentifier();
                }
            }
        });
    }

    private String getName(TIMUserProfile info) {
        String name = "";
        // Matches by identifier against the current login user.
        if (TIMManager.getInstance().getLoginUser().equals(info.getIdentifier())) {
            name = "您";
        } else {
            // Falls back to the raw identifier when the nickname is empty.
            name = StringUtils.isEmpty(info.getNickName()) ? info.getIdentifier() : info.getNickName();
        }
        return name;
    }

    @Override
    public void save() {

    }

}
