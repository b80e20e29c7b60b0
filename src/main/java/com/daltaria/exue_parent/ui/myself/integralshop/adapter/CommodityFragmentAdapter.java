/*
 * Binds one points-shop goods card per item: title with optional tag, image, price in points plus
 * optional cash, struck-out old price and stock state. Cards with stock respond to clicks by
 * posting the item on the RxBus for a subscriber to handle. Cards without stock show tv_tag and
 * ignore clicks.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.CommodityandGiftData;

import java.util.List;

/**
 *功能描述:商品fragment适配器
 **/
public class CommodityFragmentAdapter extends CommonRecyclerAdapter<CommodityandGiftData.ListBean> {
    /**
     * When dealwithDouble turns sNewCash into exactly this string, the card is treated as
     * points-only.
     */
    private static final String DEFULT_ZERO="0.00";
    /**
     * Stock above this shows as plentiful instead of as a number.
     */
    private  static  final  int MAX_DEFAULT=99;

    public CommodityFragmentAdapter(Context context, List<CommodityandGiftData.ListBean> commodityDatas) {
        super(context, R.layout.fragment_commodity_item, commodityDatas);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, CommodityandGiftData.ListBean item, int position) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.rl_all).getLayoutParams();
        // A negative margin of 5 dp, converted to pixels, lets each card reach 5 dp below its
        // normal bottom edge.
        layoutParams.bottomMargin=-DisplayUtils.dip2px(5);
        helper.getView(R.id.rl_all).setLayoutParams(layoutParams);
        TextView tvTag1 = (TextView) helper.getView(R.id.tv_rmb);
        TextView moneyView = (TextView) helper.getView(R.id.tv_money);
        TextView tvSocre = (TextView) helper.getView(R.id.tv_socre);
        TextView tvTag2 = (TextView) helper.getView(R.id.tv_tag2);
        // A tag X with name Y gives "【X】Y". An empty name clears the text.
        if (!StringUtils.isEmpty(item.sName)){
            helper.setText(R.id.commodity_content,StringUtils.isEmpty(item.sTagTxt)?String.format("%s",item.sName):"【"+item.sTagTxt+"】"+item.sName);
        }else {
            helper.setText(R.id.commodity_content, "");
        }
        LoadingImgUtil.loadimg(item.sImgs,(ImageView) helper.getView(R.id.commodity_pic),false);
        // Each branch sets the visibility of both money views, since a recycled card may still
        // carry the other state from its last item. If dealwithDouble gives "0.00", only the
        // points price and 积分 show; otherwise 积分+ and the formatted cash appear too.
        if (!StringUtils.isEmpty(item.sNewCash)){
            if (DEFULT_ZERO.equals(FloatUtil.dealwithDouble(item.sNewCash))){
                tvSocre.setText(String.valueOf(item.sPrice));
                tvTag1.setVisibility(View.GONE);
                moneyView.setVisibility(View.GONE);
                tvTag2.setText("积分");
            }else {
                tvSocre.setText(String.valueOf(item.sPrice));
                tvTag1.setVisibility(View.VISIBLE);
                moneyView.setVisibility(View.VISIBLE);
                tvTag2.setText("积分+ ");
               helper.setText(R.id.tv_money,FloatUtil.dealwithDouble(item.sNewCash));
            }
        }else {
            moneyView.setVisibility(View.GONE);
            tvTag1.setVisibility(View.GONE);
        }

        // Writes tv_socre again whatever the cash branch did, so the price also shows when
        // sNewCash is empty.
        if (!StringUtils.isEmpty(String.valueOf(item.sPrice))){
            helper.setText(R.id.tv_socre,String.valueOf(item.sPrice));
        }
        //删除线
        if (!StringUtils.isEmpty(item.sOldCash)){
            TextView yuan = (TextView) helper.getView(R.id.tv_yuan);
            yuan.setText(new SpanUtils().appendLine(String.format("￥%s", item.sOldCash)).setStrikethrough().create());
        }else {
            helper.setText(R.id.tv_yuan, "");
        }

        // A stock of 150 shows 库存充足 and 42 shows 库存 42. A stock of 0 or less shows 库存 0, reveals
        // tv_tag and makes the card unclickable.
        if (item.sRemainCount>0){
            if (item.sRemainCount>MAX_DEFAULT){
                helper.setText(R.id.tv_kucun, "库存充足");
            }else {
                helper.setText(R.id.tv_kucun, String.format("库存 %s",String.valueOf(item.sRemainCount)));
            }
            helper.getView(R.id.rl_all).setClickable(true);
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
            //跳转到详情
            RxUtils.click(helper.getView(R.id.rl_all), o -> {
                Event event=new Event("detail_commodity");
                event.object=item;
                RxBus.getDefault().post(event);
            });
        } else {
            helper.setText(R.id.tv_kucun, "库存 0");
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_all).setClickable(false);
        }

    }
}
