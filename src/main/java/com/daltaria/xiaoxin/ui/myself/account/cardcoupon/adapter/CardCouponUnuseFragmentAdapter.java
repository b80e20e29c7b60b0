/*
 * Binds rows for the unused-coupon list, each showing the amount, service name and school. When
 * the adapter is built as clickable, each row also shows a selection mark for selected cards, and
 * a tap posts a "clickunusecard" event on RxBus carrying the tapped card and its position.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.EveryCard;

import java.util.List;

public class CardCouponUnuseFragmentAdapter extends CommonRecyclerAdapter<EveryCard>{

    private Context mContext;
    /**
     * Fixed at construction; when false, rows neither update the selection mark nor react to taps.
     */
    private boolean mClickClick;

    public CardCouponUnuseFragmentAdapter(Context context, List<EveryCard> cardcouponList,boolean canCLick) {
        super(context, R.layout.fragment_cardcoupon_unuse_item, cardcouponList);
        this.mContext = context;
        this.mClickClick = canCLick;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, EveryCard item, int position) {
        // The amount string is parsed as a double and truncated, so "50.80" shows as "50" and
        // "9.99" as "9"; a null or non-numeric amount throws here.
        helper.setText(R.id.tv_money, String.valueOf(Double.valueOf(item.sCardMoney).intValue()));
        // String.valueOf keeps a null service name from failing; the row then shows the text
        // "null".
        helper.setText(R.id.tv_card_name, String.valueOf(item.serviceName));
        helper.setText(R.id.school, item.schoolName);

        ImageView iv_is_select = (ImageView) helper.getView(R.id.iv_is_select);
        if(mClickClick){
            // Both branches set the visibility, so a recycled row does not keep the previous
            // card's mark.
            if(item.isSelect){
                iv_is_select.setVisibility(View.VISIBLE);
            }else{
                iv_is_select.setVisibility(View.GONE);
            }
            RxUtils.click(helper.getView(), o -> {
                Event event = new Event("clickunusecard");
                // The position is the one passed to this bind, not looked up at tap time.
                event.object = item;
                event.position = position;
                RxBus.getDefault().post(event);
            });
        }

    }
}
