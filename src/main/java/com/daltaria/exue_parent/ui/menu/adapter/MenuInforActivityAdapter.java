/*
 * Recycler adapter for the recipe list that picks a row layout from each string's value; the base
 * CommonRecyclerAdapter inflates whatever getLayoutResId returns.
 */
package com.daltaria.exue_parent.ui.menu.adapter;

import android.content.Context;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class MenuInforActivityAdapter extends CommonRecyclerAdapter<String> {

    public MenuInforActivityAdapter(Context context, List<String> data) {
        super(context, R.layout.layout_menu_list_style_item,data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, String item, int position) {
        switch (item) {
            case "ss0":
                break;
            case "1":
                break;
            case "2":
                break;
        }
    }

    /**
     * Maps "ss0" to the style layout, "2" to the intro layout and any other value to the comment
     * layout, so "ss1" to "ss9" from the activity all use the comment layout; a null item would
     * throw on equals.
     */
    @Override
    public int getLayoutResId(String item, int position) {
        return item.equals("ss0") ? R.layout.layout_menu_list_style_item : item.equals("2")?
                R.layout.layout_menu_intro_item : R.layout.layout_menu_comment_item;
    }
}
