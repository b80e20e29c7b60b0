/*
 * Loads, pages and updates one red-packet list, unused or used, chosen by the "type" argument that
 * commonLoad stores in currentType. lazyLoadData makes the first request, and the delegate's
 * load-more footer calls onInteractive to fetch later pages. Each response is appended to an
 * in-memory list that is handed back to RedPacketFragmentDelegate. Requests are made only when
 * Global.loginType is 2. An RXACTION_REFRESH_UNUSE_ADAPTER event sends a packet's bonusId to
 * getGetRedPacket; on success the NOUSE instance drops that row and posts ACTION_USED, and the
 * USED instance then reloads from page 1.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.RedPacketData;
import com.daltaria.xiaoxin.model.RedPacketTeachData;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.activity.RedPacketActivity;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.delegate.RedPacketFragmentDelegate;

import java.util.ArrayList;
import java.util.List;

public class RedPacketFragment extends MainBaseFragment<RedPacketFragmentDelegate> {

    /**
     * Next page to request for the NOUSE list; it starts at 1 and moves past the returned page
     * only after a full page arrives.
     */
    private int nousepage = 1;

    /**
     * Next page to request for the USED list; it is reset to 1 before every full reload.
     */
    private int usedpage = 1;

    public static final String RXACTION_REFRESH_UNUSE_ADAPTER = "refreshunuse";

    private static final String RXACTION_REFRESH_USED_ADAPTER = "refreshused";

    private static final String ACTION_USED = "used";

    /**
     * Rows from every page loaded so far; after each page the whole list is passed to the
     * delegate.
     */
    private List<RedPacketTeachData.InfoBean> teachunuse = new ArrayList<>();

    private List<RedPacketTeachData.InfoBean> teachused = new ArrayList<>();
    private List<RedPacketTeachData.InfoBean> saveList = new ArrayList<>();

    private List<RedPacketData.UserBonusBean> parentunuse = new ArrayList<>();

    private List<RedPacketData.UserBonusBean> parentused = new ArrayList<>();

    /**
     * Holds NOUSE or USED from the arguments and decides which list each request, load-more and
     * bus event affects; it stays null when no arguments were set.
     */
    private String currentType;

    /**
     * 类型-未使用
     */
    public static final String NOUSE = "未使用";

    /**
     * 类型-已使用
     */
    public static final String USED = "已使用";

    private static final String ACTION_LOADMORE = "loadmore";

    private static final String TYPE = "type";

    private static final String TIPS_LOADMORE = "没有更多数据";

    /**
     * Page-size threshold: a response with fewer rows than this is treated as the last page.
     */
    private static final int NUMBER_10 = 10;

    private static final String REQUEST = "bonusId";

    public static final int TYPE_LOADMORE = 1;

    private static final int NOUSE_STATE = 0;

    private static final int USEED_STATE = 1;

    @Override
    protected void injectFragment() {
    }

    @Override
    public void commonLoad(View view) {
        if (getArguments() != null) {
            currentType = getArguments().getString(TYPE);
        }
    }

    @Override
    protected Class getDelegateClass() {
        return RedPacketFragmentDelegate.class;
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        switch (action) {
            case ACTION_LOADMORE:
                // Any type other than NOUSE, including null, pages the used list.
                if (NOUSE.equals(currentType)) {
                    loadnouse(nousepage);
                } else {
                    loadused(usedpage);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 上拉加载已使用更多
     */
    private void loadused(int page) {
        // The cast means this request works only inside RedPacketActivity. Example: a request for
        // usedpage 2 returns 10 rows and page 2, so usedpage becomes 3 and the footer stays; the
        // next request returns 4 rows and page 3, so usedpage stays 3, the footer is removed and
        // the no-more-data toast is shown.
        if (Global.loginType == 2) {
            MainApiService.TeachAccount.getRedPacket((RedPacketActivity) getActivity(), "", page, USEED_STATE, true)
                    .subscribe(new NetworkSubscriber<RedPacketTeachData>() {
                        @Override
                        protected void onSuccess(RedPacketTeachData redPacketData) {
                            // A null or empty response also ends paging: the footer is removed,
                            // the toast is shown and the loading state is still closed.
                            if (redPacketData != null && redPacketData.info != null && !redPacketData.info.isEmpty()) {
                                if (redPacketData.info.size() < NUMBER_10) {
                                    teachused.addAll(redPacketData.info);
                                    usedpage = redPacketData.page;
                                    viewDelegate.updateDataForTeachUsedList(teachused);
                                    viewDelegate.removeLoadMore();
                                    ToastUtils.showToast(TIPS_LOADMORE);
                                }else {
                                    teachused.addAll(redPacketData.info);
                                    usedpage = redPacketData.page;
                                    usedpage ++;
                                    // A full page updates the existing adapter in place, as the
                                    // short-page branch does.
                                    viewDelegate.updateDataForTeachUsedList(teachused);
                                }
                                // Runs after every non-empty response, so the footer leaves its
                                // loading state even on the last page.
                                viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                            } else {
                                viewDelegate.removeLoadMore();
                                ToastUtils.showToast(TIPS_LOADMORE);
                                viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                            }
                        }
                    });
        }
    }

    /**
     * 上拉加载未使用更多
     */
    private void loadnouse(int page) {
        // Pages the NOUSE list the same way loadused pages the used one; the page reported by the
        // server, not the one requested, becomes the base for the next request.
        if (Global.loginType == 2) {
            MainApiService.TeachAccount.getRedPacket((RedPacketActivity) getActivity(), "", page, NOUSE_STATE, true)
                    .subscribe(new NetworkSubscriber<RedPacketTeachData>() {
                        @Override
                        protected void onSuccess(RedPacketTeachData redPacketData) {
                            if (redPacketData != null && redPacketData.info != null && !redPacketData.info.isEmpty()) {
                                if (redPacketData.info.size() < NUMBER_10) {
                                    teachunuse.addAll(redPacketData.info);
                                    nousepage = redPacketData.page;
                                    viewDelegate.updateDataForTeachUnuseList(teachunuse);
                                    viewDelegate.removeLoadMore();
                                    ToastUtils.showToast(TIPS_LOADMORE);
                                }else {
                                    teachunuse.addAll(redPacketData.info);
                                    nousepage = redPacketData.page;
                                    nousepage ++;
                                    viewDelegate.updateDataForTeachUnuseList(teachunuse);
                                }
                                viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                            } else {
                                viewDelegate.removeLoadMore();
                                ToastUtils.showToast(TIPS_LOADMORE);
                                viewDelegate.completeRefreshOrLoadMore(TYPE_LOADMORE);
                            }
                        }
                    });
        }
    }


    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case RXACTION_REFRESH_UNUSE_ADAPTER:
                // Only an instance whose currentType is NOUSE acts, so the USED page ignores this
                // action.
                if (NOUSE.equals(currentType)) {
                    JSONObject jsonObject = new JSONObject();
                    RedPacketTeachData.InfoBean infoBean;
                    if (Global.loginType == 2) {
                        // The event must carry a RedPacketTeachData.InfoBean; its bonusId goes
                        // into a JSON body under the "bonusId" key.
                        infoBean = (RedPacketTeachData.InfoBean) event.getObject();
                        jsonObject.put(REQUEST,infoBean.bonusId);
                        MainApiService.TeachAccount.getGetRedPacket((RedPacketActivity)getActivity(),jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                // Removal uses equals, so the event's object must match an element
                                // of teachunuse for the row to disappear; the list is not fetched
                                // again.
                                teachunuse.remove(infoBean);
                                viewDelegate.updateDataForTeachUnuseList(teachunuse);
                                Event updateEvent = new Event(ACTION_USED);
                                // Posts ACTION_USED, the action handled below, so the USED list
                                // reloads.
                                RxBus.getDefault().post(updateEvent);
                            }
                        });
                    }
                }
                break;
            case ACTION_USED:
                if (USED.equals(currentType)) {
                    // The reload starts again from page 1, and setUsedData(true) clears teachused
                    // first, so the used list is rebuilt rather than appended to.
                    usedpage = 1;
                    setUsedData(true);
                }
                break;
            // This action shares the default branch and is ignored.
            case RXACTION_REFRESH_USED_ADAPTER:
            default:
                break;
        }
    }

    // 初始加载数据
    private void setUnuseData() {
        // Loads the first NOUSE page: rows are appended, nousepage moves one past the returned
        // page and a fresh adapter is set; an empty response only shows the empty view.
        if (Global.loginType == 2) {
            MainApiService.TeachAccount.getRedPacket((RedPacketActivity) getActivity(), "", nousepage, NOUSE_STATE, true)
                    .subscribe(new NetworkSubscriber<RedPacketTeachData>() {
                        @Override
                        protected void onSuccess(RedPacketTeachData redPacketData) {
                            if (redPacketData != null && redPacketData.info != null && !redPacketData.info.isEmpty()) {
                                viewDelegate.showNoDataPage(false);
                                teachunuse.addAll(redPacketData.info);
                                nousepage = redPacketData.page;
                                nousepage ++;
                                viewDelegate.setDataForTeachUnuseList(teachunuse);
                            }else {
                                viewDelegate.showNoDataPage(true);
                            }
                        }
                    });
        }
    }

    //初始加载已使用数据
    private void setUsedData(boolean isfirsrLoad) {
        // Unlike setUnuseData, this method advances usedpage by incrementing it locally instead of
        // reading the response's page field.
        if (Global.loginType == 2) {
            MainApiService.TeachAccount.getRedPacket((RedPacketActivity) getActivity(), "", usedpage, USEED_STATE, true)
                    .subscribe(new NetworkSubscriber<RedPacketTeachData>() {
                        @Override
                        protected void onSuccess(RedPacketTeachData redPacketData) {
                            if (redPacketData != null && redPacketData.info != null && !redPacketData.info.isEmpty()) {
                                // The list is cleared only after a non-empty response, so an empty
                                // reload keeps the old rows, although the empty view then covers
                                // them.
                                if (isfirsrLoad) {
                                    teachused.clear();
                                }
                                viewDelegate.showNoDataPage(false);
                                teachused.addAll(redPacketData.info);
                                usedpage++;
                                viewDelegate.setDataForTeachUsedList(teachused);
                            } else {
                                viewDelegate.showNoDataPage(true);
                            }
                        }
                    });
        }
    }

    @Override
    public void lazyLoadData(View view) {
        // Both branches depend on currentType having been read in commonLoad; the USED branch
        // resets paging so each lazy load of that list starts from page 1.
        switch (currentType) {
            case NOUSE:
                setUnuseData();
                break;
            case USED:
                usedpage = 1;
                setUsedData(true);
                break;
            default:
                break;
        }

    }
}
