/*
 * Fills one row per received gift with the send time, the sender's name, the gift's picture and
 * name, its price in points and the quantity.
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
import com.daltaria.xiaoxin.ui.myspace.model.SelfReceivedGiftInforData;

import java.util.List;

public class GiftInforAdapter extends CommonRecyclerAdapter<SelfReceivedGiftInforData.InfoBean> {

    public GiftInforAdapter(Context context, List<SelfReceivedGiftInforData.InfoBean> datas) {
        super(context, R.layout.layout_myspace_giftinfor, datas);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, SelfReceivedGiftInforData.InfoBean item, int position) {
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.sendTime));
        // An empty sender name clears tv_name, so the row shows no text from an earlier entry.
        if (!TextUtils.isEmpty(item.sendUserName)) {
            helper.setText(R.id.tv_name, item.sendUserName);
        } else {
            helper.setText(R.id.tv_name, "");
        }
        ImageView imageView = helper.getView(R.id.giftpic);
        LoadingImgUtil.loadimg(item.picture, imageView, false);
        helper.setText(R.id.tv_gift_name, item.productName);
        // The price and count are inserted as text, so a price of 50 shows "50积分" and a count of 3
        // shows "x3"; a null value prints as "null".
        helper.setText(R.id.tv_socre, String.format("%s积分", item.productPrice));
        helper.setText(R.id.tv_number, String.format("x%s", item.count));
    }
}
