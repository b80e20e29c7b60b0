/*
 * Binds a list of Child records into rows and tracks which row is highlighted. onUpdate gives the
 * row of a child with isSelectChild set the R.mipmap.dangqian tag image, remembers that row's root
 * view, and copies the child's userId and schoolId into public fields; every other row gets
 * R.mipmap.qiehuan. huiFu then moves the highlight from the remembered view to a newly given one,
 * animating both and recording each row's state in its previous_view tag.
 */
package com.daltaria.exue_parent.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.utils.AnimatorUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * SELECTED and UNSELECTED are the values huiFu writes into a row's previous_view tag, so a row's
 * state can be read back from the view itself.
 */
public class EveryChildAdapter extends CommonRecyclerAdapter<Child> {
    public static final String SELECTED = "SELECTED";
    public static final String UNSELECTED = "UNSELECTED";

    /**
     * Root view of the highlighted row; onUpdate stores it for the selected child and huiFu
     * replaces it with the new row.
     */
    View view;

    public EveryChildAdapter(Context context, List<Child> lists) {
        super(context, R.layout.every_child_item, lists);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Child item, int position) {
        LinearLayout view = helper.getView(R.id.ll_out_frame);
        // If more than one child has isSelectChild set, the one bound last decides view, selectUid
        // and selectSchoolId.
        if (item.isSelectChild) {
            this.view = helper.getView();
            ((ImageView) this.view.findViewById(R.id.iv_tag)).setImageResource(R.mipmap.dangqian);
            selectUid = item.userId;
            selectSchoolId = item.schoolId;
        } else {
            ((ImageView) helper.getView().findViewById(R.id.iv_tag)).setImageResource(R.mipmap.qiehuan);
        }
        helper.setImageHead(R.id.iv_head_pic, item.pic);
        helper.setText(com.daltaria.im.R.id.tv_name, item.username);
        helper.setText(R.id.tv_school_name, item.schoolName);
        helper.setText(R.id.tv_enumber, item.exueCode);
    }

    /**
     * Ids of the child last bound with isSelectChild set; huiFu does not update them.
     */
    public String selectUid;
    public String selectSchoolId;

    /**
     * 方法描述：初始化用的选中效果
     */
    public void huiFu(View newView) {
        // On a first call with no remembered row, only the new row is enlarged and tagged.
        if (view != null) {
            // Shrinks the old row from 1.1 back to 1, undoing the enlargement given to it when it
            // was selected.
            AnimatorUtils.scaleX(view, 1.1f, 1f, 100);
            AnimatorUtils.scaleY(view, 1.1f, 1f, 100);
            ((ImageView) view.findViewById(R.id.iv_tag)).setImageResource(R.mipmap.qiehuan);
            view.setTag(R.id.previous_view, EveryChildAdapter.UNSELECTED);
        }
        view = newView;
        AnimatorUtils.scaleX(view, 1f, 1.1f, 100);
        AnimatorUtils.scaleY(view, 1f, 1.1f, 100);
        ((ImageView) view.findViewById(R.id.iv_tag)).setImageResource(R.mipmap.dangqian);
        newView.setTag(R.id.previous_view, EveryChildAdapter.SELECTED);
    }
}
