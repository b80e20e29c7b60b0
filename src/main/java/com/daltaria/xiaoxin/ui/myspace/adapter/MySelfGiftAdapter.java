/*
 * Shows one row per gift the user can send, with time, picture, name and price in points. The
 * count badge is styled by Global.loginType, and tapping it posts a "send" Event carrying the
 * row's item on RxBus for the screen to act on. Each row reads Global.loginType when it is bound,
 * so a change there only shows up in rows bound afterward.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.model.MySelfGiftData;

import java.util.List;

public class MySelfGiftAdapter extends CommonRecyclerAdapter<MySelfGiftData.InfoBean> {

    public MySelfGiftAdapter(Context context, List<MySelfGiftData.InfoBean> datas) {
        super(context, R.layout.layout_space_myself_giftinfor, datas);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, MySelfGiftData.InfoBean item, int position) {
        //获取时间
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.time));
        //获取图片
        ImageView imageView = helper.getView(R.id.giftpic);
        LoadingImgUtil.loadimg(item.picture, imageView, false);
        //获取礼品名称
        helper.setText(R.id.tv_gift_name, item.productName);
        //礼品对应的积分
        helper.setText(R.id.tv_socre, String.format("%s积分", item.price));

        // This badge is both styled by login type and used as the send button.
        TextView num = (helper.getView(R.id.tv_number));
        //设置切换角色时候的礼品赠送
        if (Global.loginType == 2) {
            num.setBackgroundResource(R.mipmap.icon_gift_blue);
            num.setTextColor(ContextCompat.getColor(mContext, R.color.color_0093e8));
        } else {
            num.setBackgroundResource(R.mipmap.icon_btn_gift_ye);
            num.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6f26));
        }

        // The click is set again on each bind, so a recycled badge always sends the item now shown
        // in its row.
        RxUtils.click(num, v -> {
            Event event = new Event("send", item);
            RxBus.getDefault().post(event);
        });

    }
}
