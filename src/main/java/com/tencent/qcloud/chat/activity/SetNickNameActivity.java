/*
 * Edits the current user's name card in one group. navToChat passes the group id as "identify" and
 * the current nickname as "extra_message", which initEventAndData puts in the input field. The
 * top-bar save button calls setNickName. It rejects an empty value, then sends a
 * ModifyMemberInfoParam for the logged-in user through GroupInfoPresenter.modifyMemberInfo. On
 * success the new name comes back under EXTRA_NICKNAME with RESULT_OK; on error it logs, shows a
 * toast, and stays open so the user can retry.
 */
package com.tencent.qcloud.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.qcloud.chat.delegate.SetNickNameDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.presentation.presenter.GroupInfoPresenter;

/**
 * 修改群聊中的昵称
 */
public class SetNickNameActivity extends MainBaseActivity<SetNickNameDelegate> {

    /**
     * Result key the caller reads to update its displayed nickname without refetching.
     */
    public static final String EXTRA_NICKNAME = "nickname";
    public static final int REQUEST_SET_NICKNAME = 0xea;

    public static void navToChat(Activity context, String identify, String nickname) {
        Intent intent = new Intent(context, SetNickNameActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("extra_message", nickname);
        context.startActivityForResult(intent, REQUEST_SET_NICKNAME);
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<SetNickNameDelegate> getDelegateClass() {
        return SetNickNameDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder
                .setTitle(R.string.my_group_nickname)
                .setRightText(getString(R.string.chat_save), 14)
                .setRightTextColor(R.color.common_333333)
                .setLeftTitleAndColor(getString(R.string.common_cancel), R.color.common_999999)
                .setRightButtonClickListener(v -> setNickName());
    }

    @Override
    protected void initEventAndData() {
        viewDelegate.setNickName(getIntent().getStringExtra("extra_message"));
    }

    private void setNickName()  {
        String nickName = viewDelegate.getNickName();
        // TextUtils.isEmpty rejects only null or zero-length text, so a name made of spaces still
        // passes.
        if (!TextUtils.isEmpty(nickName)) {
            // The group id is read from the launching Intent on every save rather than cached in a
            // field.
            String identify = getIntent().getStringExtra("identify");
            //此处UserId需为群成员UserId
            TIMGroupManagerExt.ModifyMemberInfoParam param =
                    new TIMGroupManagerExt.ModifyMemberInfoParam(identify, TIMManager.getInstance().getLoginUser());
            param.setNameCard(nickName);
            // Built with null arguments and used only for this one modify call.
            GroupInfoPresenter groupInfoPresenter = new GroupInfoPresenter(null, null, false);
            groupInfoPresenter.modifyMemberInfo(param, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // No result is set here, so the caller keeps its old nickname.
                    Logger.e("modifyMemberInfo failed, code:" + code + "|msg: " + desc);
                    ToastUtils.showToast("保存失败");
                }

                @Override
                public void onSuccess() {
                    ToastUtils.showSuccessToast("保存成功");
                    Intent intent = new Intent();
                    // The same text that was sent is returned, so the caller sees exactly what the
                    // server accepted.
                    intent.putExtra(EXTRA_NICKNAME, nickName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            ToastUtils.showToast(R.string.nickname_not_null);
        }
    }
}
