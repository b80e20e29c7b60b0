/*
 * Hosts the bank card list screen: a recycler view with pull-to-refresh and load-more turned off,
 * an empty-state panel, and an add-card row that notifies the host with the add action. The host
 * supplies the cards through setDataForList, which builds a fresh BankCardAdapter with the given
 * action. Later refreshes go through updateDataForList on that same adapter.
 */
package com.daltaria.xiaoxin.ui.myself.account.bankcard.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.UserBankCardData;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.adapter.BankCardAdapter;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class BankCardDelegate extends BaseAppDelegate {

    private static final String ACTION_ADDBANKCARD = "addbanckcard";

    @BindView(R.id.rv_list)
    BaseWrapRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.null_content)
    LinearLayout nullContent;
    @BindView(R.id.addbankcardcontent)
    TextView content;
    @BindView(R.id.add_bankcard)
    View relativeLayout;
    @BindView(R.id.jiahao)
    ImageView jiahao;

    /**
     * Stays null until setDataForList runs, and updateDataForList depends on it.
     */
    private BankCardAdapter adapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        initview();
    }

    private void initview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        refreshLayout.setRefreshEnable(false);
        // Login type 2 switches the plus icon and the colour of the add-card text.
        if (Global.loginType == 2) {
            jiahao.setImageResource(R.mipmap.jiahao);
            content.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_0093e8));
        }

        click(relativeLayout,v -> interactiveListener.onInteractive(ACTION_ADDBANKCARD,null));
    }

    /**
     * True shows the empty-state panel; false removes it from the layout entirely by setting it to
     * GONE rather than INVISIBLE.
     */
    public void showNoDataPage(boolean isShow) {
        if (isShow) {
            nullContent.setVisibility(View.VISIBLE);
        } else {
            nullContent.setVisibility(View.GONE);
        }
    }

    public void setDataForList(List<UserBankCardData> bankCardDataList,String action) {
         // The action is passed through so the adapter can decide whether row taps post a
         // selection event.
         adapter = new BankCardAdapter(getActivity(), bankCardDataList,action);
         recyclerView.setAdapter(adapter);
    }

    public void updateDataForList(List<UserBankCardData> bankCardDataList) {
        // Must be called after setDataForList, otherwise adapter is null; the existing adapter
        // keeps its original action.
        adapter.replaceAll(bankCardDataList);
    }
}
