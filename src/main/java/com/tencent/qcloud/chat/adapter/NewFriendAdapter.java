package com.tencent.qcloud.chat.adapter;

import android.content.Context;
import android.graphics.Color;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;
import com.tencent.qcloud.model.FriendFuture;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;

import java.util.List;

/**
 * 新朋友 列表 适配器
 */
public class NewFriendAdapter extends CommonRecyclerAdapter<FriendFuture> {

    public NewFriendAdapter(Context context, List<FriendFuture> datas) {
        super(context, R.layout.layout_newfriend_item, datas);
    }

    @Override

    public void onUpdate(BaseAdapterHelper helper, FriendFuture item, int position) {
        if (StringUtils.isEmpty(item.getFace())) {

            helper.setImageResource(R.id.header, R.mipmap.common_default_head);
        } else {
            helper.setImageHead(R.id.header, item.getFace());
        }
        helper.setText(R.id.username, item.getName());
        if (StringUtils.isEmpty(item.getMessage())){
            helper.setText(R.id.extra_info,"");
        }else {
            helper.setText(R.id.extra_info,"附加信息："+item.getMessage());
        }
        if (item.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) {//主动添加
            if (Global.loginType == 2) {//老师
                helper.setBackgroundRes(R.id.state, R.drawable.shape_circle_rect_solid_blue_tea);
            } else {//家长
                helper.setBackgroundRes(R.id.state, R.drawable.shape_circle_rect_solid_orange_par);
            }
            helper.setTextColor(R.id.state, Color.WHITE);
            helper.setTextRes(R.id.state, R.string.main_newfri_accept);
            helper.getView(R.id.state).setClickable(true);
            RxUtils.click(helper.getView(R.id.state), o -> {
                FriendshipManagerPresenter.acceptFriendRequest(item.getIdentify(), new TIMValueCallBack<TIMFriendResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showToast(R.string.main_operate_fail);
                    }

                    @Override
                    public void onSuccess(TIMFriendResult timFriendResult) {
                        item.setType(TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE);
                        notifyItemChanged(position);
                    }
                });

            });

        } else if (item.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE) {//对方未处理
            helper.setBackgroundRes(R.id.state, 0);
            helper.setTextColorRes(R.id.state, R.color.common_999999);
            helper.setTextRes(R.id.state, R.string.main_newfri_wait);
            helper.getView(R.id.state).setClickable(false);
        } else if (item.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE) {
            //对方已接收
            helper.setBackgroundRes(R.id.state, 0);
            helper.setTextColorRes(R.id.state, R.color.common_999999);
            helper.setTextRes(R.id.state, R.string.main_newfri_has_accept);
            helper.getView(R.id.state).setClickable(false);
        }
        RxUtils.click(helper.getView(R.id.content), o -> {
            Event event = new Event("NewFriendActivity.action_click_content", item);
            RxBus.getDefault().post(event);
        });
        RxUtils.click(helper.getView(R.id.delete), o -> {
            Event event = new Event("NewFriendActivity.action_click_delete", item);
            RxBus.getDefault().post(event);
            ((SwipeMenuLayout) helper.getView()).quickClose();
        });

    }

}
