/*
 * Fills one row per exchanged gift and decides which action buttons it shows. A gift whose give
 * and sell flags are both "Y" shows the exchange and donate buttons, styled by login type; any
 * other gift shows only the exchanged label. Button taps are not handled here: they post "duihuan"
 * or "gotodonate" events carrying the row's item on the RxBus.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;

import java.util.List;

/**
 * 我兑换的礼物adpater
 */

public class MyExChangeAdapter extends CommonRecyclerAdapter<MyChangeGiftData.ListBean> {
    private static final String ISSELL_Y = "Y";
    private static final String ISGIVE_Y = "Y";
    private static final int Normal = 0; //正常状态
    private static final int JINYONG = 1; //禁用状态

    public MyExChangeAdapter(Context context, List<MyChangeGiftData.ListBean> data) {
        super(context, R.layout.layout_my_exchange_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, MyChangeGiftData.ListBean item, int position) {
        // The flag constants are on the left of equals, so a null flag falls into the else branch.
        // For example, give "Y" with sell "N" shows only the exchanged label.
        if (ISGIVE_Y.equals(item.sIsGive) && ISSELL_Y.equals(item.sIsSell)) {
            helper.getView(R.id.tv_dui).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_donate).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_changed).setVisibility(View.GONE);
            // A login type of 2 gets the blue background and text colour; every other value gets
            // the yellow background with orange text.
            if(Global.loginType == 2){
                //老师
                helper.setBackgroundRes(R.id.tv_donate, R.mipmap.icon_gift_blue);
                helper.setTextColorRes(R.id.tv_donate, R.color.color_0093e8);
                helper.setBackgroundRes(R.id.tv_dui, R.mipmap.icon_gift_blue);
                helper.setTextColorRes(R.id.tv_dui,R.color.color_0093e8);
            }else{
                helper.setBackgroundRes(R.id.tv_donate, R.mipmap.icon_btn_gift_ye);
                helper.setTextColorRes(R.id.tv_donate,R.color.color_ff6f26);
                helper.setBackgroundRes(R.id.tv_dui, R.mipmap.icon_btn_gift_ye);
                helper.setTextColorRes(R.id.tv_dui,R.color.color_ff6f26);
            }


        } else {
            // Both branches set all three views explicitly, because a recycled row may still carry
            // the visibility set for a different gift.
            helper.getView(R.id.tv_dui).setVisibility(View.GONE);
            helper.getView(R.id.tv_donate).setVisibility(View.GONE);
            helper.getView(R.id.tv_changed).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.sCreateTime));
        LoadingImgUtil.loadimg(item.sProductImgs, (ImageView) helper.getView(R.id.giftpic), false);
        helper.setText(R.id.tv_gift_name, item.sProductName);
        helper.setText(R.id.tv_socre, String.format("%s积分", String.valueOf(item.sProductPrice)));
        helper.setText(R.id.tv_number, String.format("x%s", String.valueOf(item.sCount)));
        // Clicks are wired on every bind, even when the buttons are hidden, and each listener
        // captures the item bound at that moment.
        RxUtils.click(helper.getView(R.id.tv_dui), o -> {
            Event event = new Event("duihuan", item);
            RxBus.getDefault().post(event);
        });
        RxUtils.click(helper.getView(R.id.tv_donate), o -> {
            Event event = new Event("gotodonate", item);
            RxBus.getDefault().post(event);
        });
    }

}
