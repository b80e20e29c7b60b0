/*
 * Fills one row per MyChangeGiftData.ListBean with the creation time, sender name, product image,
 * name, point price and count. Each row shows either a redeem button or a done marker. The button
 * appears only when sIsGive is "N" and sIsSell is "Y", and its colours follow Global.loginType.
 * Tapping it posts a "duihuan000" event carrying the whole item on RxBus for a subscriber to act
 * on.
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

import io.reactivex.functions.Consumer;

public class MyReceiveAdapter extends CommonRecyclerAdapter<MyChangeGiftData.ListBean> {
    private static final String ISGIVE_N="N";
    private static final String ISSELL_Y="Y";
    public MyReceiveAdapter(Context context, List<MyChangeGiftData.ListBean> data) {
        super(context, R.layout.layout_my_recevie_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, MyChangeGiftData.ListBean item, int position) {

        // Calling equals on the constant means a null flag does not throw. A null or any other
        // value takes the else branch: for example, sIsGive "Y" or sIsSell "N" hides tv_dui and
        // shows tv_changed.
        if (ISGIVE_N.equals(item.sIsGive)&&ISSELL_Y.equals(item.sIsSell)) {
            helper.getView(R.id.tv_dui).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_changed).setVisibility(View.GONE);
            // A loginType of 2 picks the blue background and the 0093e8 text colour. Every other
            // value picks the other background and colour pair.
            if (Global.loginType==2) {
                helper.setBackgroundRes(R.id.tv_dui,R.mipmap.icon_gift_blue);
                helper.setTextColorRes(R.id.tv_dui,R.color.color_0093e8);
            }else {
                helper.setBackgroundRes(R.id.tv_dui, R.mipmap.icon_btn_gift_ye);
                helper.setTextColorRes(R.id.tv_dui,R.color.color_ff6f26);
            }
        }else {
            helper.getView(R.id.tv_dui).setVisibility(View.GONE);
            helper.getView(R.id.tv_changed).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.sCreateTime));
        helper.setText(R.id.tv_name, String.format("赠送人：%s", item.sendUserName));
        LoadingImgUtil.loadimg(item.sProductImgs, (ImageView) helper.getView(R.id.giftpic),false);
        helper.setText(R.id.tv_gift_name, item.sProductName);
        helper.setText(R.id.tv_socre, String.format("%s积分", String.valueOf(item.sProductPrice)));
        helper.setText(R.id.tv_number, String.format("x%s", String.valueOf(item.sCount)));
        // The listener is attached even on rows where tv_dui is GONE. A GONE view gets no touches,
        // so only rows that show the button can post the event.
        RxUtils.click(helper.getView(R.id.tv_dui), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The whole bean is sent as the event payload, not just an id, so the subscriber
                // receives every field shown in this row.
                Event event=new Event("duihuan000",item);
                RxBus.getDefault().post(event);
            }
        });
    }
}
