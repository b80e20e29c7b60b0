/*
 * Sets up the school tab: it inflates main_school_fragment, binds a CircleView and a list in
 * initWidget, and configures the list's layout manager. The list shows nothing until
 * setRecycelrViewData supplies strings, and tapping the circle restarts its animation.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.exue_parent.ui.main.adapter.SchoolFragmentAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.widget.CircleView;

import java.util.List;

public class SchoolFragmentDelegate extends BaseAppDelegate {


    @BindView(R.id.cv_circle)
    CircleView cvCircle;
    /**
     * The id comes from com.daltaria.im.R but must still exist in main_school_fragment.
     */
    @BindView(com.daltaria.im.R.id.rv_list)
    WrapRecyclerView rvList;


    public SchoolFragmentDelegate() {
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.main_school_fragment;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // Each tap calls startAnimation again on the same CircleView.
        cvCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cvCircle.startAnimation();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        // Nested scrolling is switched off so the list does not take part in scrolling with its
        // parent.
        rvList.setNestedScrollingEnabled(false);
        // The list may change size as adapter content changes, so a fixed size is not assumed.
        rvList.setHasFixedSize(false);
        // Children may draw outside the list's bounds rather than being clipped to it.
        rvList.setClipChildren(false);
    }


    /**
     * Each call builds a new adapter from the given list and replaces the old one; initWidget must
     * have bound rvList first.
     */
    public void setRecycelrViewData(List<String>  data){
        SchoolFragmentAdapter adapter = new SchoolFragmentAdapter(getActivity(), data);
        rvList.setAdapter(adapter);
    }
}
