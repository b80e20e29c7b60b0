/*
 * Adapts a group's detail info and the member's own info from the IM SDK to ProfileSummary for
 * lists and clicks. When profile is null, every getter falls back to an empty string or a default,
 * so a placeholder built from null cache info still renders. Pinyin and first letter are derived
 * lazily from the name and then kept.
 */
package com.tencent.qcloud.model;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.utils.PinYin;

import java.util.Map;

/**
 * 群资料: a class group row. Built from a null info it is a placeholder (the search row of a list)
 * with empty id and name.
 */
public class GroupProfile implements ProfileSummary {

    /**
     * Null for the placeholder, and replaced as a whole by setProfile.
     */
    private TIMGroupDetailInfo profile;
    /**
     * Stays null when the object is built from detail info alone.
     */
    private TIMGroupSelfInfo selfInfo;
    private String pinyin;
    private String firstLetter;

    public GroupProfile(TIMGroupCacheInfo info) {
        if (info != null) {
            this.profile = info.getGroupInfo();
            this.selfInfo = info.getSelfInfo();
        }
    }

    /**
     * Without self info, getMessagOpt reports ReceiveAndNotify.
     */
    public GroupProfile(TIMGroupDetailInfo profile) {
        this.profile = profile;
    }

    /**
     * info must not be null here, unlike in the cache-info constructor.
     */
    public void setProfile(TIMGroupCacheInfo info) {
        this.profile = info.getGroupInfo();
        this.selfInfo = info.getSelfInfo();
    }

    /** The member's receive option; ReceiveAndNotify when unknown. */
    public TIMGroupReceiveMessageOpt getMessagOpt() {
        if (selfInfo == null || selfInfo.getRecvMsgOption() == null) {
            return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
        }
        return selfInfo.getRecvMsgOption();
    }

    @Override
    public int getAvatarRes() {
        return 0;
    }

    /** "group": lists show the class group icon for it. */
    @Override
    public String getAvatarUrl() {
        // A null or empty face URL, or no profile at all, maps to the same "group" marker.
        return profile == null || profile.getFaceUrl() == null || profile.getFaceUrl().isEmpty() ? "group" : profile.getFaceUrl();
    }

    @Override
    public String getName() {
        return profile == null ? "" : profile.getGroupName();
    }

    /** The group type ("Public", "Private", "ChatRoom"). */
    @Override
    public String getDescription() {
        return profile == null ? "" : profile.getGroupType();
    }

    @Override
    public String getIdentify() {
        return profile == null ? "" : profile.getGroupId();
    }

    @Override
    public Map<String, byte[]> getCustom() {
        // Groups carry no custom fields here, so callers get null.
        return null;
    }

    /** Opens the group chat. */
    @Override
    public void onClick(Context context) {
        // Clicking a placeholder does nothing.
        if (profile != null) {
            ChatActivity.navToChat(context, profile.getGroupId(), TIMConversationType.Group);
        }
    }

    @Override
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String getPinyin() {
        // Computed from getName on the first call and then kept, so later name changes show only
        // after setPinyin.
        if (pinyin == null) {
            pinyin = PinYin.getPinyin(getName());
        }
        return pinyin;
    }

    @Override
    public void setFirstLetter(String letter) {
        this.firstLetter = letter;
    }

    @Override
    public String getFirstLetter() {
        if (firstLetter == null) {
            // Like the pinyin, it is computed once from the name unless setFirstLetter supplied
            // it.
            firstLetter = PinYin.getFirstLetter(getName());
        }
        return firstLetter;
    }

    @Override
    public String getExtraInfo() {
        // Returns the group name again as the extra line, which is empty for a placeholder.
        return getName();
    }

    @Override
    public String getPhone() {
        return "";
    }
}
