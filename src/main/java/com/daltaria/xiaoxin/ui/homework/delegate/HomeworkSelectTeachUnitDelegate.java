/*
 * Shows the current material's name and its chapters as a list. Tapping the change row or the add
 * icon sends an action to interactiveListener, while tapping a chapter posts that chapter on
 * RxBus. initWidget must run first; each setData call installs a fresh adapter and reveals the
 * change row and the list.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ChapterData;

import java.util.List;

public class HomeworkSelectTeachUnitDelegate extends BaseAppDelegate {

    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.tv_add_material)
    TextView tvAddMaterial;
    @BindView(R.id.rl_change)
    RelativeLayout rlChange;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_material)
    ImageView addMaterial;

    @Override
    public void initWidget() {
        // Binding must precede every other method here, since they all use the bound views.
        ButterKnife.bind(this, getRootView());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        click(rlChange,o->{
            interactiveListener.onInteractive("action_change_material",null);
        });
    }

    public void setMaterialName(String name){
        tvName.setText(name);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_select_teach_material;
    }

    /**
     * The add views and their click handler exist only once this is called; until then the add
     * icon has no action.
     */
    public void showAddMaterial(){
        tvAddMaterial.setVisibility(View.VISIBLE);
        addMaterial.setVisibility(View.VISIBLE);
        click(addMaterial,o->{
            interactiveListener.onInteractive("action_add_material",null);
        });
    }

    /**
     * Each call replaces the whole adapter rather than appending, and the 36dp inset is converted
     * to pixels once per call.
     */
    public void setData(List<ChapterData> chapterDatas) {
        int marLeft = DisplayUtils.dip2px(36);
        rlChange.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.VISIBLE);
        recycler.setAdapter(new CommonRecyclerAdapter<ChapterData>(getActivity(), R.layout.layout_tea_select_teach_unit_item, chapterDatas) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, ChapterData chapterData, int position) {
                // Every row but the last gets an inset divider, and the last one spans the full
                // width. Both branches set the margin because rows are recycled. Example: with 3
                // chapters, positions 0 and 1 get 36dp and position 2 gets 0.
                if (position != getItemCount() - 1) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.getView(R.id.line).getLayoutParams();
                    lp.leftMargin = marLeft;
                } else {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.getView(R.id.line).getLayoutParams();
                    lp.leftMargin = 0;
                }

                helper.setText(R.id.unit, chapterData.chapterName);

                // The subscriber receives the tapped ChapterData under this event name.
                click(helper.getView(), o -> {
                    Event event = new Event("com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectTeachUnitActivity.action_select_exam", chapterData);
                    RxBus.getDefault().post(event);
                });

            }
        });
    }

}
