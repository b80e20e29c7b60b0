/*
 * Shows who sent a friend request and lets the user accept or refuse it. navToProfile passes the
 * sender's IM id as "extra_imid" and the request text under EXTRA_MESSAGE. initEventAndData stores
 * both in fields and fetches the user's details through IMApiService.getUserByImId. onInteractive
 * handles ACTION_AGREE or ACTION_REFUSE by calling FriendshipManagerPresenter with the stored
 * imId. Either successful answer finishes with RESULT_OK, and EXTRA_OPERATE set to true for accept
 * or false for refuse.
 */
package com.tencent.qcloud.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.VerityFriendDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;

public class VerityFriendActivity extends MainBaseActivity<VerityFriendDelegate> {

    public static final int REQUESTCODE_DELETE_VERFITY = 0x102;
    public static final String ACTION_AGREE = "action_agree";//同意添加好友
    public static final String ACTION_REFUSE = "action_refuse";//拒绝添加好友
    public static final String EXTRA_OPERATE = "extra_operate";
    public static final String EXTRA_MESSAGE = "message";

    private String imId = "";
    private String message = "";

    /**
     * The request code lets the caller match this screen's result in onActivityResult.
     */
    public static void navToProfile(Activity context, String identify, String message) {
        Intent intent = new Intent(context, VerityFriendActivity.class);
        intent.putExtra("extra_imid", identify);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivityForResult(intent, REQUESTCODE_DELETE_VERFITY);
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<VerityFriendDelegate> getDelegateClass() {
        return VerityFriendDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.detail_information);
    }

    @Override
    protected void initEventAndData() {
        // These fields must be filled before onInteractive runs, because accept and refuse both
        // use imId.
        imId = getIntent().getStringExtra("extra_imid");
        message = getIntent().getStringExtra(EXTRA_MESSAGE);
        JSONObject params = new JSONObject();
        params.put("imId", imId);
        IMApiService.getUserByImId(this, params.toString())
                .subscribe(new NetworkSubscriber<FriendDetail>() {
                    @Override
                    protected void onSuccess(FriendDetail friendDetail) {
                        // A reply with no pId is treated as an unknown user: a toast appears and
                        // no details are shown, but the screen stays open.
                        if (friendDetail != null && !StringUtils.isEmpty(friendDetail.pId)) {
                            viewDelegate.showFriendDetail(friendDetail, message);
                        } else {
                            ToastUtils.showToast(R.string.user_not_exist);
                        }
                    }
                });
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // The action is compared with equals on the constants, so a null or unknown action falls
        // through and nothing happens.
        if (ACTION_AGREE.equals(action)) {
            FriendshipManagerPresenter.acceptFriendRequest(imId, new TIMValueCallBack<TIMFriendResult>() {
                @Override
                public void onError(int i, String s) {
                    // On failure no result is set, so the caller sees a cancel if the user backs
                    // out.
                    ToastUtils.showToast(R.string.main_operate_fail);
                }

                @Override
                public void onSuccess(TIMFriendResult timFriendResult) {
                    Intent intent = new Intent();
                    // True marks an accepted request.
                    intent.putExtra(EXTRA_OPERATE, true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else if (ACTION_REFUSE.equals(action)) {
            FriendshipManagerPresenter.refuseFriendRequest(imId, new TIMValueCallBack<TIMFriendResult>() {
                @Override
                public void onError(int i, String s) {
                    ToastUtils.showToast(R.string.main_operate_fail);
                }

                @Override
                public void onSuccess(TIMFriendResult timFriendResult) {
                    Intent intent = new Intent();
                    // Both outcomes return RESULT_OK, so the caller must read this boolean to know
                    // the request was refused.
                    intent.putExtra(EXTRA_OPERATE, false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
