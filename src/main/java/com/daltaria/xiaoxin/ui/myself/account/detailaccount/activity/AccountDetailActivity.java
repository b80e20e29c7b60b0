/*
 * Shows a paged list of account cash-detail rows, fetched from one of two account endpoints chosen
 * by Global.loginType: value 2 uses the TeachAccount service and teachlist, any other value uses
 * ParentAccount and parentlist. initEventAndData loads the first page, and the delegate's refresh
 * and load-more events reach onInteractive, which routes them to refreshAccountDetail or
 * loadAccountDetail. All three request methods share mpage, the next page to ask for, which each
 * successful non-empty response sets from the server's curPage. Loaded rows build up in the list
 * field, and the whole list is handed to the delegate after each change.
 */
package com.daltaria.xiaoxin.ui.myself.account.detailaccount.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.AccountDetailData;
import com.daltaria.xiaoxin.model.AccountDetailTeachData;
import com.daltaria.xiaoxin.ui.myself.account.detailaccount.delegate.AccountDetailDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen whose view work is done by AccountDetailDelegate through viewDelegate; this class only
 * fetches data and tells the delegate what to show.
 */
public class AccountDetailActivity extends MainBaseActivity<AccountDetailDelegate> {

    /**
     * Passed to completeRefreshOrLoadMore so the delegate knows which indicator to stop: 0 for
     * pull-to-refresh, 1 for load more.
     */
    private static final int TYPE_REFRESH = 0;
    private static final int TYPE_LOADMORE = 1;
    /**
     * Next page to request; starts at 1, and after a full page it becomes curPage + 1, so curPage
     * 2 gives 3.
     */
    private int mpage = 1;
    /**
     * Rows in a full page: a load-more response with fewer rows is treated as the last page.
     */
    private static final int NUMBER_10 = 10;
    /**
     * Rows gathered so far for loginType 2; parentlist plays the same role for other login types,
     * and only the list matching Global.loginType is filled.
     */
    private List<AccountDetailTeachData.UserCashDetailsBean> teachlist = new ArrayList<>();
    private List<AccountDetailData.UserCashDetailsBean> parentlist = new ArrayList<>();
    private static final String ACCOUNTDETAIL = "账户明细";
    /**
     * Event names received in onInteractive; they must equal the strings the delegate sends, or
     * the switch ignores the event.
     */
    private static final String ACTION_REFRESH = "refresh"; //刷新
    private static final String ACTION_LOADMORE = "loadmore"; //加载更多
    /**
     * Toast text shown when a refresh returns no rows.
     */
    private static final String TIPS_REFRESH = "没有新的数据";

