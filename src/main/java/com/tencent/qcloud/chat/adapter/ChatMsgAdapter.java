/*
 * Binds chat Message items into a shared row layout and turns gestures on a row into RxBus events.
 * Drawing the message itself is left to Message.showMessage. This adapter only picks the outgoing
 * bubble background and wires the listeners, so whichever subscriber listens for the event names
 * decides what happens next.
 */
package com.tencent.qcloud.chat.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.tencent.qcloud.model.Message;

import java.util.List;

public class ChatMsgAdapter extends CommonRecyclerAdapter<Message> {

    public ChatMsgAdapter(Context context, List<Message> list) {
        super(context, R.layout.layout_timmsg_item_message, list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Message item, int position) {
        // The outgoing bubble background depends on Global.loginType: the value 2 gets one
        // drawable, and every other value gets the other.
        if (Global.loginType == 2){
            helper.setBackgroundRes(R.id.rightMessage,R.drawable.icon_msg_mymsg_tea_bg);
        } else {
            helper.setBackgroundRes(R.id.rightMessage,R.drawable.icon_msg_mymsg_par_bg);
        }
        item.showMessage(helper, mContext);

        // A long press on either bubble posts the same event name with the same item, so the
        // subscriber cannot tell incoming from outgoing by the event alone.
        RxUtils.longClick(helper.getView(R.id.leftMessage), aVoid -> {
            Event event = new Event("ChatActivity_message_longclick",
                    item);
            RxBus.getDefault().post(event);
        });

        RxUtils.longClick(helper.getView(R.id.rightMessage), aVoid -> {
            Event event = new Event("ChatActivity_message_longclick",
                    item);
            RxBus.getDefault().post(event);
        });

        RxUtils.click(helper.getView(R.id.sendError), aVoid -> {
            //消息发送失败，点击重发
            Event event = new Event("ChatActivity_action_fail_click",
                    item);
            RxBus.getDefault().post(event);
        });
    }
}
