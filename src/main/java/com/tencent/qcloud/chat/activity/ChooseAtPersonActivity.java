/*
 * Lets the user pick a group member to @-mention and returns the choice to the caller.
 * navToChooseAtPerson starts it for a result with the group id. initEventAndData shows a loading
 * dialog and asks GroupInfoPresenter for the members, which answer through showGroupMembers. That
 * callback collects distinct member ids other than the logged-in user, plus their group name
 * cards, then fetches their profiles, sorts them by pinyin and hands them to the delegate. An item
 * click arrives as an Rx event and finishes with RESULT_OK, carrying the chosen user's id and
 * name.
 */
package com.tencent.qcloud.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.User;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.PingYinUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.R;
import com.daltaria.uilibrary.PinyinComparatorList;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.qcloud.chat.delegate.ChooseAtPersonDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.presenter.GroupInfoPresenter;
import com.tencent.qcloud.presentation.viewfeatures.GroupInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChooseAtPersonActivity extends MainBaseActivity<ChooseAtPersonDelegate>
        implements GroupInfoView{

    public static final String EXTRA_USERID = "userId";
    public static final String EXTRA_USERNAME = "userName";
    /**
     * The caller's onActivityResult receives this code along with the EXTRA_USERID and
     * EXTRA_USERNAME extras.
     */
    public static final int REQUEST_CODE = 123;

    public static final String ACTION_ITEM_CLICK = "ChooseAtPersonActivity_action_item_click";

    private String identify = "";
    /**
     * Group name cards keyed by user id; null until members arrive, and it holds only non-empty
     * cards.
     */
    private ArrayMap<String, String> nameCardMap = null;
    /**
     * Profiles are appended here in onSuccess and sorted before display; 50 is only the initial
     * capacity.
     */
    private ArrayList<User> members = new ArrayList<>(50);


    public static void navToChooseAtPerson(Activity activity, String identify){
        Intent intent = new Intent(activity, ChooseAtPersonActivity.class);
        intent.putExtra("identify", identify);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void initEventAndData() {
        identify = getIntent().getStringExtra("identify");
        // Every outcome (member query failure, profile error and profile success) calls
        // cancelDialog to close this dialog.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
        // The single-element list holds just this conversation's id, and isInGroup decides which
        // kind of group the presenter treats it as.
        boolean isCommunity = GroupInfo.getInstance().isInGroup(identify);
        GroupInfoPresenter groupInfoPresenter = new GroupInfoPresenter(this, Collections.singletonList(identify), isCommunity);
        groupInfoPresenter.getGroupMember();
    }

    @Override
    public void dealWithRxEvent(String key, Event event) {
        if(ACTION_ITEM_CLICK.equals(key)){
            // The cast assumes the event object is the clicked User; its id and name become the
            // result extras.
            User user = (User) event.object;
            Intent intent = new Intent();
            intent.putExtra(EXTRA_USERID, user.userId);
            intent.putExtra(EXTRA_USERNAME, user.userName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Only the member list is needed here, so the self-info and group-info callbacks do nothing.
     */
    @Override
    public void showSelfInfo(TIMGroupSelfInfo selfInfo) {

    }

    @Override
    public void showGroupInfo(List<TIMGroupDetailInfo> groupDetailInfos) {

    }

    @Override
    public void showGroupMembers(List<TIMGroupMemberInfo> timGroupMemberInfos, int errId, String errMsg) {
        // A null list means the member query failed, and errId and errMsg describe why.
        if(timGroupMemberInfos != null){
            List<String> userIds = new ArrayList<>(timGroupMemberInfos.size());
            nameCardMap = new ArrayMap<>(timGroupMemberInfos.size());
            for (TIMGroupMemberInfo info: timGroupMemberInfos){
                // The contains check drops repeated ids while keeping their order, and the
                // logged-in user is left out so nobody can mention themselves. Name cards are
                // still recorded for every member.
                if(!userIds.contains(info.getUser()) && !info.getUser().equals(TIMManager.getInstance().getLoginUser())){
                    userIds.add(info.getUser());
                }
                if(!TextUtils.isEmpty(info.getNameCard())){
                    nameCardMap.put(info.getUser(), info.getNameCard());
                }
            }
            FriendshipManagerPresenter.getUsersProfile(userIds, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int errid, String errmsg) {
                    DialogManager.getInstance().cancelDialog();
                    Logger.d(String.format(Locale.getDefault(), "getUsersProfile code = %d, msg = %s", errid, errmsg));
                    // The toast shows the SDK error code so failures can be told apart.
                    ToastUtils.showToast("获取群成员信息失败，错误码code = " + errid);
                }

                @Override
                public void onSuccess(List<TIMUserProfile> profiles) {
                    for (TIMUserProfile profile : profiles) {
                        User user = new User();
                        // A pinyin that is empty or starts with anything but an ASCII letter, such
                        // as a digit, is filed under "#".
                        user.pinyin = PingYinUtil.getPingYin(profile.getNickName());
                        if (TextUtils.isEmpty(user.pinyin) || !user.pinyin.substring(0, 1).matches("[A-Z]|[a-z]")) {
                            user.pinyin = "#";
                        }
                        user.userId = profile.getIdentifier();
                        // A group name card takes precedence over the profile nickname for
                        // display, while the sort key above still comes from the nickname.
                        if(nameCardMap != null && nameCardMap.get(user.userId) != null){//群里有使用群昵称
                            user.userName = nameCardMap.get(user.userId);
                        }else{
                            user.userName = profile.getNickName();
                        }
                        user.userImageUrl = profile.getFaceUrl();
                        members.add(user);
                    }
                    // Sorting runs once, after all profiles are added, and then the complete list
                    // goes to the delegate.
                    Collections.sort(members, new PinyinComparatorList());
                    viewDelegate.setPersonList(members);
                    DialogManager.getInstance().cancelDialog();
                }
            });
        }else{
            DialogManager.getInstance().cancelDialog();
            Logger.d(String.format(Locale.getDefault(), "getGroupMembers code = %d, msg = %s", errId, errMsg));
            ToastUtils.showToast("获取群成员失败，错误码code = " + errId);
        }
    }

    /**
     * This screen has no injected fields, so there is nothing to inject.
     */
    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<ChooseAtPersonDelegate> getDelegateClass() {
        return ChooseAtPersonDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        // The title comes from the im module's R, while the loading text above uses the imported
        // modellibrary R.
        topBarBuilder.setTitle(com.daltaria.im.R.string.choose_at_person);
    }
}
