/*
 * Shows the recipe screen: the activity builds a list of ten placeholder strings and passes it to
 * its view delegate, which shows either a RecyclerView of them or an empty-state panel.
 */
package com.daltaria.exue_parent.ui.menu.activity;

import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.menu.delegate.MenuInforActivityDelegate;

import java.util.ArrayList;
import java.util.List;

public class MenuInforActivity extends MainBaseActivity<MenuInforActivityDelegate> {

    private List<String> list = new ArrayList<>();

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("食谱").setLeftClickListener(o -> finish());

    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
        // Adds "ss0" through "ss9", so the list always holds ten items and the setRecyclerViewData
        // branch is the one taken.
        for (int i = 0; i < 10; i++) {
            list.add("ss" + i);
        }
        if (list == null || list.isEmpty()) {
            viewDelegate.setNullData();
        } else {
            viewDelegate.setRecyclerViewData(list);
        }
    }

    @Override
    protected Class<MenuInforActivityDelegate> getDelegateClass() {
        return MenuInforActivityDelegate.class;
    }
}
