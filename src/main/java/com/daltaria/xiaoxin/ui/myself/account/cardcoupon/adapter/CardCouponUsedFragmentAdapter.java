/*
 * Binds rows for the used-coupon list with the same amount, service name and school fields as the
 * unused list, but with no selection mark and no tap handling.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.adapter;

import android.content.Context;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.EveryCard;

import java.util.List;

public class CardCouponUsedFragmentAdapter extends CommonRecyclerAdapter<EveryCard>{

    private Context mContext;


    public CardCouponUsedFragmentAdapter(Context context, List<EveryCard> cardcouponList) {
        super(context, R.layout.fragment_cardcoupon_use_item, cardcouponList);
        this.mContext = context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, EveryCard item, int position) {
        // Same truncation as the unused list: "30.5" shows as "30", and a null or non-numeric
        // amount throws.
        helper.setText(R.id.tv_money, String.valueOf(Double.valueOf(item.sCardMoney).intValue()));
        helper.setText(R.id.tv_card_name, String.valueOf(item.serviceName));
        helper.setText(R.id.school, item.schoolName);

        if("0".equals(item.sStatus)){

        }
    }
}
