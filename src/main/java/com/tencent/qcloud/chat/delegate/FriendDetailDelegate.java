/*
 * Shows another user's profile, avatar, ID line and region, with buttons that depend on whether
 * the user is already a friend. initWidget binds the views and forwards send-message, delete and
 * add-to-contact taps to interactiveListener as string action keys, so the host must handle those
 * keys. showFriendDetail fills the profile either for a friend or for an add request with an
 * editable greeting. showFriendDetailWithExtraMsg shows a request already sent, and getExtraInfo
 * reads back the greeting.
 */
package com.tencent.qcloud.chat.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.model.FriendshipInfo;

import java.util.Locale;

/**
 * 好友资料
 */

public class FriendDetailDelegate extends BaseAppDelegate {

    @BindView(R.id.relativelayout_view)
    DeletableEditText extraInfo;
    @BindView(R.id.rl_city)
    RectImageView     ivUserIcon;
    @BindView(R.id.tv_city)
    TextView          tvUserName;
    @BindView(R.id.et_detail_address)
    TextView          tvXxcode;
    @BindView(R.id.textview_title)
    TextView          sendMessage;
    @BindView(R.id.title_1)
    TextView          deleteMsg;
    @BindView(R.id.iv_confirm_default)
    TextView          tvPlace;
    @BindView(R.id.name_title)
    TextView          addToContact;
    @BindView(R.id.btn_save)
    View                llExtraInfo;
    @BindView(R.id.linearLayout_one)
    FrameLayout line;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // Only when loginType is not 2 do the send and add buttons get the orange background.
        if (Global.loginType != 2) {
            sendMessage.setBackgroundResource(com.daltaria.im.R.drawable.btn_long_selector_bg_orange);
            addToContact.setBackgroundResource(com.daltaria.im.R.drawable.btn_long_selector_bg_orange);
        }
        click(sendMessage, o -> interactiveListener.onInteractive("FriendDetailActivity_action_sendmsg", null));
        click(deleteMsg, o -> interactiveListener.onInteractive("FriendDetailActivity_action_delete", null));
        click(addToContact, o -> interactiveListener.onInteractive("AddFriendActivity.action_add_to_contact", null));
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_friend_detail;
    }


    public void showFriendDetail(FriendDetail friendDetail, String userName) {
        // Friends get the send and delete buttons; others get the add button, the extra-info row
        // and a greeting prefilled with userName. Views are only made visible here; none are
        // hidden.
        boolean friend = FriendshipInfo.getInstance().isFriend(friendDetail.imId);
        if (friend) {//好友详情
            sendMessage.setVisibility(View.VISIBLE);
            deleteMsg.setVisibility(View.VISIBLE);
        } else {//申请详情
            addToContact.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            llExtraInfo.setVisibility(View.VISIBLE);
            extraInfo.setText(String.format(Locale.getDefault(), "我是%s", userName));
            // Puts the cursor after the prefilled greeting so typing appends to it.
            extraInfo.setSelection(extraInfo.getText().length());
        }
        LoadingImgUtil.loadimg(friendDetail.pic, ivUserIcon, true);
        // Tapping the avatar opens it in the image viewer.
        click(ivUserIcon, o -> WatchImagesActivity.navToWatchImages(getActivity(), friendDetail.pic, 0, true));
        tvUserName.setText(friendDetail.username);
        tvXxcode.setText(String.format(Locale.getDefault(), "e学云ID号：%s", friendDetail.exueCode));
        // An empty province shows 暂无; otherwise the region reads province-city-area, e.g. A-B-C.
        if (StringUtils.isEmpty(friendDetail.provinceName)) {
            tvPlace.setText("暂无");
        } else {
            tvPlace.setText(String.format(Locale.getDefault(), "%s-%s-%s", friendDetail.provinceName, friendDetail.cityName, friendDetail.areaName));
        }
    }

    /**
     * Fills the same profile fields as showFriendDetail but shows the given message read-only and
     * turns the add button into a waiting label.
     */
    public void showFriendDetailWithExtraMsg(FriendDetail friendDetail, String extraMsg) {
        LoadingImgUtil.loadimg(friendDetail.pic, ivUserIcon, true);
        click(ivUserIcon, o -> WatchImagesActivity.navToWatchImages(getActivity(), friendDetail.pic, 0, true));
        tvUserName.setText(friendDetail.username);
        tvXxcode.setText(String.format(Locale.getDefault(), "e学云ID号：%s", friendDetail.exueCode));
        if (StringUtils.isEmpty(friendDetail.provinceName)) {
            tvPlace.setText("暂无");
        } else {
            tvPlace.setText(String.format(Locale.getDefault(), "%s-%s-%s", friendDetail.provinceName, friendDetail.cityName, friendDetail.areaName));
        }
        llExtraInfo.setVisibility(View.VISIBLE);
        extraInfo.setText(extraMsg);
        // Hiding the clear icon and disabling the field keep the sent message from being edited.
        extraInfo.setClearDrawableVisible(false);
        extraInfo.setEnabled(false);
        addToContact.setVisibility(View.VISIBLE);
        addToContact.setText("等待好友审核");
        // Registers a click on the relabelled button that only shows a waiting toast.
        click(addToContact, o -> ToastUtils.showToast("正在等待好友审核"));
    }

    public String getExtraInfo() {
        // Returns the field's current text, which is the prefilled greeting if the user left it
        // unchanged.
        return extraInfo.getText().toString();
    }
}
