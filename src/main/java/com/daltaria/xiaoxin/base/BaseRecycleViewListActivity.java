/*
 * Drives a paged list screen backed by one POST endpoint. initData loads the first page, and the
 * delegate's pull gestures arrive in onInteractive as REFRISH or LOADMORE, which call refrishData
 * or loadMoreData. Each request body is a JSON object with page, a row count of 10 and any extra
 * entries from otherParames; it is posted to getInitUrl and parsed by the subclass's converter.
 * Results collect in mlist, which is handed whole to the delegate, and a page with fewer than 10
 * items turns load-more off. All three paths share the page counter, and failures go to the
 * subclass's error hooks.
 */
package com.daltaria.xiaoxin.base;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.FlowableBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseRecycleViewListActivity<V extends BaseListDelegate,M extends BaseListData> extends MainBaseActivity<V> {


    /**
     * Tag values shared with the delegate's refresh listener: onInteractive switches on them, and
     * completeRefrishOrLoadMore compares against them.
     */
    public static final String REFRISH = "0";

    public static final String LOADMORE = "1";
    /**
     * Holds every item loaded across pages. Refresh and init clear it, load-more appends to it,
     * and the whole list goes to the delegate each time.
     */
    public List mlist = new ArrayList();
    public ResponseData<M> responseData;
    /**
     * Page number of the latest request. initRefrishParame resets it to 1, LOADMORE raises it, and
     * a failed load-more lowers it again.
     */
    int page = 1;
    int rows = 10;
    /**
     * Extra fields merged into every request body. It must be filled before a request is built for
     * the entries to be sent.
     */
    public ArrayMap<String, String> otherParames = new ArrayMap<>(5);

    /**
     * Last JSON bodies built for refresh and load-more. refrishData posts currentRefrishParames
     * right after rebuilding it.
     */
    String currentRefrishParames = "";
    String currentLoadMoreParames = "";

    @Override
    public void onInteractive(String tag, Bundle bundle) {
        // Tags other than the two constants are ignored.
        switch (tag) {
            case REFRISH:
                refrishData();
                break;
            case LOADMORE:
                // page is advanced before the request and is rolled back on failure, so the
                // next load-more asks for the same page again.
                page++;
                loadMoreData();
                break;
        }
    }

    /**
     * 初始化刷新参数
     *
     * @return
     */
    public String initRefrishParame() {
        // Resetting here makes every refresh start from the first page, however far load-more had
        // gone.
        page = 1;
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("rows", 10);
        if (otherParames != null) {

            // Entries are put after page and rows, so an otherParames key named page or rows
            // replaces them. For example, page "3" would send "3" as the page.
            for (Map.Entry<String, String> stringStringEntry : otherParames.entrySet()) {
                json.put(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        currentRefrishParames = json.toString();
        return currentRefrishParames;
    }

    /**
     * 初始化加载更多参数,默认是上次的刷新参数加上PAGE
     *
     * @return
     */
    public String initLoadMoreParames() {

        // Uses the page already advanced by onInteractive. For example, after a refresh and one
        // load-more, the body carries page 2.
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("rows", 10);

        if (otherParames != null) {
            for (Map.Entry<String, String> stringStringEntry : otherParames.entrySet()) {
                json.put(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        currentLoadMoreParames = json.toString();
        return currentLoadMoreParames;
    }

    /**
     * 刷新
     */
    public void refrishData() {
        // The body is built first because the request reads currentRefrishParames. bindUntilEvent
        // ends the subscription when the activity is destroyed.
        initRefrishParame();
        ((Flowable)((PostRequest)ApiService.basePostRequest(getInitUrl(), currentRefrishParames, this).converter(getJsonConverter())).adapt(new FlowableBody()))
                .compose(RxUtils.rxSchedulerHelper(null))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetworkSubscriber<M>() {
                    @Override
                    public void onSuccess(M response) {

                        // The list is cleared before the result is checked, so a null or empty
                        // response leaves no items.
                        mlist.clear();
                        if (response != null && response.list != null && response.list.size() > 0) {
                            // Ten or more items mean another page may exist. For example, 10 items
                            // keep load-more on and 7 turn it off.
                            if (response.list.size() >= 10) {
                                viewDelegate.setLoadMoreEnable(true);
                            } else {
                                viewDelegate.setLoadMoreEnable(false);
                            }
                            mlist.addAll(response.list);
                            viewDelegate.setDataForList(mlist);

                        } else {
                            viewDelegate.setLoadMoreEnable(false);
                            // Passing the emptied list lets the delegate call setNodata and give
                            // any existing adapter an empty list.
                            viewDelegate.setDataForList(mlist);
                        }
                    }

                    @Override
                    public boolean dealHttpException(String httpCode, String message, Throwable e) {
                        refrishError(httpCode,message,e);
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        // Ends the pull-down animation when the stream completes, before the base
                        // completion handling.
                        viewDelegate.completeRefrishOrLoadMore(REFRISH);
                        super.onComplete();
                    }
                });

    }

    /**
     * Supplies the parser that turns the response into ResponseData<M>; initData, refrishData and
     * loadMoreData all use it.
     */
    public abstract JsonConverter<ResponseData<M>> getJsonConverter();

    /**
     * 初始化，获取完参数列表
     */
    public void initData() {
        ((Flowable)((PostRequest)ApiService.basePostRequest(getInitUrl(), initRefrishParame(), this)
                .converter(getJsonConverter())).adapt(new FlowableBody()))
                .compose(RxUtils.rxSchedulerHelper(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetworkSubscriber<M>() {
                    @Override
                    public void onSuccess(M response) {
                        page = 1;
                        mlist.clear();
                        if (response != null && response.list != null && response.list.size() > 0) {
                            if (response.list.size() >= 10) {
                                viewDelegate.setLoadMoreEnable(true);
                            } else {
                                viewDelegate.setLoadMoreEnable(false);
                            }
                            mlist.addAll(response.list);
                            viewDelegate.setDataForList(mlist);
                        } else {
                            // Unlike refrishData, an empty first load only calls setNodata and
                            // leaves any existing adapter contents as they were.
                            viewDelegate.setLoadMoreEnable(false);
                            viewDelegate.setNodata();
                        }


                    }

                    @Override
                    public boolean dealHttpException(String httpCode, String message, Throwable e) {
                        initError(httpCode,message,e);
                        return true;
                    }

                    @Override
                    public void onComplete() {

                        super.onComplete();
                    }
                });
    }

    /**
     * Endpoint posted to by init, refresh and load-more alike; the body carries the page.
     */
    public abstract String getInitUrl();

    /**
     * 加载更多
     */
    public void loadMoreData() {
        ((Flowable)((PostRequest)ApiService.basePostRequest(getInitUrl(), initLoadMoreParames(), this)
                .converter(getJsonConverter())).adapt(new FlowableBody()))
                .compose(RxUtils.rxSchedulerHelper(null))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetworkSubscriber<M>() {
                    @Override
                    public void onSuccess(M response) {
                        // Nothing is cleared here, so the new items are appended after those
                        // already shown.
                        if (response != null && response.list != null && response.list.size() > 0) {
                            if (response.list.size() >= 10) {
                                viewDelegate.setLoadMoreEnable(true);
                            } else {
                                viewDelegate.setLoadMoreEnable(false);
                            }
                            mlist.addAll(response.list);
                            viewDelegate.setDataForList(mlist);

                        } else {
                            // An empty page turns load-more off and keeps the items already
                            // listed.
                            viewDelegate.setLoadMoreEnable(false);
                        }
                    }

                    @Override
                    public boolean dealHttpException(String httpCode, String message, Throwable e) {
                        page--;
                        loadMoreError(httpCode, message, e);
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the pull-up animation after the base completion handling.
                        viewDelegate.completeRefrishOrLoadMore(LOADMORE);
                    }
                });
    }

    /**
     * 当列表的初始化出现问题是调用
     * @param httpCode
     * @param message
     * @param e
     */
    public abstract void initError(String httpCode, String message, Throwable e);


    /**
     * 当刷新列表过程出现问题的时候
     *
     */
    public abstract void refrishError(String httpCode, String message, Throwable e);

    /**
     * 当加载更多出现问题的时候
     */
    public abstract void loadMoreError(String httpCode, String message, Throwable e);
}
