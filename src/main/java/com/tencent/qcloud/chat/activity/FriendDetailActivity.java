/*
 * Shows one user's profile and lets the viewer add that user as a friend, open a chat with them or
 * delete them. Callers open it for a result through one of the static launchers. initEventAndData
 * takes the user from the first source present: a passed FriendDetail, an "identify" pId looked up
 * with getUserInfoByUserId, or an imId looked up with getUserByImId. Each source fills identify
 * and userName. onInteractive dispatches on the action ids declared here, and onAddFriend and
 * onDelFriend react to the friendship status that comes back. A successful delete sets RESULT_OK,
 * removes the chat and broadcasts removal of the conversation keyed by identify.
 */
package com.tencent.qcloud.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.sns.TIMFriendStatus;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.FriendDetailDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipManageView;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人详细资料页面
 */
public class FriendDetailActivity extends MainBaseActivity<FriendDetailDelegate> implements FriendshipManageView {
    /**
     * Action ids compared with equals in onInteractive, so a sender must pass exactly these
     * strings.
     */
    public final static String ACTION_ADD_TO_CONTACTS = "AddFriendActivity.action_add_to_contact";
    public final static String ACTION_SENDMSG = "FriendDetailActivity_action_sendmsg";
    public final static String ACTION_DELETE = "FriendDetailActivity_action_delete";

    /**
     * Id used for add, chat and delete. After a detail or lookup is applied it holds the user's
     * imId, not the pId passed in.
     */
    private String identify = "";
    /**
     * imId
     */
    private String imId = "";
    /**
     * Shown in the delete confirmation text. It stays empty until a passed detail or a lookup
     * supplies it.
     */
    private String userName = "";
    private String extraMessage = "";

    private FriendDetail friendDetail = null;
    /**
     * Compared against each result's type when looking users up by pId.
     */
    private String userType = "";

    //调用startActivityForResult并且在onActivityResult中对返回值进行处理
    public final static int REQUESTCODE_DELETE_FRIEND = 0x93;

    /**
     * Created in initEventAndData with this activity as its view, so it is null before that runs.
     */
    private FriendshipManagerPresenter friendshipManagerPresenter;
    /**
     * Supplies the current user's name to the delegate. It is filled by injectActivity and must be
     * set before initEventAndData or its callbacks read it.
     */
    @Inject
    UserPreference userPreference;

    /**
     * userType is later called with equals in the lookup callback, so it must be non-null whenever
     * identify is given.
     */
    public static void navToProfile(Activity context, String identify, String userType) {
        Intent i = new Intent(context, FriendDetailActivity.class);
        i.putExtra("identify", identify);
        i.putExtra("extra_type", userType);
        context.startActivityForResult(i, REQUESTCODE_DELETE_FRIEND);
    }

    /**
     * Opens the page by imId alone. position then defaults to -1, so the plain detail view is
     * used.
     */
    public static void navToProfileByImId(Activity context, String imid) {
        Intent i = new Intent(context, FriendDetailActivity.class);
        i.putExtra("extra_imid", imid);
        context.startActivityForResult(i, REQUESTCODE_DELETE_FRIEND);
    }

    /**
     * The detail travels as a Serializable extra, and the page shows it without any network
     * request.
     */
    public static void navToProfile(Activity context, FriendDetail friendDetail) {
        Intent i = new Intent(context, FriendDetailActivity.class);
        i.putExtra("extra_frienddetail", friendDetail);
        context.startActivityForResult(i, REQUESTCODE_DELETE_FRIEND);
    }

    /**
     * 带着附加信息，比如验证消息
     */
    public static void navToProfile(Activity context, String imId, String msg, int position) {
        // Any position other than -1 makes the imId lookup show msg with
        // showFriendDetailWithExtraMsg. The position value itself is not used beyond that test.
        Intent i = new Intent(context, FriendDetailActivity.class);
        i.putExtra("extra_imid", imId);
        i.putExtra("extra_message", msg);
        i.putExtra("position", position);
        context.startActivityForResult(i, REQUESTCODE_DELETE_FRIEND);
    }

