/*
 * Shows one tab of the card-coupon list, either the NOUSE or USED kind chosen by the "type"
 * argument, inside CardCouponActivity, and when comeFrom is "writeorder" lets the user pick an
 * unused card and hand it back. commonLoad caches the tab type and host activity. lazyLoadData
 * runs the first load, the REFRISH and LOADMORE keys and the UPDATEDATA event reload, and all of
 * them go through getCardList. That method pages server results into the shared cardList, tracks
 * page, and re-marks the card the activity already holds in everyCard.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.EveryCard;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.deleagte.CardCouponFragmentDelegate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CardCouponFragment extends MainBaseFragment<CardCouponFragmentDelegate> {
    /**
     * Supplies the current school id sent with order-flow requests; it is filled by
     * injectFragment.
     */
    @Inject UserPreference userPreference;

    /**
     * Keys handled in onInteractive: REFRISH reloads from page 1 and LOADMORE fetches the next
     * page.
     */
    public static final String REFRISH = "refrish";
    public static final String LOADMORE = "loadmore";
    private static final String TYPE = "type";
    /**
     * Tab type values compared against the "type" argument; NOUSE tabs request sStatus "0" and
     * USED tabs request "1".
     */
    private static final String NOUSE = "未使用";
    private static final String USED = "已使用";
    private static final String RXACTION_REFRESH_USED_ADAPTER = "refreshused";
    private static final String RXACTION_REFRESH_UNUSE_ADAPTER = "refreshunuse";
    /**
     * Rx action for a tap on an unused card; the event carries the card and its position in
     * cardList.
     */
    public static final String CLICKUNUSECARD = "clickunusecard";
    public  static final String UPDATEDATA = "CardCouponFragment.updataData";

    private String currentType;
    /**
     * Host activity cached in commonLoad; its comeFrom, everyCard and serviceid fields decide
     * which endpoint is called and what a tap returns.
     */
    CardCouponActivity cardCouponActivity;

    //是写订单界面跳转过来的还是个人中心通过查看卡券跳转过来的
    public String currentComeFrom = "";
    /**
     * Pages start at 1. A successful refresh resets page to 1 and a successful load-more
     * increments it. The end-of-list check in getCardList compares against a literal 10, so keep it in
     * step with row.
     */
    int page = 1;
    int row = 10;
    /**
     * Rows currently shown; the delegate receives this same list, and event positions index into
     * it.
     */
    List<EveryCard> cardList = new ArrayList<>();

    @Override
    protected Class<CardCouponFragmentDelegate> getDelegateClass() {
        return CardCouponFragmentDelegate.class;
    }

    @Override
    public void commonLoad(View view) {
        // Must run before the load methods, because currentType is only set here and every later
        // switch on a null String throws NullPointerException.
        cardCouponActivity = (CardCouponActivity) getActivity();
        if(getArguments() != null) {
            currentType = getArguments().getString(TYPE);
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case CLICKUNUSECARD:
                // USED cards are not selectable, so only the NOUSE tab reacts.
                switch (currentType) {
                    case USED:
                        break;

                    case NOUSE:
                            EveryCard object = (EveryCard) event.getObject();
                            // Outside the order flow a tap changes nothing.
                            if(cardCouponActivity.comeFrom.equals("writeorder")){
                                // Tapping the already-selected card clears the choice and returns
                                // a null card with result code 1, so the caller drops its coupon.
                                if(cardList.get(event.position).isSelect){
                                    cardList.get(event.position).isSelect = false;
                                    cardCouponActivity.everyCard = null;
                                    Intent intent = new Intent();
                                    intent.putExtra("card", cardCouponActivity.everyCard);
                                    cardCouponActivity.setResult(1, intent);
                                    cardCouponActivity.finish();
                                }else {
                                    // Only one card may be selected, so every flag is cleared
                                    // before the tapped card is marked and returned with result
                                    // code 1.
                                    for (EveryCard card:cardList){
                                        card.isSelect = false;
                                    }
                                    cardList.get(event.position).isSelect = true;
                                    Intent intent = new Intent();
                                    intent.putExtra("card", cardList.get(event.position));
                                    cardCouponActivity.setResult(1, intent);
                                    cardCouponActivity.finish();
                                }
                            }
                        break;
                }
                break;
            case UPDATEDATA:
                // Only the unused tab reloads, from page 1 and without a dialog; the used tab
                // ignores this event.
                if(currentType.equals(NOUSE)){
                    getCardList("0",false,false);
                }
                break;
        }
    }

    @Override
    public void onInteractive(String key, Bundle bundle) {
        switch (key) {
            // Neither refresh nor load-more shows the loading dialog; only the first lazy load
            // does.
            case REFRISH:
                switch (currentType) {
                    case USED:
                        getCardList("1",false,false);
                        break;
                    case NOUSE:
                        getCardList("0",false,false);
                        break;
                }
                break;
            case LOADMORE:
                switch (currentType) {
                    case USED:
                        getCardList("1",true,false);
                        break;
                    case NOUSE:
                        getCardList("0",true,false);
                        break;
                }
                break;
        }
    }

    @Override
    public void lazyLoadData(View view) {

        switch (currentType){
            case NOUSE:
                getCardList("0",false,true);
                break;
            case USED:
                getCardList("1",false,true);
                break;
        }
    }

    /**
     * 获取卡券列表
     */
    private void getCardList(final String type, final boolean isLoadMore,boolean needdialog) {
        // For example, with page 3 a load-more requests page 4 and a refresh requests page 1. page
        // itself only changes in onSuccess, so a load-more that never succeeds asks for the same
        // page next time.
        final int requestPage;
        if(isLoadMore) {
            requestPage = page + 1;
        }else {
            requestPage = 1;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",requestPage);
        jsonObject.put("rows",row);
        jsonObject.put("sStatus",type);

        // The order flow calls pageCardCoupons filtered by the current school and, when present,
        // the service id; otherwise pageMyCardCoupons is called without those keys.
        if(cardCouponActivity.comeFrom.equals("writeorder")){
            //写订单获取卡券列表
            jsonObject.put("schoolId",userPreference.getCurrentSchoolId());
            String serviceId = ((CardCouponActivity) getActivity()).serviceid;
            // A null or empty serviceid leaves the key out of the request entirely.
            if(serviceId!=null&&!serviceId.isEmpty()){
                jsonObject.put("serviceId",serviceId);
            }

        MainApiService.HeavenCourse
                .pageCardCoupons((CardCouponActivity) getActivity(),jsonObject.toString(),needdialog)
                .subscribe(new NetworkSubscriber<BaseListData<EveryCard>>() {
                    @Override
                    protected void onSuccess(BaseListData<EveryCard> cardBaseListData) {
                        // Set on every success, even an empty one, so an empty load-more still
                        // advances page.
                        page = requestPage;
                        // A null or empty page empties the list and shows the no-data view on a
                        // refresh. On a load-more the list already shown is kept.
                        if(cardBaseListData != null && cardBaseListData.list != null
                                && cardBaseListData.list.size() > 0) {
                            // A refresh replaces the list; a load-more appends to it.
                            if(!isLoadMore) {
                                cardList.clear();
                            }
                            cardList.addAll(cardBaseListData.list);

                            // A page shorter than 10 rows is taken as the last one: 7 rows
                            // disables load-more, while 10 rows keeps it on. An empty response
                            // leaves the setting unchanged.
                            if(cardBaseListData.list.size() < 10) {
                                viewDelegate.setLoadMoreEnable(false);
                            }else {
                                viewDelegate.setLoadMoreEnable(true);
                            }

                            //如果之前选择的有，再进入需要选择
                            if(cardCouponActivity.everyCard != null){
                                // Re-marks the card the activity already holds, matched by pId, so
                                // a reopened picker shows the earlier choice; no card is unmarked
                                // here.
                                for (EveryCard card:cardList){
                                    if(card.pId.equals(cardCouponActivity.everyCard.pId)){
                                        card.isSelect = true;
                                    }
                                }
                            }

                            if (type.equals("1")) {
                                viewDelegate.setDataForUsedList(cardList);
                            } else {
                                // The boolean passed to setDataForUnuseList follows comeFrom: true
                                // in the order flow, false otherwise.
                                if(cardCouponActivity.comeFrom.equals("writeorder")){
                                    viewDelegate.setDataForUnuseList(cardList,true);
                                }else {
                                    viewDelegate.setDataForUnuseList(cardList,false);
                                }
                            }
                        }else {
                            if(!isLoadMore) {
                                cardList.clear();
                                if (type.equals("1")) {
                                    viewDelegate.setDataForUsedList(cardList);
                                } else {
                                    // On an empty refresh this branch passes true for the unused
                                    // list, where the other endpoint's branch passes false.
                                    viewDelegate.setDataForUnuseList(cardList,true);
                                }
                                viewDelegate.setNoData();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both branches stop the refresh or load-more indicator in the same way,
                        // whichever of them started the request.
                        if(isLoadMore) {
                            viewDelegate.completeRefrishOrLoadMore();
                        }else {
                            viewDelegate.completeRefrishOrLoadMore();
                        }
                    }

                });
        }else {

            MainApiService.HeavenCourse
                    .pageMyCardCoupons((CardCouponActivity) getActivity(),jsonObject.toString(),needdialog)
                    .subscribe(new NetworkSubscriber<BaseListData<EveryCard>>() {
                        @Override
                        protected void onSuccess(BaseListData<EveryCard> cardBaseListData) {
                            // Same handling as the order-flow subscriber above; only the endpoint
                            // and the flag passed for an unused list differ.
                            page = requestPage;
                            if(cardBaseListData != null && cardBaseListData.list != null
                                    && cardBaseListData.list.size() > 0) {
                                if(!isLoadMore) {
                                    cardList.clear();
                                }
                                cardList.addAll(cardBaseListData.list);

                                if(cardBaseListData.list.size() < 10) {
                                    viewDelegate.setLoadMoreEnable(false);
                                }else {
                                    viewDelegate.setLoadMoreEnable(true);
                                }

                                //如果之前选择的有，再进入需要选择
                                if(cardCouponActivity.everyCard != null){
                                    for (EveryCard card:cardList){
                                        if(card.pId.equals(cardCouponActivity.everyCard.pId)){
                                            card.isSelect = true;
                                        }
                                    }
                                }
                                if (type.equals("1")) {
                                    viewDelegate.setDataForUsedList(cardList);
                                } else {
                                    if(cardCouponActivity.comeFrom.equals("writeorder")){
                                        viewDelegate.setDataForUnuseList(cardList,true);
                                    }else {
                                        viewDelegate.setDataForUnuseList(cardList,false);
                                    }
                                }
                            }else {
                                if(!isLoadMore) {
                                    cardList.clear();
                                    if (type.equals("1")) {
                                        viewDelegate.setDataForUsedList(cardList);
                                    } else {
                                        viewDelegate.setDataForUnuseList(cardList,false);
                                    }
                                    viewDelegate.setNoData();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if(isLoadMore) {
                                viewDelegate.completeRefrishOrLoadMore();
                            }else {
                                viewDelegate.completeRefrishOrLoadMore();
                            }
                        }

                    });
        }
    }

    @Override protected void injectFragment() {
        // Fills userPreference from the fragment component; getCardList reads it in the order
        // flow.
        getFragmentComponent().inject(this);
    }

}
