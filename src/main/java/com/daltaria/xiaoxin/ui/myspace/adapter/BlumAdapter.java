/*
 * Binds each picked LocalMedia to a thumbnail row and reports delete taps by posting a "delePic"
 * Event that carries the item on the shared RxBus, so whoever owns the list decides how to remove
 * it.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class BlumAdapter extends CommonRecyclerAdapter<LocalMedia> {
    public BlumAdapter(Context context, List<LocalMedia> datas) {
        super(context, R.layout.layout_blum_item, datas);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, LocalMedia item, int position) {
        // A compressed item shows its compressed file and any other item shows its original path,
        // so the thumbnail matches what would be sent.
        helper.setImageCommon(R.id.iv_pic, item.isCompressed() ? item.getCompressPath() : item.getPath());
        RxUtils.click(helper.getView(R.id.iv_del), v -> {
            Event event = new Event("delePic", item);
            RxBus.getDefault().post(event);
        });
    }
}
