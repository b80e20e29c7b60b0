/*
 * Binds chapter rows grouped under unit headings, showing a heading only where a row's unit
 * differs from the row above it, so each run of consecutive chapters from one unit shares one
 * heading. Tapping a chapter posts a "gotoaddmaterial" event carrying that chapter on RxBus.
 */
package com.daltaria.xiaoxin.ui.teach.adapter;

import android.content.Context;
import android.view.View;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ChapterData;

import java.util.List;

public class UploadMaterialAdapter extends CommonRecyclerAdapter<ChapterData> {

    public UploadMaterialAdapter(Context context, List<ChapterData> teachingDataList) {
        super(context, R.layout.activity_uploadmaterial_item, teachingDataList);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, ChapterData item, int position) {
        helper.setText(R.id.unit, item.unitName);
        if (position == 0) {
            helper.setVisible(R.id.unit,View.VISIBLE);
        } else {
            // Compares unitId with the previous item only, so a unit that reappears after a
            // different one gets a second heading.
            ChapterData data = mData.get(position - 1);
            if (data.unitId.equals(item.unitId)) {
                helper.setVisible(R.id.unit,View.GONE);
            } else {
                helper.setVisible(R.id.unit,View.VISIBLE);
            }
        }

        helper.setText(R.id.unit_content, item.chapterName);
        RxUtils.click(helper.getView(R.id.unit_content), aVoid -> {
                    Event event = new Event("gotoaddmaterial");
                    event.object = item;
                    RxBus.getDefault().post(event);
                }
        );
    }
}
