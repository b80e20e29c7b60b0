/*
 * Binds the user's saved cards in the same row layout as the bank list, showing each card's bank
 * name and image. A tap posts "getownbankstr" with the row's UserBankCardData on the default
 * RxBus. SelectBankActivity turns this into a result that also holds the card number and holder
 * name.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.UserBankCardData;

import java.util.List;

public class SelectOwnBankAdapter extends CommonRecyclerAdapter<UserBankCardData> {
    /**
     * Must stay equal to SelectBankActivity.ACTION_GETOWNBANKSTR. It differs from the other
     * adapter's action so the activity knows which list was tapped and which type to cast the
     * object to.
     */
    public static final String ACTION_GETOWNBANKSTR="getownbankstr";
    public SelectOwnBankAdapter(Context context, List<UserBankCardData> selectbankCardList) {
        super(context, R.layout.activity_bankcard_item, selectbankCardList);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, UserBankCardData s, int position) {
        // An empty bank name or image clears that view so a recycled row shows nothing stale.
        if (!StringUtils.isEmpty(s.sBankName)) {
            helper.setText(R.id.bankcard_title, s.sBankName);
        } else {
            helper.setText(R.id.bankcard_title, "");
        }

        if (!StringUtils.isEmpty(s.sImg)) {
            LoadingImgUtil.loadimg(s.sImg,(ImageView) helper.getView(R.id.bankcard_imageview),true);
        } else {
            LoadingImgUtil.clearView((ImageView) helper.getView(R.id.bankcard_imageview));
        }

        // The handler captures the item bound in this call, so the event reports the card this
        // binding showed.
        RxUtils.click(helper.getView(), v -> {
            Event event = new Event(ACTION_GETOWNBANKSTR);
            event.object = s;
            RxBus.getDefault().post(event);
        });

    }

}