    @Override
    protected void initEventAndData() {
        identify = getIntent().getStringExtra("identify");
        imId = getIntent().getStringExtra("extra_imid");
        extraMessage = getIntent().getStringExtra("extra_message");
        // -1 is the default meaning no extra message is to be shown.
        final int position = getIntent().getIntExtra("position", -1);

        // The instanceof test also rejects a missing extra, since null is never an instance.
        Serializable serializableObj = getIntent().getSerializableExtra("extra_frienddetail");
        if (serializableObj instanceof FriendDetail) {
            friendDetail = (FriendDetail) serializableObj;

        }
        userType = getIntent().getStringExtra("extra_type");
        friendshipManagerPresenter = new FriendshipManagerPresenter(this);
        // Precedence is passed detail, then pId, then imId. If none is set, nothing is shown and
        // identify stays null.
        if (friendDetail != null) {

            identify = friendDetail.imId;
            userName = friendDetail.username;
            viewDelegate.showFriendDetail(friendDetail, userPreference.getUserName());
        } else if (!StringUtils.isEmpty(identify)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pId", identify);
            IMApiService.getUserInfoByUserId(this, jsonObject.toString())
                    .subscribe(new NetworkSubscriber<List<FriendDetail>>() {
                        @Override
                        protected void onSuccess(List<FriendDetail> friendDetails) {
                            // Takes the first result with a non-empty pId whose type equals
                            // userType. If none match, nothing is shown and identify keeps the pId
                            // passed in.
                            for (FriendDetail fd : friendDetails) {
                                if (!StringUtils.isEmpty(fd.pId) && userType.equals(fd.type)) {
                                    userName = fd.username;
                                    identify = fd.imId;
                                    viewDelegate.showFriendDetail(fd, userPreference.getUserName());
                                    break;
                                }
                            }
                        }
                    });
        } else if (!StringUtils.isEmpty(imId)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imId", imId);
            // identify is set to the imId before the request, so the actions already have an id if
            // the lookup fails or is slow.
            identify = imId;
            IMApiService.getUserByImId(this, jsonObject.toString())
                    .subscribe(new NetworkSubscriber<FriendDetail>() {
                        @Override
                        protected void onSuccess(FriendDetail data) {
                            // A null result or an empty pId is treated as a user that does not
                            // exist.
                            if (data != null && !StringUtils.isEmpty(data.pId)) {
                                identify = data.imId;
                                userName = data.username;
                                if (position == -1) {
                                    viewDelegate.showFriendDetail(data, userPreference.getUserName());
                                } else {
                                    viewDelegate.showFriendDetailWithExtraMsg(data, extraMessage);
                                }
                            } else {
                                ToastUtils.showToast(R.string.user_not_exist);
                            }
                        }
                    });
        }

    }

    @Override
    public void onInteractive(String id, Bundle data) {
        // Adding needs a network. Without one, only a toast is shown and no request is made.
        if (ACTION_ADD_TO_CONTACTS.equals(id)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Sends identify with two empty strings and whatever extra text the delegate
                // currently holds.
                friendshipManagerPresenter.addFriend(identify, "", "", viewDelegate.getExtraInfo());
            } else {
                ToastUtils.showToast(R.string.common_useless_network);
            }
        } else if (ACTION_SENDMSG.equals(id)) {//跳转到聊天界面
            // ChatActivity.delThisChat runs before the C2C chat with identify is opened. finish
            // then drops this page from the back stack.
            ChatActivity.delThisChat();
            ChatActivity.navToChat(this, identify, TIMConversationType.C2C);
            finish();
        } else if (ACTION_DELETE.equals(id)) {//删除好友
            // Deletion starts only from the confirm button. Cancel has a null listener and only
            // closes the dialog.
            CommonDialog.getInstance().createDialog(this, getString(R.string.common_kindly_reminder),
                    "将联系人“" + userName + "”删除，同时删除与该联系人的聊天记录", getString(R.string.common_cancel),
                    null, getString(R.string.common_makesure), v -> friendshipManagerPresenter.delFriend(identify)).show();
        }
    }

    @Override
    public void onAddFriend(TIMFriendStatus status) {
        // Four statuses show a toast and close the page. The self-blacklist status does nothing,
        // and any other status shows an error but keeps the page open.
        switch (status) {
            case TIM_ADD_FRIEND_STATUS_PENDING:
                ToastUtils.showToast(R.string.main_add_friend_succeed);
                finish();
                break;
            case TIM_FRIEND_STATUS_SUCC:
                ToastUtils.showToast(R.string.main_add_friend_added);
                finish();
                break;
            case TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD:
                ToastUtils.showToast(R.string.main_add_friend_refuse_all);
                finish();
                break;
            case TIM_ADD_FRIEND_STATUS_IN_OTHER_SIDE_BLACK_LIST:
                ToastUtils.showToast(R.string.main_add_friend_to_blacklist);
                finish();
                break;
            case TIM_ADD_FRIEND_STATUS_IN_SELF_BLACK_LIST:
                break;
            default:
                ToastUtils.showToast(R.string.main_add_friend_error);
                break;
        }
    }

    @Override
    public void onDelFriend(TIMFriendStatus status) {
        // Only SUCC and UNKNOWN are handled; any other status is silently ignored.
        if (status == TIMFriendStatus.TIM_FRIEND_STATUS_SUCC) {
            ToastUtils.showToast(R.string.profile_del_succeed);
            // RESULT_OK reaches the caller under REQUESTCODE_DELETE_FRIEND, whichever launcher was
            // used.
            setResult(RESULT_OK);

            ChatActivity.delToChat(identify);

            // The local broadcast carries the deleted user's identify so a listener can drop the
            // matching C2C conversation.
            Intent intentDelConver = new Intent("MsgFragment_action_delete_c2c_conversation");
            intentDelConver.putExtra("identify", identify);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentDelConver);

            finish();
        } else if (status == TIMFriendStatus.TIM_FRIEND_STATUS_UNKNOWN) {
            ToastUtils.showToast(R.string.profile_del_fail);
        }
    }

    @Override
    public void onChangeGroup(TIMFriendStatus status, String groupName) {

    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.detail_information);
    }

    @Override
    protected void injectActivity() {
        // Fills userPreference through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<FriendDetailDelegate> getDelegateClass() {
        return FriendDetailDelegate.class;
    }
}
