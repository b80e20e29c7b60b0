/*
 * Adapter for search results that inflates ask_and_answer_search_item for each row; onUpdate binds
 * nothing. It holds an optional PicSizeChangeListener through a plain getter and setter, and
 * nothing in this class calls it.
 */
package com.daltaria.xiaoxin.ui.askandanswer.adapter;

import android.content.Context;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class AskAndAnswerSearchAdapter extends CommonRecyclerAdapter<Object> {
    /**
     * Null until setPicSizeChangeListener is called.
     */
    PicSizeChangeListener picSizeChangeListener;

    public AskAndAnswerSearchAdapter(Context context, List<Object> list) {
        super(context, R.layout.ask_and_answer_search_item, list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Object item, int position) {
    }

    public PicSizeChangeListener getPicSizeChangeListener() {
        return picSizeChangeListener;
    }

    public void setPicSizeChangeListener(PicSizeChangeListener picSizeChangeListener) {
        this.picSizeChangeListener = picSizeChangeListener;
    }

    /**
     * Callback that receives the adapter position whose picture size should change.
     */
    public interface PicSizeChangeListener{
        void changePicSize(int position) ;
    }


}
