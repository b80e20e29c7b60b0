/*
 * Delegate for the question search screen: it supplies the search layout and, in initWidget, binds
 * the views and gives the results recycler view a linear layout manager.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.askandanswer.adapter.AskAndAnswerSearchAdapter;

public class AskAndAnswerSearchDelegate extends BaseAppDelegate{

    AskAndAnswerSearchAdapter adapter;

    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_ask_and_answer_search;
    }

    @Override
    public void initWidget() {
        // Binding fills rvList from the root view, so it must run before the layout manager is set
        // on the next line.
        ButterKnife.bind(this,getRootView());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

}
