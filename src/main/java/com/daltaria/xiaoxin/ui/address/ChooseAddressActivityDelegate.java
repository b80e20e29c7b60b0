/*
 * View side of the address picker: a recycler list with a "no location" header row and one row per
 * POI, inside a pull layout whose footer triggers load more. Taps and load requests go to the
 * activity as string keys through interactiveListener. The activity answers by calling
 * setDataForList, setLoadMoreEnable and completeLoadMore, so the string keys used here must match
 * the activity's constants.
 */
package com.daltaria.xiaoxin.ui.address;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChooseAddressActivityDelegate extends BaseAppDelegate {

    /**
     * Replaced with a new adapter on every setDataForList call.
     */
    CommonRecyclerAdapter commonRecyclerAdapter;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(R.id.nodata)
    View nodata;
    LinearLayout llNotChoose;
    /**
     * The header row's check mark, visible when no place is selected.
     */
    ImageView iv_is_select;

    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    FootView footer;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_base_recycleview_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // Pull-to-refresh is off; only footer loading is used, so onRefresh stays empty.
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setHeaderShowGravity(Gravity.RIGHT);

        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);

        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoading() {
                // Same string as ChooseAddressActivity.LOADMORE; the activity answers by fetching
                // the next page.
                interactiveListener.onInteractive("ChooseAddressActivity.loadmore", null);
            }
        });
        View heardView = LayoutInflater.from(getActivity()).inflate(R.layout.choose_address_heard_item, null);
        llNotChoose = (LinearLayout) heardView.findViewById(R.id.ll_not_choose);
        iv_is_select = (ImageView) heardView.findViewById(R.id.iv_is_select);
        // Tapping the header tells the activity to clear the selection, and it also shows the mark
        // at once, before the activity redraws the list with an empty title.
        click(heardView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("noshowaddress", null);
                iv_is_select.setVisibility(View.VISIBLE);
            }
        });
        // The header is added before any adapter is set, so it sits above the POI rows.
        rvList.addHeaderView(heardView);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));


    }

    public void setDataForList(List<PoiItem> list, final String selectTitle) {
        // An empty title shows the header mark and any other title hides it; selectTitle is
        // dereferenced, so it must not be null.
        if (selectTitle.isEmpty()) {
            iv_is_select.setVisibility(View.VISIBLE);
        } else {
            iv_is_select.setVisibility(View.GONE);
        }
        // The adapter wraps the list passed in, which is the activity's accumulated datalist.
        commonRecyclerAdapter = new CommonRecyclerAdapter<PoiItem>(getActivity(), R.layout.choose_address_item, list) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, final PoiItem item, final int position) {
                // Matching is by title, so two POIs with the same title would both show the mark.
                if (item.getTitle().equals(selectTitle)) {
                    helper.setVisible(R.id.iv_is_select, true);
                } else {
                    helper.setVisible(R.id.iv_is_select, false);
                }
                helper.setText(R.id.location_name, item.getTitle());
                helper.setText(R.id.location_address, item.getSnippet());
                // The row sends its title under the "clickaddress" key and action, which match the
                // activity's EXTRAADDRESS and ACTIONCLICKADDRESS.
                click(helper.getView(), new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putString("clickaddress", item.getTitle());
                        interactiveListener.onInteractive("clickaddress", bundle);

                    }
                });
            }
        };
        rvList.setAdapter(commonRecyclerAdapter);
    }

    /**
     * Removes the footer view when loading is off and puts it back when on, so the footer is
     * hidden once no pages remain.
     */
    public void setLoadMoreEnable(boolean flag) {
        refreshLayout.setLoadMoreEnable(flag);
        if (!flag) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * The flag argument is ignored; it only ends the current load-more animation.
     */
    public void completeLoadMore(String flag) {
        refreshLayout.loadMoreComplete();
    }

    public void setNoChoose(String flag) {
        if (flag.isEmpty()) {
        }
    }


}
