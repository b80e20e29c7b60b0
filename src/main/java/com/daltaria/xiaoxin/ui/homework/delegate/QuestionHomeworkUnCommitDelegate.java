/*
 * Lists the students who have not committed, as a grid of avatar and name cells on a white
 * background. When the list is null or empty, a placeholder view is shown instead. initWidget
 * fixes the grid at four columns, and setData then picks between the placeholder and the grid and
 * sizes each cell to a quarter of the usable width.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.UnCommitStudentData;

import java.util.List;

public class QuestionHomeworkUnCommitDelegate extends BaseAppDelegate {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.null_content)
    View nullContent;

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
        getRootView().setBackgroundColor(Color.WHITE);
        // The span count of 4 here must match the divisor used for itemWidth in setData.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(),4));
    }

    public void setData(List<UnCommitStudentData> data) {
        // The two views are always toggled together, so only one of the placeholder and the grid
        // is visible at a time.
        if (data == null || data.isEmpty()){
            nullContent.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }else {
            nullContent.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            // Example: on a 1080 px wide screen where 20dp comes to 60 px, each cell is (1080 -
            // 60) / 4 = 255 px. The integer division drops any remainder.
            int itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(20)) / 4;
            recycler.setAdapter(new CommonRecyclerAdapter<UnCommitStudentData>(getActivity(),R.layout.layout_tea_homework_desc_uncommit_item,data) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, UnCommitStudentData item, int position) {
                    // A null entry still takes a grid cell, but its views keep whatever a recycled
                    // row last showed.
                    if (item!=null){
                        helper.setImageHead(R.id.icon,item.pic);
                        helper.setText(R.id.name,item.name);
                        // The width is written into the row's existing layout params and not
                        // re-applied, so it takes effect when the row is next laid out.
                        helper.getView().getLayoutParams().width = itemWidth;
                    }
                }
            });
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.layout_homework_uncommit;
    }

}
