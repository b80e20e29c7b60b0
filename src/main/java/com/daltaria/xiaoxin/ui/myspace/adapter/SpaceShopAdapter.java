/*
 * Shows shop items for a space as rows of layout_space_shop with picture, name and price, and
 * posts a "present" event on RxBus carrying the tapped row's item. The present button's background
 * depends on the global login type read at bind time.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.model.SpaceShopData;

import java.util.List;

public class SpaceShopAdapter extends CommonRecyclerAdapter<SpaceShopData.InfoBean>  {
    private static final int COUNT = 2;

    public SpaceShopAdapter(Context context, List<SpaceShopData.InfoBean> lists) {
        super(context, R.layout.layout_space_shop, lists);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, SpaceShopData.InfoBean spaceShopListInfor, int position) {

        LinearLayout view = (LinearLayout) helper.getView(R.id.ll_all);

        // Global.loginType is read on every bind, so rows bound after it changes pick up the other
        // background; a value of 2 uses shape_corners_100_solid_0093e8 and any other value uses
        // the orange round drawable.
        if ( Global.loginType == 2) {
            helper.setBackgroundRes(R.id.bt_present, R.drawable.shape_corners_100_solid_0093e8);
        } else {
            helper.setBackgroundRes(R.id.bt_present,R.drawable.shape_orange_round_bg);
        }

        ImageView iv = (ImageView) helper.getView(R.id.icon);

        LoadingImgUtil.loadimg(spaceShopListInfor.picture, iv,false);

        helper.setText(R.id.tv_name, spaceShopListInfor.name);
        helper.setText(R.id.tv_number, spaceShopListInfor.price);
        View view1 = helper.getView(R.id.bt_present);

        // The whole InfoBean, not just an id, is the event payload, so subscribers get picture,
        // name and price without another lookup.
        RxUtils.click(view1,c -> {

            Event event = new Event("present", spaceShopListInfor);
            RxBus.getDefault().post(event);


        });
    }

}
