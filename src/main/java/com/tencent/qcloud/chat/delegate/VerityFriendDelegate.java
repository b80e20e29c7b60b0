/*
 * Shows one person's details together with a message and agree and refuse buttons. initWidget
 * makes the divider, the message row and both buttons visible. It routes taps on the two buttons
 * to interactiveListener as the strings action_agree and action_refuse, with no payload.
 * showFriendDetail then fills the avatar, name, ID line and region from a FriendDetail and puts
 * the message in a read-only field. The avatar tap handler is attached only in showFriendDetail,
 * because it needs that detail's picture.
 */
package com.tencent.qcloud.chat.delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.model.FriendDetail;

import io.reactivex.functions.Consumer;

import java.util.Locale;

public class VerityFriendDelegate extends BaseAppDelegate{

    @BindView(R.id.rl_city)
    RectImageView ivUserIcon;

    @BindView(R.id.tv_city)
    TextView tvUserName;

    @BindView(R.id.et_detail_address)
    TextView tvXxcode;

    @BindView(R.id.iv_confirm_default)
    TextView tvPlace;

    @BindView(R.id.relativelayout_view)
    DeletableEditText extraInfo;

    @BindView(R.id.btn_save)
    View llExtraInfo;

    @BindView(R.id.linearLayout_one)
    View line;

    @BindView(R.id.title_2)
    TextView agree;

    @BindView(R.id.layout_2)
    TextView refuse;

    @Override
    public void initWidget() {

        ButterKnife.bind(this, getRootView());
        line.setVisibility(View.VISIBLE);
        llExtraInfo.setVisibility(View.VISIBLE);
        agree.setVisibility(View.VISIBLE);
        refuse.setVisibility(View.VISIBLE);
        // The agree button gets the orange background only when loginType is not 2; with 2 it
        // keeps its background from the layout.
        if(Global.loginType!=2){
            agree.setBackgroundResource(com.daltaria.im.R.drawable.btn_long_selector_bg_orange);
        }

        click(agree, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Neither button sends data, so the receiver tells them apart by the action string
                // alone.
                interactiveListener.onInteractive("action_agree", null);
            }
        });

        click(refuse, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("action_refuse", null);
            }
        });

    }


    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_friend_detail;
    }

    public void showFriendDetail(final FriendDetail friendDetail, String message) {
        LoadingImgUtil.loadimg(friendDetail.pic,ivUserIcon,true);
        // The message is display-only: the clear icon is hidden and the field is disabled so it
        // cannot be edited.
        extraInfo.setText(message);
        extraInfo.setClearDrawableVisible(false);
        extraInfo.setEnabled(false);

        click(ivUserIcon, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the image viewer on this person's picture, starting at index 0.
                WatchImagesActivity.navToWatchImages(getActivity(), friendDetail.pic, 0, true);
            }
        });

        tvUserName.setText(friendDetail.username);
        tvXxcode.setText(String.format(Locale.getDefault(), "e学云ID号：%s", friendDetail.exueCode));
        // Only provinceName decides the fallback: when it is empty the place reads 暂无, otherwise
        // province, city and area are joined with hyphens.
        if (StringUtils.isEmpty(friendDetail.provinceName)) {
            tvPlace.setText("暂无");
        } else {
            tvPlace.setText(String.format(Locale.getDefault(), "%s-%s-%s", friendDetail.provinceName, friendDetail.cityName, friendDetail.areaName));
        }
    }
}
