/*
 * Lists ProfileSummary entries as contact rows with an avatar and a name. A tap posts the entry
 * itself on RxBus under the class-contact event name.
 */
package com.tencent.qcloud.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.tencent.qcloud.model.ProfileSummary;

import java.util.List;

public class ChooseClassContactAdapter extends CommonRecyclerAdapter<ProfileSummary> {

    public ChooseClassContactAdapter(Context context, List<ProfileSummary> list) {
        super(context, R.layout.layout_choose_contact_item, list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, ProfileSummary item, int position) {
        ImageView header = (ImageView)helper.getView(R.id.header);
        // An avatar resource of 0 selects the class icon. Any other value is treated as a person,
        // whose avatar URL is loaded, or who gets the default head when the URL is empty. Every
        // branch sets the image explicitly, because recycled rows could otherwise keep the
        // previous item's picture.
        if (item.getAvatarRes() == 0){
            LoadingImgUtil.clearView(header);
            header.setImageResource(R.mipmap.clazzicon);
        }  else {
            if (StringUtils.isEmpty(item.getAvatarUrl())) {
                LoadingImgUtil.clearView(header);
                header.setImageResource(R.mipmap.common_default_head);
            } else {
                LoadingImgUtil.loadimg(item.getAvatarUrl(),header,true);
            }
        }

        helper.setText(R.id.username,item.getName());

        RxUtils.click(helper.getView(), avoid -> {
            Event event = new Event("ChooseClassContactActivity_action_item_click",
                    item);
            RxBus.getDefault().post(event);
        });
    }
}
