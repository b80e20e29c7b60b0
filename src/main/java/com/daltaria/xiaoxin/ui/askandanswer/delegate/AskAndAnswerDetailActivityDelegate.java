/*
 * Delegate for the question-detail screen: it supplies the detail layout, binds its views in
 * initWidget, and shows a list of comments when the host calls setDataForList. initWidget must run
 * before setDataForList, because setDataForList uses the bound recycler view.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.askandanswer.adapter.AskAndAnswerDetailAdapter;
import com.daltaria.xiaoxin.ui.askandanswer.model.AskAndAnswerComment;

import java.util.List;

/**
 * 问答详情页
 */

public class AskAndAnswerDetailActivityDelegate extends BaseAppDelegate {
    AskAndAnswerDetailAdapter adapter;

    @BindView(R.id.activity_all_course)
    RelativeLayout activityAllCourse;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    List<AskAndAnswerComment> mlist;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_ask_and_answer_detail;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
    }

    /**
     * Each call builds a fresh adapter over the given list and replaces the previous one, keeping
     * the same list in mlist.
     */
    public void setDataForList(List<AskAndAnswerComment> list){
        mlist=list;

        adapter=new AskAndAnswerDetailAdapter(getActivity(),list);
        rvList.setAdapter(adapter);


    }

}
