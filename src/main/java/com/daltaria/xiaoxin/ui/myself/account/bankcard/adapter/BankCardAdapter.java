/*
 * Binds each bank card in a list to a swipeable row showing an alternating background, the bank
 * name and icon, and the last four digits of the card number. Deleting a card goes through a
 * confirmation dialog and then posts a delete event carrying the card on the shared RxBus, so a
 * subscriber elsewhere does the actual removal. When the adapter is built with the select action,
 * tapping a row instead posts a selection event carrying that card.
 */
package com.daltaria.xiaoxin.ui.myself.account.bankcard.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.UserBankCardData;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class BankCardAdapter extends CommonRecyclerAdapter<UserBankCardData> {
    private Context mContext;
    private String mAction;

    private static final String ACTION_GETOWNBANKSTR = "getownbankstr";
    private static final String ACTION_SELECTOWNBANKCARD = "selectownbankcard";
    private static final String RXACTION_DELETEBANKCARD = "deletebanckcard";
    private static final String TIPS_DELETECARD = "确定删除储蓄卡吗";
    private static final String TIPS = "温馨提示";
    private static final int NUMBER_2 = 2;

    public BankCardAdapter(Context context, List<UserBankCardData> data,String action) {
        super(context, R.layout.activity_bigbankcard_item, data);
        this.mContext = context;
        mAction = action;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, UserBankCardData item, int position) {
        // Odd positions get the first drawable and even ones the second, so positions 0 and 2
        // share one background and 1 and 3 share the other.
        if (isOdd(position)) {
            helper.setBackgroundRes(R.id.bigcard,R.drawable.shape_4ea1ff_66aeff);
        }else {
            helper.setBackgroundRes(R.id.bigcard,R.drawable.shape_ff6363_ff6d6d);
        }
        helper.setText(R.id.bank_name, item.sBankName);
        helper.setImageCommon(R.id.bank_icon, item.sImg);
        // 显示银行卡号后四位
        if (!StringUtils.isEmpty(item.sCardNo)) {
            // Keeps the last four characters, so "6222021234567890" gives "7890".
            String endOfNo = item.sCardNo.substring((item.sCardNo.length()) - 4, item.sCardNo.length());
            helper.setText(R.id.card_number_four, endOfNo);
        } else {
            helper.setText(R.id.card_number_four, "");
        }

        // Listeners are set again on every bind, so a recycled row always acts on the item it now
        // shows.
        RxUtils.click(helper.getView(R.id.tv_delete),v -> {
            CommonDialog commonDialog = CommonDialog.getInstance();
            // The second listener closes the swipe menu and posts the delete event with this card;
            // the first listener only closes the menu.
            commonDialog.createDialog(mContext,TIPS,TIPS_DELETECARD,null, v1 -> {
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipemenu);
                swipeMenuLayout.quickClose();
            }, null , v1 -> {
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipemenu);
                swipeMenuLayout.quickClose();
                Event event = new Event(RXACTION_DELETEBANKCARD,item);
                RxBus.getDefault().post(event);
            }).show();
        });

        // Row taps are wired only when the action equals the select action; with an empty or any
        // other action, tapping the card posts nothing.
        if (!StringUtils.isEmpty(mAction)) {
            if (ACTION_SELECTOWNBANKCARD.equals(mAction)) {
                RxUtils.click(helper.getView(R.id.bigcard),v -> {
                    Event event = new Event(ACTION_GETOWNBANKSTR);
                    event.object = item;
                    RxBus.getDefault().post(event);
                });
            }
        }
    }

    private boolean isOdd(int i) {

        return i % NUMBER_2 != 0;
    }
}
