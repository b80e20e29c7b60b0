/*
 * Fragment that shows a list of ParQuestionHomeworkDescData.PageBean.ListBean items passed in
 * through its arguments. getSubInstance stores the list in a Bundle under "extra_homeworkbean".
 * lazyLoadData later reads the list back and hands it to the view delegate, together with whatever
 * scroll listener was set beforehand.
 */
package com.daltaria.xiaoxin.ui.homework.fragment;

import android.os.Bundle;
import android.view.View;

import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.ui.homework.delegate.ParQuestionsHomeworkDescFragmentDelegate;
import com.daltaria.xiaoxin.ui.homework.interfaces.OnRecyclerScrollListener;

import java.util.ArrayList;
import java.util.List;

public class ParQuestionsHomeworkDescFragment extends MainBaseFragment<ParQuestionsHomeworkDescFragmentDelegate> {
    private List<ParQuestionHomeworkDescData.PageBean.ListBean> listBeanList;
    public static final String ACTION_WATCH_SUBJECT_ANSWER_DESC = "action_watch_subject_answer_desc";

    private OnRecyclerScrollListener scrollListener;

    public static ParQuestionsHomeworkDescFragment getSubInstance(
            List<ParQuestionHomeworkDescData.PageBean.ListBean> homeworkDescData) {
        ParQuestionsHomeworkDescFragment sf = new ParQuestionsHomeworkDescFragment();
        Bundle bundle = new Bundle();
        // The raw ArrayList cast requires the caller to pass an ArrayList; any other List
        // implementation throws ClassCastException here.
        bundle.putParcelableArrayList("extra_homeworkbean", (ArrayList) homeworkDescData);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void injectFragment() {

    }

    @Override
    public void lazyLoadData(View view) {
        listBeanList = getArguments().getParcelableArrayList("extra_homeworkbean");
        viewDelegate.setData(listBeanList);
        // The listener reaches the delegate only here, so setScrollListener must be called before
        // lazyLoadData runs; a later call only changes this fragment's field.
        viewDelegate.setScrollListener(scrollListener);
    }


    public void setScrollListener(OnRecyclerScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        if (ACTION_WATCH_SUBJECT_ANSWER_DESC.equals(action)) {
        }
    }

    @Override
    protected Class<ParQuestionsHomeworkDescFragmentDelegate> getDelegateClass() {
        return ParQuestionsHomeworkDescFragmentDelegate.class;
    }
}
