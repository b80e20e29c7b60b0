/*
 * Fills one order row per OrderInforData.ListBean with the order number, a shipping label, the
 * product image and name, the quantity, the point price and an optional cash amount. The adapter
 * holds no state beyond its list. Each row's outer container posts an "orderInfor" event with the
 * order's pId on the shared RxBus. Whichever screen subscribes to that tag decides what happens
 * next.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.OrderInforData;

import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

public class MyOrderAdapter extends CommonRecyclerAdapter<OrderInforData.ListBean> {
    /**
     * This is the string form of a zero cash price. The cash check compares strings against
     * FloatUtil's formatted output, not numbers.
     */
    private static final String DEFAULT_MONEY="0.00";
    public MyOrderAdapter(Context context, List<OrderInforData.ListBean> data) {
        super(context, R.layout.layout_myorder_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, OrderInforData.ListBean item, int position) {
        TextView add = helper.getView(R.id.tv_add);
        View money = helper.getView(R.id.rl_sum);
        helper.setText(R.id.tv_order_number, String.format("订单号：%s", item.sOrderNum));
        // Only a status of exactly 0 gets the awaiting-shipment label. Every other value,
        // including unexpected ones, shows the shipped label.
        if (item.sStatus == 0) {
            helper.setText(R.id.tv_fahuo, "待发货");
        } else {
            helper.setText(R.id.tv_fahuo, "已发货");
        }
        LoadingImgUtil.loadimg(item.img, (ImageView) helper.getView(R.id.iv_product),false);
        helper.setText(R.id.tv_content, item.sProductName);
        helper.setText(R.id.tv_number, String.format(Locale.CHINA, "x%d", item.sCount));
        helper.setText(R.id.tv_score, String.format(Locale.CHINA, "%d", item.sSinglePrice));
        // Example: a cash value that formats to "0.00" hides the cash block and shows only the
        // points unit. Any other string, such as "5.00", shows "points + " followed by that amount
        // in tv_money.
        String sMoney = FloatUtil.dealwithDouble(item.sSingleCash);
        if (DEFAULT_MONEY.equals(sMoney)) {//0.00请求的只能兑换积分
           add.setText("积分");
           money.setVisibility(View.GONE);
        }else {//否则请求的是积分加小熊
            add.setText("积分 + ");
            helper.setText(R.id.tv_money,sMoney);
            money.setVisibility(View.VISIBLE);
        }

        RxUtils.click(helper.getView(R.id.ll_all), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The Bundle carries only pId, under the "pId" key, so any receiver of
                // "orderInfor" must read that key.
                Bundle bundle=new Bundle();
                bundle.putString("pId",item.pId);
                Event event=new Event("orderInfor",bundle);
                RxBus.getDefault().post(event);
            }
        });
    }
}
