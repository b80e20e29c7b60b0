/*
 * Shows the teacher's classes as a selectable list, or a no-class panel with a button that opens
 * the add-class screen. setData uses the views bound in initWidget, so it must run after
 * initWidget; it picks one of the two states and installs a new adapter. Tapping a row flips that
 * Clazz's isSelected flag and posts an Event with it on the default RxBus. The row's check mark is
 * redrawn only when notifyDataSetChanged is called, which needs setData to have created the
 * adapter first.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.content.Context;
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
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class HomeworkSelectClassDelegate extends BaseAppDelegate {
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;
    @BindView(R.id.tv_add_class_child)
    TextView tvAddClassChild;
    @BindView(R.id.noclass_or_child)
    NestedScrollView noclassOrChild;
    @BindView(R.id.nodata_image)
    ImageView nodataImage;

    private HomeworkSelectClassAdapter selectClassAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_chooseatperson;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // The add-class screen is looked up by its class name at runtime, so it is not referenced
        // at compile time. If no class has that name, Class.forName throws ClassNotFoundException.
        click(tvAddClassChild, o -> {
            Class<?> addClass = Class
                    .forName("com.daltaria.exue_comprehensive.ui.myself.teachsetting.actiivty.AddClassActivity");
            CommonTools.startActivity(getActivity(), addClass);
        });
        nodataImage.setImageResource(R.mipmap.noclass_pic);
    }


    public void setData(List<Clazz> clazzs) {
        // A list holding exactly one class shows the no-class panel and installs no adapter. Any
        // other size, including zero, hides the panel and builds the list. A null list throws
        // NullPointerException here.
        if (clazzs.size() == 1) {
            noclassOrChild.setVisibility(View.VISIBLE);
        } else {
            noclassOrChild.setVisibility(View.GONE);

            selectClassAdapter = new HomeworkSelectClassAdapter(getActivity(), clazzs);
            recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Each addItemDecoration call adds another divider. Adding it only while no adapter is
            // set means repeated setData calls do not stack dividers.
            if (recyclerlist.getAdapter() == null) {
                recyclerlist.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                        ContextCompat.getColor(getActivity(), R.color.common_ebebeb),
                        DisplayUtils.dip2px(15)));
            }

            recyclerlist.setAdapter(selectClassAdapter);
        }
    }

    class HomeworkSelectClassAdapter extends CommonRecyclerAdapter<Clazz> {

        HomeworkSelectClassAdapter(Context context, List<Clazz> mData) {
            super(context, R.layout.layout_homework_class_item, mData);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, Clazz item, int position) {
            helper.setText(R.id.name, item.className);
            helper.getView(R.id.selected).setSelected(item.isSelected);
            RxUtils.click(helper.getView(), o -> {
                // The flag is flipped on the shared Clazz before the event is posted, so
                // subscribers see the new state. The row itself is not redrawn here.
                item.isSelected = !item.isSelected;
                Event event = new Event("com.daltaria.xiaoxin.ui.homework.delegate.HomeworkSelectClassDelegate.HomeworkSelectClassActivity.itemclick", item);
                RxBus.getDefault().post(event);
            });

        }
    }

    public void notifyDataSetChanged() {
        // selectClassAdapter stays null until setData has built the list, so calling this earlier,
        // or after a one-class setData, throws NullPointerException.
        selectClassAdapter.notifyDataSetChanged();
    }
}
