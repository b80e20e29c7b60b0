/*
 * Fragment that shows a question-and-answer list whose kind comes from the "type" argument.
 * commonLoad copies that argument into currentType, and lazyLoadData branches on it afterwards, so
 * the argument must be set before commonLoad runs.
 */
package com.daltaria.xiaoxin.ui.askandanswer.fragment;

import android.os.Bundle;
import android.view.View;

import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.askandanswer.delegate.AskAndAnswerListFragmentDelegate;

/**
 * 问答列表，类型由参数 "type" 决定
 */
public class AskAndAnswerListFragment extends MainBaseFragment<AskAndAnswerListFragmentDelegate> {

    public static final String New = "0";
    public static final String HOT = "1";
    public static final String WAIT = "2";


    /**
     * Comes from the "type" argument and stays null when the fragment has no arguments.
     */
    public String currentType;

    @Override
    protected void injectFragment() {


    }

    @Override
    public void commonLoad(View view) {

        if(getArguments()!=null)
        {
            currentType = getArguments().getString("type");
            showLog("common"+currentType);
        }
    }

    @Override
    public void lazyLoadData(View view) {

        showLog("lazy"+currentType);

        // A null type is mapped to the empty string because a switch on a null String throws
        // NullPointerException; the empty string then falls through to default.
        switch (currentType == null ? "" : currentType){

            case New:
                break;
            case HOT:
            break;
            case WAIT:
                break;
            default:
                break;
        }



    }

    @Override
    protected Class getDelegateClass() {
        return AskAndAnswerListFragmentDelegate.class;
    }




    @Override
    public void onInteractive(String event, Bundle bundle) {

    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
