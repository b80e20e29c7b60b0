/*
 * Wraps the main screen's bottom navigation. After initWidget binds the views,
 * initBottomNacigationView hands the fragment list and the pager to the navigation view and
 * registers this delegate as its tab listener. Tab selections go to the owner through
 * interactiveListener as "action_MainActivity.tabselect", with the tab index under "position".
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.viewpage.NoScrollViewPager;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.widget.BottomNacigationView;

import java.util.ArrayList;

public class MainDelegate extends BaseAppDelegate implements BottomNacigationView.OnBottomTabSelectListener {

    @BindView(R.id.main_bnv)
    BottomNacigationView main_bnv;
    @BindView(R.id.main_fl_container)
    NoScrollViewPager mainFlContainer;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
    }

    public void setText(CharSequence charSequence) {

    }

    /**
     * Must run after initWidget, because main_bnv stays null until ButterKnife binds it.
     */
    public void initBottomNacigationView(FragmentManager fragmentManager, ArrayList<Fragment> list) {
        main_bnv.setFragments(fragmentManager, mainFlContainer, list);
        main_bnv.setListener(this);
    }
    //初始化tablayout选中项
    public void setFragments(int index) { main_bnv.setFragments(index);main_bnv.changeTextAndImg(index); }
    public void hideRedPoint(int index) {main_bnv.hideRedPointAndNum(index);}
    public void showNum(int index, int number,boolean isShowRed) {main_bnv.showNum(index, number,isShowRed);}



    @Override
    public void onTabSelect(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        interactiveListener.onInteractive("action_MainActivity.tabselect", bundle);
    }

    @Override
    public void onTabReselect(int position) {

    }

    public int getHeight(){
        // Each 0 is a MeasureSpec with UNSPECIFIED mode and size 0, so the bar reports its own
        // preferred height even before layout has run.
        main_bnv.measure(0,0);
        return main_bnv.getMeasuredHeight();
    }

}
