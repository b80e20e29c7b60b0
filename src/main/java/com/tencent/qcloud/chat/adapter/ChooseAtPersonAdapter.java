/*
 * Shows User entries as avatar-and-name rows for picking a person, and reports a tap by posting an
 * RxBus event that carries the chosen User.
 */
package com.tencent.qcloud.chat.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.User;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;

import java.util.List;

public class ChooseAtPersonAdapter extends CommonRecyclerAdapter<User> {

    public ChooseAtPersonAdapter(Context context, List<User> list) {
        super(context, R.layout.layout_choose_contact_item, list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, User item, int position) {
        helper.setImageHead(R.id.header,item.userImageUrl);
        helper.setText(R.id.username,item.userName);
        // The listener sits on the whole row view rather than on a child, so a tap anywhere in the
        // row selects the item.
        RxUtils.click(helper.getView(), avoid -> {
            Event event = new Event("ChooseAtPersonActivity_action_item_click",
                    item);
            RxBus.getDefault().post(event);
        });
    }
}
