/*
 * Binds RedPacketData.UserBonusBean items to read-only fragment_redpacket_use_item rows showing
 * the price, name and use time, with no click handling.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.RedPacketData;

import java.util.List;

public class RedPacketUsedFragmentAdapter extends CommonRecyclerAdapter<RedPacketData.UserBonusBean> {
    private static final String POINT = ".";
    public RedPacketUsedFragmentAdapter(Context context, final List<RedPacketData.UserBonusBean> redpacketList) {
        super(context, R.layout.fragment_redpacket_use_item,redpacketList);
    }



    @Override
    public void onUpdate(BaseAdapterHelper helper , final RedPacketData.UserBonusBean item, int position) {
        // As in the unused adapter, "5.20" puts getMoneyInteger's result plus "." in bignum and
        // getMoneyDecimal's result in smallnum, while "5" fills bignum and empties smallnum.
        if (!StringUtils.isEmpty(item.price)) {
            if (item.price.contains(POINT)){
                helper.setText(R.id.bignum, StringUtils.getMoneyInteger(item.price)+POINT);
                helper.setText(R.id.smallnum, StringUtils.getMoneyDecimal(item.price));
            }else {
                helper.setText(R.id.bignum, item.price);
                helper.setText(R.id.smallnum, "");
            }
        }
        // The name and use time are written only when non-empty; an empty value leaves the view as
        // it was.
        if (!StringUtils.isEmpty(item.name)) {
            helper.setText(R.id.content, item.name);
        }
        if (!StringUtils.isEmpty(item.useTime)) {
            helper.setText(R.id.dateof, TimeUtils.formatTime(item.useTime));
        }
    }
}
