/*
 * Maps each string item of the list to a row layout. "0" selects the title layout, "1" to "4"
 * select the dynamic, homework, notice and score layouts, and any other value falls back to the
 * title layout. getLayoutResId picks the layout and onUpdate binds it, but only title rows get any
 * binding. For those rows, dealWithTitle wires the entry views so that a tap posts a named Event
 * on the shared RxBus default instance, and any subscriber listening for that name reacts to it.
 */
package com.daltaria.exue_parent.ui.main.adapter;

import android.content.Context;
import android.view.View;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolFragmentAdapter extends CommonRecyclerAdapter<String> {

    private Context context;
    private List<String> list = new ArrayList<>();

    /**
     * The caller's list is passed to the superclass, and the same reference is also stored in this
     * class's own field.
     */
    public SchoolFragmentAdapter(Context context, List list) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, String item, final int position) {
        // Switching on a String calls item.hashCode(), so a null item throws NullPointerException
        // here and in getLayoutResId.
        switch (item) {
            case "0":
                dealWithTitle(helper,item,position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId(String item, int position) {
        switch (item) {
            case "0":
                return R.layout.adapter_school_title;
            case "1":
                return R.layout.adapter_school_dynamic;
            case "2":
                return R.layout.adapter_school_homework;
            case "3":
                return R.layout.adapter_school_notice;
            case "4":
                return R.layout.adapter_school_score;
            default:
                return R.layout.adapter_school_title;
        }
    }


    /**
     * Runs on every rebind of a title row. setOnClickListener replaces the listeners already set
     * on recycled views rather than adding to them. The event names "gotomore", "gotohomework",
     * "gotonotification", "gotocamera" and "onecard" are what subscribers must match.
     */
    private void dealWithTitle(BaseAdapterHelper helper, String item, int position) {
        View llMore = helper.getView(R.id.ll_more);
        llMore.setOnClickListener((view) -> {
            Event event = new Event("gotomore");
            RxBus.getDefault().post(event );
        });
        View homework = helper.getView(R.id.classhomework);
        homework.setOnClickListener((view) -> {
            Event event = new Event("gotohomework");
            RxBus.getDefault().post(event );
        });
        helper.getView(R.id.classdynamic);
        View reportSafety = helper.getView(R.id.rl_reportsafety);
        reportSafety.setOnClickListener((view) -> {

        });
        View notification = helper.getView(R.id.notification);
        notification.setOnClickListener((view) -> {
            Event event = new Event("gotonotification");
            RxBus.getDefault().post(event );

        });
        View skyClass = helper.getView(R.id.ll_skyclass);
        skyClass.setOnClickListener((view) -> {
            Event event = new Event("gotocamera");
            RxBus.getDefault().post(event );
        });
        View oneCard = helper.getView(R.id.ll_oneCard);
        oneCard.setOnClickListener((view) -> {
            Event event = new Event("onecard");
            RxBus.getDefault().post(event );
        });
    }

}
