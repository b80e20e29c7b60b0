/*
 * Shows each bank as an activity_bankcard_item row with its name and image. A tap on a row posts
 * an Event with action "getbankstr" on the default RxBus, carrying that row's SelectBankCardData.
 * SelectBankActivity matches the same string and returns the choice to its caller.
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
import com.daltaria.xiaoxin.model.SelectBankCardData;

import java.util.List;

public class SelectBankAdapter extends CommonRecyclerAdapter<SelectBankCardData>{

    /**
     * Must stay equal to SelectBankActivity.ACTION_GETBANKSTR, or taps stop matching its case.
     */
    public static final String ACTION_GETBANKSTR="getbankstr";
    public SelectBankAdapter(Context context, List<SelectBankCardData> selectbankCardList) {
        super(context, R.layout.activity_bankcard_item, selectbankCardList);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, SelectBankCardData s, int position) {
        // An empty name or image clears that view so it shows nothing from an earlier binding.
        if (!StringUtils.isEmpty(s.sName)) {
            helper.setText(R.id.bankcard_title, s.sName);
        } else {
            helper.setText(R.id.bankcard_title, "");
        }

        if (!StringUtils.isEmpty(s.sImg)) {
            LoadingImgUtil.loadimg(s.sImg,(ImageView) helper.getView(R.id.bankcard_imageview),true);
        } else {
            LoadingImgUtil.clearView((ImageView) helper.getView(R.id.bankcard_imageview));
        }

        // The whole row is the click target. The lambda captures the item bound in this call, so
        // the event carries the data this binding displayed.
        RxUtils.click(helper.getView(), v -> {
            Event event = new Event(ACTION_GETBANKSTR);
            event.object = s;
            RxBus.getDefault().post(event);
        });

    }

}
