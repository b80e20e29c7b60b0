/*
 * Shows the classes a notice can be sent to, with a header label, or an empty state that offers to
 * add a class. initWidget binds the views, wires the add link and sets the empty-state picture.
 * setRecyclerViewData then chooses between the list and the empty state and rebuilds the adapter.
 * The adapter field also records whether a list has been shown before.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.notice.adapter.SelectClassNoticeAdapter;

import java.util.List;

public class SelectClassActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.label_class)
    View rlLabel;
    @BindView(R.id.tv_add_class_child)
    TextView tvAddClassChild;
    @BindView(R.id.noclass_or_child)
    NestedScrollView noclassOrChild;
    @BindView(R.id.nodata_image)
    ImageView nodataImage;
    /**
     * Null until the first non-empty list arrives; this is what limits the divider to being added
     * once.
     */
    private SelectClassNoticeAdapter adapter = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_select_class_notice;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        ButterKnife.bind(this, getRootView());

        // the add-class screen lives in another app module, so it is resolved by name
        click(tvAddClassChild, o -> {
            // Looked up by fully qualified name at runtime, so a rename of that class is not
            // caught when this module is built.
            Class addClass = Class.forName("com.daltaria.exue_comprehensive.ui.myself.teachsetting.actiivty.AddClassActivity");
            CommonTools.startActivity(getActivity(), addClass);
        });
        nodataImage.setImageResource(R.mipmap.noclass_pic);
    }


    public void setRecyclerViewData(List<Clazz> list) {

        // Expects a non-null list. An empty one shows the add-class empty state and hides both the
        // list and its label.
        if (list.isEmpty()) {
            noclassOrChild.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            rlLabel.setVisibility(View.GONE);
        } else {
            noclassOrChild.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            rlLabel.setVisibility(View.VISIBLE);

            // A new layout manager is set on every non-empty load.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerview.setLayoutManager(layoutManager);
            // Checked before the reassignment below, so it is true only on the first non-empty
            // load. The divider is therefore added exactly once, however often the data is
            // reloaded.
            if (adapter == null) {
                recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(),
                        1, ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils.dip2px(15)));
            }

            adapter = new SelectClassNoticeAdapter(getActivity(), list);
            recyclerview.setAdapter(adapter);
        }
    }
}
