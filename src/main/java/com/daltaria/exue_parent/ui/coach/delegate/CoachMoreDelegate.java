/*
 * List screen for XuebaListData.ListBean rows using item_coach_search_more, with pull-to-refresh
 * turned on. convert fills in the cover, the name, the visit count and a shortened creation time.
 * A click on a row sends E_INTENTACTIVITY with extra_type 2 and the item's PId, which is the only
 * difference from the good-student list.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.os.Bundle;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.exue_parent.model.XuebaListData;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate;

import io.reactivex.functions.Consumer;

public class CoachMoreDelegate extends BaseListDelegate<XuebaListData.ListBean> {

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
    public void convert(BaseAdapterHelper helper, final XuebaListData.ListBean item, int position) {
        helper.setImageCommon(R.id.iv_img,item.getCoverUrl());
        helper.setText(com.daltaria.library.R.id.tv_title,item.getVideoName());
        helper.setText(R.id.tv_number,item.getVisitNum());
        // A time of 10 or more characters keeps its first 10; for example, a 19-character value
        // loses its last 9. Empty or shorter values pass through unchanged.
        String time = item.getCreateTime();
        if (!StringUtils.isEmpty(time)){
            if (time.length() >= 10){
                time = time.substring(0,10);
            }
        }
        helper.setText(R.id.tv_time,time);
        click(helper.getView(), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bun = new Bundle();
                bun.putInt("extra_type",2);
                bun.putString("identify",item.getPId());
                interactiveListener.onInteractive("E_INTENTACTIVITY", bun);
            }
        });
    }
}