    @Override
    protected Class<AccountDetailDelegate> getDelegateClass() {
        return AccountDetailDelegate.class;
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initCustomTopbar() {
        // The left back icon simply calls onBackPressed.
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setTitleAndColor(ACCOUNTDETAIL, ContextCompat.getColor(this,R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(view -> onBackPressed());
    }

    @Override
    protected void initEventAndData() {
            // mpage is still 1 here, so this loads the first page into an empty list.
            requestAccountDetail(mpage);
    }

    @Override
    protected void setStatusBar() {
        // When switching the status bar to dark mode succeeds a white bar is set, otherwise it
        // falls back to a black bar.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    public void onInteractive(String eventType, Bundle data) {
        // Event types other than the two actions fall to default and do nothing.
        switch (eventType) {
            case ACTION_REFRESH:
                //下拉刷新
                mpage = 1;
                // mpage is reset to 1 before refreshing so the newest page is fetched rather than
                // the next unread one; the refresh then replaces the list instead of appending.
                refreshAccountDetail(mpage);
                break;
            case ACTION_LOADMORE:
                // Uses mpage as left by the last successful response, so no increment is needed
                // here.
                loadAccountDetail(mpage);
                break;
            default:
                break;
        }

    }

    /**
     * 请求第一页账户明细
     *
     */
    private void requestAccountDetail(int page) {
        // The same Global.loginType test appears in all three request methods; the branches differ
        // only in endpoint, model type, list and delegate setter.
        if (Global.loginType == 2){
            // This is the only call that passes true as the last argument; refresh and load more
            // pass false.
            MainApiService.TeachAccount.getAccountInfo(this,page,"",true).subscribe(new NetworkSubscriber<AccountDetailTeachData>() {
                @Override
                protected void onSuccess(AccountDetailTeachData accountDetailData) {
                    // A null body, a null list or an empty list all count as no data and show the
                    // empty page.
                    if(accountDetailData != null && accountDetailData.userCashDetails != null && !accountDetailData.userCashDetails.isEmpty()) {
                        viewDelegate.showNoDataPage(false);
                        teachlist.addAll(accountDetailData.userCashDetails);
                        // The next page comes from the server's curPage, not from the page asked
                        // for: curPage 1 gives mpage 2.
                        mpage = accountDetailData.curPage;
                        mpage++;
                        viewDelegate.setTeachDataForList(teachlist);
                    }else{
                        viewDelegate.showNoDataPage(true);
                    }

                }

                // On a request error the empty page is shown and true is returned without calling
                // the base handler.
                @Override
                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                    viewDelegate.showNoDataPage(true);
                    return true;
                }
            });
        }else {
            MainApiService.ParentAccount.getAccountInfo(this,page,"",true).subscribe(new NetworkSubscriber<AccountDetailData>() {
                @Override
                protected void onSuccess(AccountDetailData accountDetailData) {
                    if(accountDetailData != null && accountDetailData.userCashDetails != null && !accountDetailData.userCashDetails.isEmpty()) {
                        viewDelegate.showNoDataPage(false);
                        parentlist.addAll(accountDetailData.userCashDetails);
                        mpage = accountDetailData.curPage;
                        mpage++;
                        viewDelegate.setParentDataForList(parentlist);
                    }else{
                        viewDelegate.showNoDataPage(true);
                    }
                }

                @Override
                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                    viewDelegate.showNoDataPage(true);
                    return true;
                }
            });
        }

    }

    /**
     * 刷新获取账户明细信息
     * @param page
     */
    private void refreshAccountDetail(int page) {
        // Refresh runs only after onInteractive has set mpage to 1.
        if (Global.loginType == 2){
            MainApiService.TeachAccount.getAccountInfo(this,page,"",false)
                    .subscribe(new NetworkSubscriber<AccountDetailTeachData>() {
                        @Override
                        protected void onSuccess(AccountDetailTeachData accountDetailData) {
                            if(accountDetailData != null && accountDetailData.userCashDetails != null && !accountDetailData.userCashDetails.isEmpty()) {
                                viewDelegate.showNoDataPage(false);
                                // Clearing first makes a refresh replace old rows rather than
                                // duplicate them.
                                teachlist.clear();
                                teachlist.addAll(accountDetailData.userCashDetails);
                                mpage = accountDetailData.curPage;
                                mpage++;
                                viewDelegate.updateTeachDataForList(teachlist);
                                // resetLoadMore turns loading more back on, which an earlier short
                                // or failed load-more may have removed.
                                viewDelegate.resetLoadMore();
                                viewDelegate.completeRefreshOrLoadMore(TYPE_REFRESH);
                            }else{
                                // An empty refresh keeps the rows on screen and mpage at 1, and
                                // only shows a toast and stops the refresh indicator.
                                ToastUtils.showToast(TIPS_REFRESH);
                                viewDelegate.completeRefreshOrLoadMore(TYPE_REFRESH);
                            }

                        }

                        @Override
                        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                            // The empty page is shown only if nothing has been loaded yet, so rows
                            // already on screen stay visible after a failed refresh.
                            viewDelegate.showNoDataPage(teachlist.isEmpty());
                            viewDelegate.completeRefreshOrLoadMore(TYPE_REFRESH);
                            // Unlike the first request and load more, the error is also passed on
                            // to the base handler after the no-data page is updated.
                            return super.dealHttpException(code, errorMsg, e);
                        }
                    });
        }else {
            MainApiService.ParentAccount.getAccountInfo(this,page,"",false)
                    .subscribe(new NetworkSubscriber<AccountDetailData>() {
                        @Override
                        protected void onSuccess(AccountDetailData accountDetailData) {
                            if(accountDetailData != null && accountDetailData.userCashDetails != null && !accountDetailData.userCashDetails.isEmpty()) {
                                viewDelegate.showNoDataPage(false);
                                // Same replace-then-reset order as the loginType 2 branch above.
                                parentlist.clear();
                                parentlist.addAll(accountDetailData.userCashDetails);
                                mpage = accountDetailData.curPage;
                                mpage++;
                                viewDelegate.updateParentDataForList(parentlist);
                                viewDelegate.resetLoadMore();
                                viewDelegate.completeRefreshOrLoadMore(TYPE_REFRESH);
                            }else{
                                ToastUtils.showToast(TIPS_REFRESH);
                                viewDelegate.completeRefreshOrLoadMore(TYPE_REFRESH);
                            }
                        }

                        @Override
                        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                            // Same rule as above: the empty page appears only when parentlist
                            // holds no rows.
                            viewDelegate.showNoDataPage(parentlist.isEmpty());
                            viewDelegate.completeRefreshOrLoadMore(TYPE_REFRESH);
                            return super.dealHttpException(code, errorMsg, e);
                        }
                    });
        }

    }

    /**
     * 加载更多之后的所有信息
     * @param page
     */
    private void loadAccountDetail(int page) {
        if (Global.loginType == 2){
            MainApiService.TeachAccount.getAccountInfo(this,page,"",false).subscribe(new NetworkSubscriber<AccountDetailTeachData>() {
                @Override
                protected void onSuccess(AccountDetailTeachData accountDetailData) {
                    if (accountDetailData != null && accountDetailData.userCashDetails != null && !accountDetailData.userCashDetails.isEmpty()){
                        // A short page ends paging: rows are still appended, mpage stays at
                        // curPage and the load-more footer is removed. For example curPage 3 with
                        // 7 rows leaves mpage 3, while curPage 3 with 10 rows sets mpage to 4 and
                        // keeps loading more on.
                        if (accountDetailData.userCashDetails.size() < NUMBER_10){
                            teachlist.addAll(accountDetailData.userCashDetails);
                            mpage = accountDetailData.curPage;
                            viewDelegate.updateTeachDataForList(teachlist);
                            viewDelegate.removeLoadMore();
                        }else {
                            teachlist.addAll(accountDetailData.userCashDetails);
                            mpage = accountDetailData.curPage;
                            mpage++;
                            viewDelegate.updateTeachDataForList(teachlist);
                        }

                    }else {
                        // A null or empty response also removes load more and leaves mpage and the
                        // list unchanged.
                        viewDelegate.removeLoadMore();
                    }
                    // Runs after every success path, so the load-more indicator always stops.
                    viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                }

                @Override
                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                    // On error the indicator stops and load more is removed; rows already loaded
                    // are kept and mpage is unchanged.
                    viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                    viewDelegate.removeLoadMore();
                    return true;
                }
            });
        }else{
            MainApiService.ParentAccount.getAccountInfo(this,page,"",false).subscribe(new NetworkSubscriber<AccountDetailData>() {
                @Override
                protected void onSuccess(AccountDetailData accountDetailData) {
                    if (accountDetailData != null && accountDetailData.userCashDetails != null && !accountDetailData.userCashDetails.isEmpty()){
                        // Same short-page rule as the loginType 2 branch: fewer than NUMBER_10
                        // rows keeps mpage at curPage and removes load more.
                        if (accountDetailData.userCashDetails.size() < NUMBER_10){
                            parentlist.addAll(accountDetailData.userCashDetails);
                            mpage = accountDetailData.curPage;
                            viewDelegate.updateParentDataForList(parentlist);
                            viewDelegate.removeLoadMore();
                        }else {
                            parentlist.addAll(accountDetailData.userCashDetails);
                            mpage = accountDetailData.curPage;
                            mpage++;
                            viewDelegate.updateParentDataForList(parentlist);
                        }

                    }else {
                        viewDelegate.removeLoadMore();
                    }
                    // Stops the load-more indicator whichever branch above ran.
                    viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                }

                @Override
                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                    // As in the other branch, a failed load-more keeps parentlist and mpage and
                    // turns loading more off until the next refresh.
                    viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                    viewDelegate.removeLoadMore();
                    return true;
                }
            });
        }

    }
}
