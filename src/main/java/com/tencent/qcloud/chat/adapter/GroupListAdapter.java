/*
 * Binds the class group list, where position 0 is a search row and every later position is a group
 * entry. Tapping the search row posts a search action event on the RxBus, while tapping a group's
 * content area passes the click to that ProfileSummary. The final row also shows how many groups
 * the list holds.
 */
package com.tencent.qcloud.chat.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.tencent.qcloud.model.ProfileSummary;

import java.util.List;
import java.util.Locale;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 班级群
 */
public class GroupListAdapter extends CommonRecyclerAdapter<ProfileSummary>{

    public GroupListAdapter(Context context, List<ProfileSummary> data) {
        super(context, R.layout.layout_msg_group_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, final ProfileSummary item, int position) {
        // Position 0 only gets a click handler; its item's name and count are not bound.
        if (position == 0) {
            RxUtils.click(helper.getView(), new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception{
                    Event event = new Event("com.tencent.qcloud.chat.activity.GroupListActivity.action_search", null);
                    RxBus.getDefault().post(event);
                }
            });
        } else {
            helper.setText(R.id.name, item.getName());
            if (position == getItemCount() - 1) {
                helper.setVisible(R.id.count, true);
                // The count leaves out the search row: with 4 items, the last row at position 3
                // reads "3个班级群聊".
                helper.setText(R.id.count, String.format(Locale.getDefault(), "%d个班级群聊", getItemCount() - 1));
            } else {
                // Hidden again on other rows because a recycled view may still show the count from
                // an earlier last-row bind.
                helper.setVisible(R.id.count, false);
            }
            RxUtils.click(helper.getView(R.id.content), new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    item.onClick(mContext);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The search row gets a view type distinct from the group rows, so RecyclerView never
        // recycles one kind of row into the other.
        return position == 0 ? R.layout.layout_msg_search : super.getItemViewType(position);
    }
}
