/*
 * Lays out group members as a row of square avatars sized from the screen width, and opens a
 * member's user detail page when their avatar is tapped. Sizes are computed once in the
 * constructor and applied to each bound item in onUpdate.
 */
package com.tencent.qcloud.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.utils.ImService;

import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class GroupInfoMemsAdapter extends CommonRecyclerAdapter<ClazzMem> {

    private int itemWidth = 0;
    private int headerWidth = 0;
    private int padding = 0;

    public GroupInfoMemsAdapter(Context context, List<ClazzMem> data) {
        super(context, R.layout.layout_groupinfomem_item, data);
        // Splits the screen width, less 15dp, into six columns; e.g. with a 1080px screen and
        // dip2px(15) giving 45, integer division of (1080 - 45) / 6 yields 172.
        itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(15)) / 6;
        // The avatar is the column width less 10dp, so with 172 and dip2px(10) giving 30 it is
        // 142px square.
        headerWidth = itemWidth - DisplayUtils.dip2px(10);
        padding = DisplayUtils.dip2px(5);
    }

    @Override
    public void onUpdate(final BaseAdapterHelper helper, final ClazzMem item, int position) {
        helper.setImageHead(R.id.header, item.pic);

        ViewGroup.LayoutParams lp = helper.getView(R.id.header).getLayoutParams();
        lp.width = headerWidth;
        lp.height = headerWidth;

        // The 5dp side padding on each side matches the 10dp taken off the avatar.
        helper.getView().setPadding(padding, 0, padding, 0);

        RxUtils.click(helper.getView(R.id.header), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The row view's context must be an Activity for this cast to succeed.
                ImService.gotoUserDetailByImId((Activity) helper.getView().getContext(), item.pId);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
