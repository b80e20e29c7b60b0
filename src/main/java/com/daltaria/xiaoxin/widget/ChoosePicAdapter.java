/*
 * Adapter over a list of picture paths. It loads each path into its cell, removes the item when
 * its delete view is clicked, and then reports the new count to an optional PicSizeChangeListener.
 */
package com.daltaria.xiaoxin.widget;

import android.content.Context;
import android.content.Intent;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * Grid of the pictures chosen in the comment bar; the cross on a picture removes it.
 */
public class ChoosePicAdapter extends CommonRecyclerAdapter<String> {

    private PicSizeChangeListener picSizeChangeListener;

    public ChoosePicAdapter(Context context, List<String> pictures) {
        super(context, R.layout.item_choose_pic, pictures);
    }

    public void setPicSizeChangeListener(PicSizeChangeListener picSizeChangeListener) {
        this.picSizeChangeListener = picSizeChangeListener;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, String item, int position) {
        LoadingImgUtil.loadimg(item, helper.getView(R.id.iv_pic), false);
        helper.setOnClickListener(R.id.iv_delete, v -> {
            // Removes by value, not by position, so with two equal paths the first one goes, not
            // necessarily the clicked cell.
            mData.remove(item);
            // Rebinds every row, so the captured item of each cell matches the list again after
            // the removal.
            notifyDataSetChanged();
            if (picSizeChangeListener != null) {
                // Reports the size after removal; for example, 3 pictures become 2.
                picSizeChangeListener.changePicSize(mData.size());
            }
        });
    }

    public interface PicSizeChangeListener {
        void changePicSize(int number);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
