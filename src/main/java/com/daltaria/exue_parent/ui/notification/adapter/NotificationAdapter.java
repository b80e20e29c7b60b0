/*
 * Binds a list of untyped items to notification_item_new rows through CommonRecyclerAdapter.
 * onUpdate has an empty body, so each row keeps the layout's default content.
 */
package com.daltaria.exue_parent.ui.notification.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.SparseBooleanArray;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class NotificationAdapter extends CommonRecyclerAdapter<Object> {


    private static final String TAG = NotificationAdapter.class.getSimpleName();

    private static final String CLASSNOTICE = "班级通知";

    private static final String SCHOOLNOTICE = "学校通知";

    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    public NotificationAdapter(Context context, List<Object> noticeList) {
        // The list is handed to the base adapter as is; NotificationDelegate passes its totalList
        // here, so items added to that list show up after the adapter is notified.
        super(context, R.layout.notification_item_new, noticeList);
    }

    /**
     * The annotation marks onUpdate as needing API level 24 (N), which lint checks at call sites.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onUpdate(BaseAdapterHelper helper, Object item, int position) {

    }
}
