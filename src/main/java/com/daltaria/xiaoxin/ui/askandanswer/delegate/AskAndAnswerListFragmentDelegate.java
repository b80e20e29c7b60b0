/*
 * Delegate for one page of the question list, wrapping a recycler view in a pull-to-refresh
 * layout. A pull to refresh reports "refrish" through the inherited interactiveListener, and a
 * load-more reports "loadmore". When loading finishes, the host calls completeRefrishOrLoadMore
 * with REFRISH or LOADMORE to stop the matching indicator.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.askandanswer.adapter.AskAndAnswerListAdapter;
import com.daltaria.xiaoxin.ui.heavencourse.adapter.MyCourseCommentAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class AskAndAnswerListFragmentDelegate extends BaseAppDelegate{

    public AskAndAnswerListAdapter askAndAnswerListAdapter;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;

    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;

    /**
     * Tags for completeRefrishOrLoadMore. They differ from the event strings sent in onRefresh and
     * onLoading, so passing "refrish" back matches neither tag and stops nothing.
     */
    public static final String REFRISH = "0";
    public static final String LOADMORE = "1";



    MyCourseCommentAdapter myCourseCommentAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_ask_and_answer_list;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Load-more is switched off here, and nothing in this delegate turns it back on.
        refreshLayout.setLoadMoreEnable(false);

        refreshLayout.setHeaderShowGravity(Gravity.RIGHT);
        refreshLayout.setHeaderView(new Header(getActivity()));
        refreshLayout.setFooterView(new FootView(getActivity()));
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("refrish",null);
                Log.e("wxq","refrish");
            }


            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore",null);
            }
        });
    }

    /**
     * Uses tag.equals, so a null tag throws NullPointerException. Any value other than "0" or "1"
     * leaves both indicators running.
     */
    public void completeRefrishOrLoadMore(String tag){
        if(tag.equals(REFRISH)){
            refreshLayout.refreshComplete();
        }
        if(tag.equals(LOADMORE)){
            refreshLayout.loadMoreComplete();
        }


    }


}
