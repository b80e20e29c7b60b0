/*
 * Drives the class-selection screen. After binding its views, it adapts the empty-state text and
 * image to Global.loginType and wires the add button to open one of three activities. It then
 * fills a vertical list from ClassListData.ClazzData entries. initWidget must run before
 * setRecyclerViewData, because the bound view fields stay null until then.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.adapter.SelectClassAdapter;
import com.daltaria.xiaoxin.ui.myspace.model.ClassListData;

import java.util.List;

/**
 * Description:
 * 1.选择班级
 */

public class SelectClassActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;

    @BindView(R.id.tv_class_child_content)
    TextView tvClassChildContent;
    @BindView(R.id.tv_add_class_child)
    TextView tvAddClassChild;
    @BindView(R.id.noclass_or_child)
    View noclassOrChild;
    @BindView(R.id.nodata_image)
    ImageView nodataImage;

    /**
     * Decoration currently attached to recyclerlist, or null before the first non-empty fill; kept
     * so the next fill can remove it.
     */
    private LinearItemDecoration itemDecoration;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_chooseatperson;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        // When loginType is 1, the placeholder text and button are relabelled to ask for a child
        // and the button is recoloured; otherwise only the image changes, to noclass_pic.
        if (Global.loginType == 1) {
            tvClassChildContent.setText("暂时还没有添加孩子哦~");
            tvAddClassChild.setText("添加孩子");
            tvAddClassChild.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        } else {
            nodataImage.setImageResource(R.mipmap.noclass_pic);
        }
        // Target activities live in the app modules, so they are resolved by name
        click(tvAddClassChild, o -> {
            Class clazz = null;
            if (Global.loginType == 1) {
                // With loginType 1, isHasRelationChild picks the related-child screen over the
                // add-child screen; any other loginType opens the add-class screen.
                if (Global.isHasRelationChild) {
                    clazz = Class.forName("com.daltaria.exue_parent.ui.myself" +
                            ".child.activity.RelationChildActivity");
                } else {
                    clazz = Class.forName("com.daltaria.exue_parent.ui.myself" +
                            ".AddChildActivity");
                }
            } else {
                clazz = Class.forName("com.daltaria.exue_comprehensive.ui.myself" +
                        ".teachsetting.actiivty.AddClassActivity");
            }
            CommonTools.startActivity(getActivity(), clazz);
        });
    }

    public void setRecyclerViewData(List<ClassListData.ClazzData> classInfos) {
        // A null or empty list only shows the placeholder and returns, leaving the layout manager,
        // adapter and decoration from any earlier call untouched.
        if (classInfos == null || classInfos.isEmpty()) {
            noclassOrChild.setVisibility(View.VISIBLE);
            return;
        } else {
            noclassOrChild.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerlist.setLayoutManager(layoutManager);
        // Each call adds a new decoration, so the previous one is removed first to keep repeated
        // fills from stacking dividers.
        if (itemDecoration != null) {
            recyclerlist.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new LinearItemDecoration(getActivity(), 1,
                ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils.dip2px(15));
        recyclerlist.addItemDecoration(itemDecoration);
        SelectClassAdapter adapter = new SelectClassAdapter(getActivity(), classInfos);
        recyclerlist.setAdapter(adapter);
    }
}
