/*
 * Binds RedPacketData.UserBonusBean items to fragment_redpacket_unuse_item rows, the same layout
 * as the teach variant, but writes the name into cash_content. Tapping a row's button shows a
 * confirmation dialog. Confirming it posts an Event on RxBus with the "refreshunuse" action and
 * the item, then dismisses the dialog.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.adapter;

import android.content.Context;
import android.view.View;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.RedPacketData;

import java.util.List;

public class RedPacketUnuseFragmentAdapter extends CommonRecyclerAdapter<RedPacketData.UserBonusBean> {

    private static final String SURE = "确定";
    private static final String TIPS = "温馨提示";
    private static final String TIPS_STR = "元红包，已转入余额。";
    private static final String TIPS_GET = "恭喜你获得";
    private static final String POINT = ".";
    /**
     * Needed because the dialog built in the click handler requires a Context.
     */
    private Context mContext;

    public RedPacketUnuseFragmentAdapter(Context context, final List<RedPacketData.UserBonusBean> redpacketList) {
        super(context, R.layout.fragment_redpacket_unuse_item,redpacketList);
        mContext = context;
    }



    @Override
    public void onUpdate(BaseAdapterHelper helper, final RedPacketData.UserBonusBean item, int position) {
        // "8.88" puts getMoneyInteger's result plus "." in bignum and getMoneyDecimal's result in
        // smallnum. Without a point, the whole string goes to bignum and smallnum is emptied. An
        // empty price, name or access time leaves that view untouched.
        if (!StringUtils.isEmpty(item.price)) {
            if (item.price.contains(POINT)){
                helper.setText(R.id.bignum, StringUtils.getMoneyInteger(item.price)+POINT);
                helper.setText(R.id.smallnum, StringUtils.getMoneyDecimal(item.price));
            }else {
                helper.setText(R.id.bignum, item.price);
                helper.setText(R.id.smallnum, "");
            }
        }
        if (!StringUtils.isEmpty(item.name)) {
            helper.setText(R.id.cash_content, item.name);
        }
        if (!StringUtils.isEmpty(item.accessTime)) {
            helper.setText(R.id.date, TimeUtils.formatTime(item.accessTime));
        }
        helper.setOnClickListener(R.id.redpacket_btn, v -> {
            // Held in a local so the confirm callback can dismiss the same dialog it opened.
            SingleDialog singleDialog = SingleDialog.getInstance();
            singleDialog.createDialog(mContext, TIPS, TIPS_GET + item.price + TIPS_STR, SURE, (View v1) -> {
                Event unuseevent = new Event(RXACTION_REFRESH_UNUSE_ADAPTER);
                unuseevent.object = item;
                RxBus.getDefault().post(unuseevent);
                singleDialog.dismiss();
            }).show();
        });
    }

    private static final String RXACTION_REFRESH_USED_ADAPTER = "refreshused";
    /**
     * Action string carried by the confirm event; a listener has to match it exactly to react.
     */
    private static final String RXACTION_REFRESH_UNUSE_ADAPTER = "refreshunuse";
}
