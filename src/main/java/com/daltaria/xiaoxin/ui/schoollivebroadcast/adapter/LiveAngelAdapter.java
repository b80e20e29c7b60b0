/*
 * Renders each LiveDevice as a tappable chip labelled with its sAngleView text, styled by its
 * isSelect flag and by Global.loginType. A tap does not change selection here; it posts an event
 * on the shared RxBus carrying the device and its position. Whoever handles that event must update
 * isSelect and refresh the adapter for the new styling to appear.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.LiveDevice;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 镜头 adapter
 */

public class LiveAngelAdapter extends CommonRecyclerAdapter<LiveDevice>{

    public LiveAngelAdapter(Context context, List<LiveDevice> mData) {
        super(context, R.layout.e_live_angel, mData);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, final LiveDevice item, final int position) {
        final TextView tv_name = helper.getView(R.id.tv_angle_name);
        tv_name.setText(item.sAngleView);
        // Both branches set text colour and background on every bind because rows are recycled, so
        // a row reused from a selected item would otherwise keep the white-on-colour look. Only
        // the selected background differs between the two loginType cases; unselected rows look
        // the same in both.
        if (Global.loginType == 2){
            if(item.isSelect){
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_name.setBackgroundResource(R.drawable.round_rect_shape_2_0094e7);
            }else{
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.common_333333));
                tv_name.setBackgroundResource(R.drawable.round_rect_shape_2_f7f7f8);
            }
        }else{
            if(item.isSelect){
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_name.setBackgroundResource(R.drawable.round_rect_shape_2);
            }else{
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.common_333333));
                tv_name.setBackgroundResource(R.drawable.round_rect_shape_2_f7f7f8);
            }
        }

        // The event name string is the only link to the subscriber, so renaming it on either side
        // breaks the tap. Position is the value captured at bind time, not a live lookup.
        RxUtils.click(helper.getView(R.id.ll_item), (Consumer) o -> {
            Event event = new Event("ELiveActivity.clickangel");
            event.object = item;
            event.position = position;
            RxBus.getDefault().post(event);
        });
    }
}
