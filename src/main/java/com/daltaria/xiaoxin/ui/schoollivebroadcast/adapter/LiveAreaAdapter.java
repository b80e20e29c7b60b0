/*
 * Renders the list of ClassLiveArea entries as cards with two lines of text, a background image
 * and a play icon. The text colours depend on the item's isSelect flag and on Global.loginType,
 * the image depends on classType, and the play icon is shown only on the selected card. Tapping
 * the image posts an event on the shared RxBus with the area and its position. Changing the
 * selection is left to the subscriber, which must update isSelect and rebind for the new look to
 * show.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ClassLiveArea;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 直播界面，教室列表 adapter
 */

public class LiveAreaAdapter extends CommonRecyclerAdapter<ClassLiveArea> {

    /**
     * These view fields are assigned by LiveAreaAdapter_ViewBinding; onUpdate reads and writes the
     * row views through the helper instead.
     */
    @BindView(R.id.iv_bg_pic)
    RectImageView ivBgPic;
    @BindView(R.id.iv_play_button)
    ImageView ivPlayButton;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_down_name)
    TextView tvDownName;

    /**
     * classType value that marks an area as a classroom.
     */
    public static final String CLASSAREA = "0";

    public LiveAreaAdapter(Context context, List<ClassLiveArea> mData) {
        super(context, R.layout.e_live_area, mData);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, final ClassLiveArea item, final int position) {

        // Both branches set the same text and differ only in the highlight colour for a selected
        // item, 0093e8 or ff6f26. Unselected colours are reset explicitly so that recycled rows
        // lose an old highlight.
        if (Global.loginType == 2) {
            helper.setText(R.id.tv_top_name, item.sNickName);
            helper.setText(R.id.tv_down_name, item.schoolName);
            if (item.isSelect) {
                helper.setTextColorRes(R.id.tv_top_name, R.color.color_0093e8);
                helper.setTextColorRes(R.id.tv_down_name, R.color.color_0093e8);
            } else {
                helper.setTextColorRes(R.id.tv_top_name, R.color.common_333333);
                helper.setTextColorRes(R.id.tv_down_name, R.color.common_999999);
            }
        } else {
            helper.setText(R.id.tv_top_name, item.sNickName);
            helper.setText(R.id.tv_down_name, item.schoolName);
            if (item.isSelect) {
                helper.setTextColorRes(R.id.tv_top_name, R.color.color_ff6f26);
                helper.setTextColorRes(R.id.tv_down_name, R.color.color_ff6f26);
            } else {
                helper.setTextColorRes(R.id.tv_top_name, R.color.common_333333);
                helper.setTextColorRes(R.id.tv_down_name, R.color.common_999999);
            }
        }

        // equals is called on the constant, so a null classType does not throw; it falls to the
        // else branch and gets the publicsmall image, like any value other than "0".
        if (CLASSAREA.equals(item.classType)) {
            helper.setImageResource(R.id.iv_bg_pic, R.mipmap.eclasssmall);
        } else {
            helper.setImageResource(R.id.iv_bg_pic, R.mipmap.publicsmall);
        }
        // Visibility is set in both cases because a recycled row may still show the icon from a
        // previously selected item.
        if (item.isSelect) {
            helper.setVisible(R.id.iv_play_button, true);
        } else {
            helper.setVisible(R.id.iv_play_button, false);
        }

        RxUtils.click(helper.getView(R.id.iv_bg_pic), (Consumer) o -> {
            Event event = new Event("ELiveActivity.clickarea");
            event.object = item;
            event.position = position;
            RxBus.getDefault().post(event);
        });
    }
}
