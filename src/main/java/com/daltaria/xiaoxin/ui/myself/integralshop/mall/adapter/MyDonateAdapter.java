/*
 * Fills one row per donation record, showing the formatted creation time, the recipient's name,
 * the product image and name, its price in points, and the count. For example, a price of 50 and a
 * count of 2 display as "50积分" and "x2".
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;

import java.util.List;

/**
 * 我捐赠的记录
 */

public class MyDonateAdapter extends CommonRecyclerAdapter<MyChangeGiftData.ListBean> {
    public MyDonateAdapter(Context context, List<MyChangeGiftData.ListBean> data) {
        super(context, R.layout.layout_my_donate_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, MyChangeGiftData.ListBean item, int position) {
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.sCreateTime));
        // The name is placed after the fixed "赠予人：" label through String.format.
        helper.setText(R.id.tv_name, String.format("赠予人：%s", item.accessUserName));
        LoadingImgUtil.loadimg(item.sProductImgs, (ImageView) helper.getView(R.id.giftpic), false);
        helper.setText(R.id.tv_gift_name, item.sProductName);
        helper.setText(R.id.tv_socre, String.format("%s积分", String.valueOf(item.sProductPrice)));
        helper.setText(R.id.tv_number, String.format("x%s", String.valueOf(item.sCount)));

    }

}
