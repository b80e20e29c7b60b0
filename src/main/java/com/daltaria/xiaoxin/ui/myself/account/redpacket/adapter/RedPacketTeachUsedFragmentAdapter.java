/*
 * Binds RedPacketTeachData.InfoBean items to read-only rows of fragment_redpacket_use_item: the
 * price split into whole and decimal parts, the name, and the use time, with no click handling.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.RedPacketTeachData;

import java.util.List;

public class RedPacketTeachUsedFragmentAdapter extends CommonRecyclerAdapter<RedPacketTeachData.InfoBean> {
    private static final String POINT = ".";
    private static final String SPACE = "";
    public RedPacketTeachUsedFragmentAdapter(Context context, final List<RedPacketTeachData.InfoBean> redpacketList) {
        super(context, R.layout.fragment_redpacket_use_item,redpacketList);
    }



    @Override
    public void onUpdate(BaseAdapterHelper helper , final RedPacketTeachData.InfoBean item, int position) {
        // Same split as the unused adapter: "3.5" gives bignum getMoneyInteger's result plus "."
        // and smallnum getMoneyDecimal's result, while "3" fills bignum alone and empties
        // smallnum.
        if (!StringUtils.isEmpty(item.price)) {
            if (item.price.contains(POINT)){
                helper.setText(R.id.bignum, StringUtils.getMoneyInteger(item.price)+POINT);
                helper.setText(R.id.smallnum, StringUtils.getMoneyDecimal(item.price));
            }else {
                helper.setText(R.id.bignum, item.price);
                helper.setText(R.id.smallnum, SPACE);
            }
        }else {
            helper.setText(R.id.bignum, SPACE);
            helper.setText(R.id.smallnum, SPACE);
        }
        // Every field is written on both branches, falling back to an empty string, so a reused
        // row never keeps text from a previous item.
        if (!StringUtils.isEmpty(item.name)) {
            helper.setText(R.id.content, item.name);
        }else {
            helper.setText(R.id.content, SPACE);
        }
        if (!StringUtils.isEmpty(item.useTime)) {
            // The formatted use time is shown after a fixed label, separated by a space.
            helper.setText(R.id.dateof, "存入时间 "+TimeUtils.formatTime(item.useTime));
        }else {
            helper.setText(R.id.dateof, SPACE);
        }
    }
}
