/*
 * Binds RedPacketTeachData.InfoBean items to rows of fragment_redpacket_unuse_item, splitting the
 * price into a large whole part and a small decimal part and formatting the access time. Each
 * row's button opens a one-button dialog. Confirming it posts an Event on RxBus that carries the
 * item and the "refreshunuse" action, and any further reaction is left to whoever listens for that
 * action.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.adapter;

import android.content.Context;
import android.view.View;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.RedPacketTeachData;

import java.util.List;

public class RedPacketTeachUnuseFragmentAdapter extends CommonRecyclerAdapter<RedPacketTeachData.InfoBean> {
    private static final String SURE = "确定";
    private static final String TIPS = "温馨提示";
    private static final String TIPS_STR = "元红包，已转入余额。";
    private static final String TIPS_GET = "恭喜你获得";
    private static final String POINT = ".";
    private static final String SPACE = "";
    /**
     * Kept from the constructor because the dialog needs a Context when a button is tapped, after
     * onUpdate has returned.
     */
    private Context mContext;

    public RedPacketTeachUnuseFragmentAdapter(Context context, final List<RedPacketTeachData.InfoBean> redpacketList) {
        super(context, R.layout.fragment_redpacket_unuse_item,redpacketList);
        mContext = context;
    }



    @Override
    public void onUpdate(BaseAdapterHelper helper, final RedPacketTeachData.InfoBean item, int position) {
        // A price such as "12.50" contains a point, so bignum shows getMoneyInteger's result
        // followed by "." and smallnum shows getMoneyDecimal's result. A price of "12" goes whole
        // into bignum. An empty price blanks both views, so a reused row shows no earlier value.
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
        if (!StringUtils.isEmpty(item.accessTime)) {
            helper.setText(R.id.date, TimeUtils.formatTime(item.accessTime));
        }else {
            helper.setText(R.id.date, SPACE);
        }
        helper.setText(R.id.content, item.name);
        // The dialog message joins TIPS_GET, the raw price string and TIPS_STR, so the price
        // appears exactly as stored, not split.
        RxUtils.click(helper.getView(R.id.redpacket_btn), v -> {
            SingleDialog.getInstance().createDialog(mContext, TIPS, TIPS_GET + item.price + TIPS_STR, SURE, (View v1) -> {
                // The item rides on the event so the receiver knows which packet was confirmed.
                Event unUseEvent = new Event(RXACTION_REFRESH_UNUSE_ADAPTER);
                unUseEvent.object = item;
                RxBus.getDefault().post(unUseEvent);
            }).show();
        });
    }

    private static final String RXACTION_REFRESH_UNUSE_ADAPTER = "refreshunuse";
}
