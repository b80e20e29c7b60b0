/*
 * Hosts the exploration list screen. initWidget binds the views, builds the top bar and first
 * fills the list with a simulated-data adapter; setRecycleViewData later swaps in an adapter
 * backed by the real list. A tap on the top bar's search icon reaches the owner through
 * interactiveListener as "gotosearch". stopbanner and updataAdapter act on the real adapter, so
 * setRecycleViewData must run first, or the field is still null and they throw
 * NullPointerException.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.exue_parent.ui.main.adapter.ExplorationFragmentAdapter;
import com.daltaria.exue_parent.ui.main.adapter.ExplorationFragmentWithSimulatedDataAdapter;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.widget.CustomGridLayoutManager;

import java.util.List;

public class ExplorationFragmentDelegate extends BaseAppDelegate {
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    private CustomGridLayoutManager layoutManager;
    private ExplorationFragmentAdapter explorationRecommendFragmentAdapter;
    private ExplorationFragmentWithSimulatedDataAdapter simulatedDataAdapter;

    @Override
    public int getRootLayoutId() {
        // The layout comes from com.daltaria.xiaoxin.R, while rv_list and the header bar id come
        // from com.daltaria.im.R.
        return com.daltaria.xiaoxin.R.layout.main_exploration_fragment;
    }

    @Override
    public void initWidget() {
        // Binding must come first, because initRecyclerView and the adapter setup both dereference
        // rvList.
        ButterKnife.bind(this, getRootView());
        new TopBarBuilder(get(R.id.top_title_headerbar))
                .setLeftImageRes(com.daltaria.xiaoxin.R.mipmap.main_top_search)
                .setLeftClickListener((o) -> interactiveListener.onInteractive("gotosearch", null))
                .setTitle(getActivity().getString(com.daltaria.xiaoxin.R.string.main_exploration))
                .setRightImageRes(com.daltaria.xiaoxin.R.mipmap.main_scan)
                .setRightImageClickListener((o) -> {
                });
        initRecyclerView();
        simulatedDataAdapter = new ExplorationFragmentWithSimulatedDataAdapter(getActivity(),com.daltaria.xiaoxin.R.layout.main_exlporation_fragment_list_normal);
        rvList.setAdapter(simulatedDataAdapter);
    }

    private void initRecyclerView() {
        layoutManager = new CustomGridLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(false);
        rvList.setClipChildren(false);
    }

    public void setRecycleViewData(List list) {
        // Each call builds a new adapter and replaces whatever rvList held, including the
        // simulated-data adapter set in initWidget.
        explorationRecommendFragmentAdapter = new ExplorationFragmentAdapter(getActivity(), com.daltaria.xiaoxin.R.layout.main_exlporation_fragment_list_normal, list);
        rvList.setAdapter(explorationRecommendFragmentAdapter);
    }

    public void stopbanner() {
        explorationRecommendFragmentAdapter.stopBanner();
    }

    public void stopScore() {
        // Disables scrolling through the custom layout manager, which exists only after initWidget
        // has run.
        layoutManager.setScrollEnabled(false);
    }

    public void updataAdapter() {
        explorationRecommendFragmentAdapter.notifyDataSetChanged();
    }

    public void returnToTop() {

        rvList.smoothScrollToPosition(0);
    }

}
