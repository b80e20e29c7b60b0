/*
 * Fills one row of a paged search-result list and reports row taps upward rather than navigating
 * itself. convert binds the cover image, video name, visit count and a type label prefixed with
 * "#" in the main color. A tap sends an "E_INTENTACTIVITY" event with a Bundle through
 * interactiveListener, and the listener decides where to go. Pull-to-refresh is switched on.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.os.Bundle;

import com.daltaria.exue_parent.model.XueBaAndSubjectCoachSearchData;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate;

import io.reactivex.functions.Consumer;

public class CoachSearchMoreDelegate extends BaseListDelegate<XueBaAndSubjectCoachSearchData.ListBean> {
    @Override
    public int getAdapterLayoutId() {
        return R.layout.item_coach_search_more;
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }
    @Override
    public boolean isRefrishEnable() {
        return true;
    }


    @Override
    public void convert(BaseAdapterHelper helper, final XueBaAndSubjectCoachSearchData.ListBean item, int position) {
        helper.setImageCommon(R.id.iv_img,item.getCoverUrl());
        helper.setText(R.id.tv_title,item.getVideoName());
        helper.setText(R.id.tv_number,item.getVisitNum());
        helper.setText(R.id.tv_time, "#" + item.getTypeName());
        helper.setTextColorRes(R.id.tv_time, R.color.main_color);
        // The listener must read the keys "extra_type" (int) and "identify" (string). These keys
        // are the only data the event carries; the item itself is captured as final for the
        // callback.
        click(helper.getView(), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle =new Bundle();
                bundle.putInt("extra_type",item.getType());
                bundle.putString("identify",item.getPId());
                interactiveListener.onInteractive("E_INTENTACTIVITY",bundle);

            }
        });
    }

    /**
     * Keeps the text before the first space, so "a b" gives "a". Input with no space comes back
     * whole, and a null argument throws.
     */
    private String splitTime(String strTime){
        String[]    arry = strTime.split(" ");
        return arry[0];
    }

}
