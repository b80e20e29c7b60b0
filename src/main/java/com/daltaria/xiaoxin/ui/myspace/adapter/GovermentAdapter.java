/*
 * Shows a list of article cards, each with a wide picture and a title. A tap posts an
 * "action_openhtml" Event whose Bundle carries the page URL, id, picture and title, so the page
 * can be opened by whoever listens on RxBus.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.model.GoverHeadData;

import java.util.List;

public class GovermentAdapter extends CommonRecyclerAdapter<GoverHeadData.InfoBean> {
    /**
     * Computed once in the constructor as the screen width minus 30dp, and reused for every row so
     * cards don't have to measure themselves.
     */
    private int screenWith = 0;

    public GovermentAdapter(Context context, List<GoverHeadData.InfoBean> datas) {
        super(context, R.layout.layout_gover_item, datas);
        screenWith = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, GoverHeadData.InfoBean item, int position) {
        ImageView imageView = helper.getView(R.id.iv_content);
        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = screenWith;
        // Keeps a fixed 5:2 ratio with integer division: a width of 1000 px gives a height of 400
        // px.
        layoutParams.height = screenWith * 2 / 5;
        imageView.setLayoutParams(layoutParams);
        LoadingImgUtil.loadimg(item.picture, imageView, false);
        helper.setText(R.id.tv_content, item.title);
        // The item is captured in the listener, so each tap sends that row's own data even after
        // the view is recycled.
        helper.getView(R.id.ll_all).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("extra_html", item.htmlURL);
            bundle.putString("extra_id", item.id);
            bundle.putString("pic", item.picture);
            bundle.putString("extra_title", item.title);
            Event event = new Event("action_openhtml", bundle);
            RxBus.getDefault().post(event);
        });

    }
}
