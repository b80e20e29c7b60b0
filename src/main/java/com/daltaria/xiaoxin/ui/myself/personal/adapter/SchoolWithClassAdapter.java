/*
 * Binds each Clazz to one row of a list grouped by school, and posts a switch-school event when a
 * row is tapped. Grouping is worked out by comparing each item's schoolId with its neighbours in
 * mData. Items of one school must therefore sit next to each other for the group headers and gaps
 * to come out right. The colour of the selection circle depends on the global login type.
 */
package com.daltaria.xiaoxin.ui.myself.personal.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class SchoolWithClassAdapter extends CommonRecyclerAdapter<Clazz>{

    /**
     * Action string of the RxBus event, sent with the tapped Clazz as payload; subscribers must
     * match this exact value.
     */
    public static final String ACTION_SWITCHSCHOOL = "com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity.switch_school";

    public SchoolWithClassAdapter(Context context, List<Clazz> data) {
        super(context, R.layout.myinfo_school_info, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Clazz item, int position) {
        helper.setText(R.id.tv_schoolname, item.schoolName);
        // An empty className hides the class label, so a row can show the school alone.
        if (StringUtils.isEmpty(item.className)){
            helper.setVisible(R.id.tv_classname, false);
        }else{
            helper.setVisible(R.id.tv_classname, true);
            helper.setText(R.id.tv_classname, item.className);
        }

        // Login type 2 uses the blue selector; any other value uses the orange one.
        if (Global.loginType == 2) {
            helper.setImageResource(R.id.select, R.drawable.selector_circle_blue);
        } else {
            helper.setImageResource(R.id.select, R.drawable.selector_circle_orange);
        }
        helper.getView(R.id.select).setSelected(item.isSelected);
        // The grey gap and the school header only open a group; for schoolIds A, A, B they show at
        // positions 0 and 2 but not at 1. schoolId must be non-null, since it is compared with
        // equals.
        if(position == 0){
            helper.setVisible(R.id.gery_space, true);
            helper.setVisible(R.id.rl_school, true);
        }else{
            boolean isShowSchool = !mData.get(position - 1).schoolId.equals(item.schoolId);
            helper.setVisible(R.id.gery_space, isShowSchool);
            helper.setVisible(R.id.rl_school, isShowSchool);
        }
        // The white gap closes a group; for A, A, B it shows at positions 1 and 2 but not at 0.
        if(position == getItemCount() - 1){
            helper.setVisible(R.id.white_space, true);
        }else{
            boolean showWhiteSpace = !mData.get(position + 1).schoolId.equals(item.schoolId);
            helper.setVisible(R.id.white_space, showWhiteSpace);
        }
        // A tap anywhere on the row posts the item; the adapter itself never changes isSelected.
        RxUtils.click(helper.getView(), (v) ->{
            Event event = new Event(ACTION_SWITCHSCHOOL, item);
            RxBus.getDefault().post(event);
        });
    }
}
