/*
 * Manages one coupon list page: a recycler inside a pull-refresh layout, an empty-state view, and
 * an adapter for either unused or used coupons. Pull-down and pull-up gestures are forwarded to
 * the owning fragment as "refrish" and "loadmore" interactions. The fragment then supplies lists
 * through setDataForUnuseList or setDataForUsedList, toggles load more, and calls
 * completeRefrishOrLoadMore to end the spinners.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.deleagte;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.EveryCard;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.adapter.CardCouponUnuseFragmentAdapter;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.adapter.CardCouponUsedFragmentAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class CardCouponFragmentDelegate extends BaseAppDelegate{

    @BindView(R.id.rv_list)
    BaseWrapRecyclerView recyclerView;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;

    Header header;
    FootView footer;

    private CardCouponUnuseFragmentAdapter unuseadapter;
    private CardCouponUsedFragmentAdapter usedadapter;
    /**
     * Only shows the empty view; the next setData call with a non-empty list hides it again.
     */
    public  void setNoData(){
        nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_card_coupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }

    private void initview() {
        ButterKnife.bind(this,getRootView());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler's own pull-refresh and load-more are turned off so that only refreshLayout
        // handles the gestures.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        refreshLayout.setHeaderShowGravity(Gravity.RIGHT);
        refreshLayout.setRefreshEnable(true);
        refreshLayout.setLoadMoreEnable(true);

        refreshLayout.setHeaderView(new Header(getActivity()));

        // The footer is kept in a field so setLoadMoreEnable can remove and re-add the same view.
        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);

        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both callbacks pass a null bundle to the listener.
                interactiveListener.onInteractive("refrish", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore", null);
            }
        });
    }


    /**
     * The empty view is shown for an empty list and hidden otherwise, and the recycler is made
     * visible in both cases. The adapter is created only on the first call, so that call's
     * canClick is kept and later values are ignored; later calls just replace the rows.
     */
    public void setDataForUnuseList(List<EveryCard> cardList,boolean canClick) {
        if (cardList.size() <= 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.VISIBLE);
        if (unuseadapter == null) {
            unuseadapter = new CardCouponUnuseFragmentAdapter(getActivity(), cardList,canClick);
            recyclerView.setAdapter(unuseadapter);
        } else {
            unuseadapter.replaceAll(cardList);
        }
    }


    /**
     * Same flow for used cards; both adapters share one recycler, so whichever was set last is the
     * one displayed.
     */
    public void setDataForUsedList(List<EveryCard> hasList) {
        if (hasList.size() <= 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.VISIBLE);
        if (usedadapter == null) {
            usedadapter = new CardCouponUsedFragmentAdapter(getActivity(), hasList);
            recyclerView.setAdapter(usedadapter);
        } else {
            usedadapter.replaceAll(hasList);
        }
    }


    /**
     * Requires an earlier setDataForUnuseList call, since the adapter is null until then; the used
     * variant below has the same need.
     */
    public void notifyUnuseDataSetChanged() {
        unuseadapter.notifyDataSetChanged();
    }

    public void notifyUsedDataSetChanged() {usedadapter.notifyDataSetChanged();}

    /**
     * Turning load more off also removes the footer view from the layout, and turning it on puts
     * the same footer back.
     */
    public void setLoadMoreEnable(boolean b) {
        refreshLayout.setLoadMoreEnable(b);
        if (!b) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * Ends both states at once, so callers need not know whether a refresh or a load more was
     * running.
     */
    public void completeRefrishOrLoadMore() {
        refreshLayout.refreshComplete();
        refreshLayout.loadMoreComplete();
    }
}
