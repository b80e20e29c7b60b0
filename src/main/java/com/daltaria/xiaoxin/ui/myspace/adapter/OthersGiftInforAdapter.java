/*
 * Binds each received-gift record shown on another user's space to one row of
 * layout_myspace_giftinfor: send time, sender name, gift picture, gift name, price and count.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.model.NoMySelfGiftData;

import java.util.List;

/**
 * @说明: 别人空间礼物列表
 */
public class OthersGiftInforAdapter extends CommonRecyclerAdapter<NoMySelfGiftData.InfoBean> {

    /**
     * Passes the row layout to the base adapter, which inflates it for every row and calls
     * onUpdate to fill it.
     */
    public OthersGiftInforAdapter(Context context, List<NoMySelfGiftData.InfoBean> lists) {
        super(context, R.layout.layout_myspace_giftinfor, lists);
    }


    @Override
    public void onUpdate(BaseAdapterHelper helper, NoMySelfGiftData.InfoBean item, int position) {
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.sendTime));
        // A null or empty sender name clears tv_name, so a recycled row does not keep whatever
        // text it last showed.
        if (!TextUtils.isEmpty(item.sendUserName)) {
            helper.setText(R.id.tv_name, item.sendUserName);
        } else {
            helper.setText(R.id.tv_name, "");
        }

        ImageView iv = (ImageView) helper.getView(R.id.giftpic);
        LoadingImgUtil.loadimg(item.picture, iv, false);
        helper.setText(R.id.tv_gift_name, item.productName);
        // The %s format accepts any type, so a productPrice of 50 renders as "50积分" and, on the
        // next line, a count of 3 renders as "x3".
        helper.setText(R.id.tv_socre, String.format("%s积分", item.productPrice));
        helper.setText(R.id.tv_number, String.format("x%s", item.count));
    }
}
