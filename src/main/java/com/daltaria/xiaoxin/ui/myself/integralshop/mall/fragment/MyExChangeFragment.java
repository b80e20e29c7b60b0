/*
 * Shows the user's exchanged gifts as a paged list and lets them redeem a gift for points or give
 * it to a friend. lazyLoadData and each successful redeem or gift reload page 1 through
 * gotoUpData. The delegate's refresh and load-more actions reach onInteractive, which calls
 * gotoRefresh or gotoMoreData. All three loaders share the accumulated list and the page counter,
 * and set the next page only when a full page of 10 rows arrives. Rx events carrying a ListBean
 * open the quantity dialog, whose confirm button either posts the redeem request or starts
 * ChooseFriendActivity for a result.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.dialog.DialogSelectNumber;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ChooseFriendActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.MyExChangeFragmentDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ================================================
 * 功能模块：我的兑换
 * <p>
 * ================================================
 */

public class MyExChangeFragment extends MainBaseFragment<MyExChangeFragmentDelegate> {
    /**
     * The first two keys arrive from the delegate through onInteractive; the last two arrive
     * through dealWithRxEvent, with the chosen gift as the event object.
     */
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_LOADMORE = "loadmore";
    public final static String ACTION_DUIHUAN = "duihuan";
    public final static String ACTION_DONATE = "gotodonate";

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // Refresh resets page to 1 before requesting, so gotoRefresh always fetches the first
        // page. Load more reuses page exactly as the last successful load left it. Any other
        // action is ignored.
        switch (action) {
            case ACTION_REFRESH:
                page = PAGE_DEFAULT;
                gotoRefresh();
                break;
            case ACTION_LOADMORE:
                gotoMoreData();
                break;
        }
    }

    /**
     * Request body keys. ROWS is always sent as "10", which matches the size check that decides
     * whether another page may exist.
     */
    public static final String PAGE = "page";
    public static final int PAGE_DEFAULT = 1;
    public static final String ROWS = "rows";
    public static final String STYPE = "sType";

    /**
     * Kept as a field so the click lambdas inside convert can dismiss the dialog that owns them;
     * each showDuiDialog call replaces it.
     */
    XXDialog xxDialog = null;
    /**
     * Selects the dialog mode: DUI_HUAN shows the redeem wording and calls confrimDui, DONATE
     * shows the value wording and calls gotoChooseFriends.
     */
    private static final int DUI_HUAN = 0, DONATE = 1;

    /**
     * Next page to request, taken from the server's pagination plus one. For example, a full reply
     * reporting page 2 sets it to 3; a short or empty reply leaves it unchanged.
     */
    private int page = PAGE_DEFAULT;
    /**
     * Rows currently shown. gotoRefresh and gotoUpData replace it, gotoMoreData appends to it, and
     * its emptiness decides whether a load-more failure shows the no-data view.
     */
    private List<MyChangeGiftData.ListBean> list = new ArrayList<>();
    private boolean isShow = false;

    /**
     * Appends the next page. A non-empty reply is added and the whole list is handed to the
     * delegate again. An empty reply shows no-data only when nothing was loaded before; otherwise
     * it just turns load more off.
     */
    private void gotoMoreData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, page);
        jsonObject.put(ROWS, "10");
        jsonObject.put(STYPE, "30001");
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent, jsonObject.toJSONString(), false)
                .subscribe(new NetworkSubscriber<MyChangeGiftData>() {
                    @Override
                    protected void onSuccess(MyChangeGiftData data) {
                        if (data != null && data.list != null && data.list.size() > 0) {
                            list.addAll(data.list);
                            viewDelegate.setRefrshData(list);
                            // A page of exactly 10 rows keeps load more on. If that was the last
                            // page, the next request returns empty and the else branch below
                            // switches load more off.
                            if (data.list.size() >= 10) {
                                viewDelegate.setLoadMore(true);
                                // The page number comes from the server's pagination, not from the
                                // local counter, so the request after it asks for the server's
                                // page plus one.
                                page = data.pagination.page;
                                page++;
                            } else
                                viewDelegate.setLoadMore(false);
                        } else if (list.isEmpty()) {
                            viewDelegate.setNOData();
                        } else {
                            viewDelegate.setLoadMore(false);
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        // On any HTTP error the no-data view is shown, when nothing is loaded yet,
                        // before the default error handling runs.
                        if (list.isEmpty()) {
                            viewDelegate.setNOData();
                        }
                        return super.dealHttpException(code, errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        // ACTION_LOADMORE tells the delegate which indicator to stop, since
                        // refresh uses the same call with ACTION_REFRESH.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);
                        super.onComplete();
                    }
                });
    }

    // 刷新
    private void gotoRefresh() {
        // Requests the page already reset to 1 by onInteractive and replaces the list on success.
        // Unlike load more, an empty reply or any HTTP error shows the no-data view even when rows
        // were visible.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, page);
        jsonObject.put(ROWS, "10");
        jsonObject.put(STYPE, "30001");
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent, jsonObject.toJSONString(), false)
                .subscribe(new NetworkSubscriber<MyChangeGiftData>() {
                    @Override
                    protected void onSuccess(MyChangeGiftData data) {

                        if (data != null && data.list != null && data.list.size() > 0) {
                            list.clear();
                            list.addAll(data.list);
                            viewDelegate.setRefrshData(list);
                            if (data.list.size() >= 10) {
                                viewDelegate.setLoadMore(true);
                                page = data.pagination.page;
                                page++;
                            } else
                                viewDelegate.setLoadMore(false);
                        } else {
                            viewDelegate.setNOData();
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        viewDelegate.setNOData();
                        return super.dealHttpException(code, errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
                        super.onComplete();
                    }
                });
    }

    /**
     * The super handler runs first. A null event is ignored. The event object must be a ListBean,
     * or the cast throws. Both actions open the same dialog and differ only in the mode flag.
     */
    @Override
    public void dealWithRxEvent(String action, Event event) {
        super.dealWithRxEvent(action, event);
        switch (action) {
            case ACTION_DUIHUAN:
                if (event == null) {
                    return;
                } else {
                    MyChangeGiftData.ListBean item = (MyChangeGiftData.ListBean) event.getObject();
                    showDuiDialog(DUI_HUAN, item);
                }
                break;
            case ACTION_DONATE:
                if (event != null) {
                    MyChangeGiftData.ListBean item = (MyChangeGiftData.ListBean) event.getObject();
                    showDuiDialog(DONATE, item);
                }
                break;
        }
    }

    private void showDuiDialog2(MyChangeGiftData.ListBean item , int Type) { //Type == 1 为兑换
        final DialogSelectNumber dialog = new DialogSelectNumber(getActivity(),item.sProductImgs,item.sProductName,item.sProductPrice,-1,item.sCount, Type == 1 ? "兑换" : "价值");
        dialog.setOnClickListener(new DialogSelectNumber.OnClickListener() {
            @Override
            public void getType(int type, int number) {
                if (Type == 1) {
                    confrimDui(item,number + "");
                } else {
                    gotoChooseFriends(item,number+"");
                }
            }
        });
        dialog.show();
    }

    // 兑换 赠送  弹出框
    @SuppressLint("SetTextI18n")
    private void showDuiDialog(int flag, MyChangeGiftData.ListBean item) {
        // Builds the quantity dialog. The field starts at 1, and the text watcher keeps it between
        // 1 and sCount while updating the points label. The confirm button dismisses the dialog
        // and then hands the field's text to the mode's action.
        xxDialog = new XXDialog(mContent, R.layout.dialog_gift_exchange) {
            @Override
            public void convert(DialogViewHolder holder) {
                Button btnConfirm = (Button) holder.getView(R.id.btnConfirm);
                holder.setText(R.id.btnCancel, "算了吧");
                LoadingImgUtil.loadimg(item.sProductImgs, (ImageView) holder.getView(R.id.icon), false);
                holder.setText(R.id.tv_name, item.sProductName);
                final EditText Number = (EditText) holder.getView(R.id.tv_number);
                TextView tvScore = (TextView) holder.getView(R.id.tv_score);
                ImageView add = (ImageView) holder.getView(R.id.iv_add);

                // loginType 1 gets the orange plus icon; every other value gets the plain one.
                if (Global.loginType == 1) {
                    add.setImageResource(R.mipmap.icon_add_orange);
                } else {
                    add.setImageResource(R.mipmap.icon_add);
                }
                final ImageView reduce = (ImageView) holder.getView(R.id.iv_reduce);
                // The watcher is attached further down, so setting "1" here does not trigger it;
                // the label keeps the single-unit price set just below.
                Number.setText("1");
                reduce.setClickable(false);
                if (flag == DUI_HUAN) {
                    // Shows the price of one unit. For example, sProductPrice 50 shows 50 points
                    // until the quantity changes.
                    tvScore.setText(String.format(Locale.CHINA, "可兑换%d积分", item.sProductPrice));
                } else {
                    tvScore.setText(String.format(Locale.CHINA, "价值%d积分", item.sProductPrice));
                }


                if (flag == DUI_HUAN) {
                    btnConfirm.setText("确定");
                    // The quantity is passed as raw text, for example "3". The watcher disables
                    // this button whenever the field is empty, so the text is not blank here.
                    RxUtils.click(holder.getView(R.id.btnConfirm), o -> {
                        xxDialog.dismiss();
                        confrimDui(item, Number.getText().toString());
                    });
                } else if (flag == DONATE) {
                    btnConfirm.setText("选好友");
                    RxUtils.click(holder.getView(R.id.btnConfirm), o -> {
                        xxDialog.dismiss();
                        gotoChooseFriends(item, Number.getText().toString());
                    });
                }
                Number.addTextChangedListener(new TextWatcher() {
                    @Override

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Clearing the field only adjusts the buttons at this point; the second
                        // block further down shows the prompt and disables confirm.
                        if (StringUtils.isEmpty(s.toString())) { // 为空 就设置变成默认的
                            reduce.setImageResource(R.mipmap.icon_reduce);
                            reduce.setClickable(false);
                            add.setClickable(true);
                        } else {
                            int n = Integer.parseInt(s.toString());
                            // A typed 0 is replaced with 1. setText re-enters this watcher with n
                            // == 1, and the cursor is then moved after the single digit.
                            if (n == 0) {
                                Number.setText("1");
                                Number.setSelection(1);
                                reduce.setImageResource(R.mipmap.icon_reduce);
                                reduce.setEnabled(false);
                            } else if (n == 1) {
                                reduce.setImageResource(R.mipmap.icon_reduce);
                                reduce.setEnabled(false);
                            } else if (n > 1) {
                                Logger.e("n====" + n);
                                if (Global.loginType == 2) {
                                    reduce.setImageResource(R.mipmap.icon_reduce_blue);
                                    reduce.setEnabled(true);
                                    reduce.setClickable(true);
                                } else {
                                    reduce.setImageResource(R.mipmap.icon_reduce_parent);
                                    reduce.setEnabled(true);
                                    reduce.setClickable(true);
                                }
                                // The cap applies only when sCount is positive. For example, with
                                // sCount 3 and price 20, typing 5 resets the text to "3", disables
                                // add, shows the toast and labels 60 points.
                                if (n > item.sCount && item.sCount > 0) { // 当输入的个数超过赠送的个数时 提示。只能小于等于赠送的个数
                                    Number.setText(String.valueOf(item.sCount));
                                    add.setClickable(false);
                                    if (flag == DUI_HUAN) {
                                        ToastUtils.showToast("最多只能兑换" + item.sCount + "个哦");
                                        tvScore.setText(String.format(Locale.CHINA, "可兑换%d积分", item.sCount * item.sProductPrice));
                                    } else {
                                        ToastUtils.showToast("最多只能赠送" + item.sCount + "个哦");
                                        tvScore.setText(String.format(Locale.CHINA, "价值%d积分", item.sCount * item.sProductPrice));
                                    }

                                } else { // 输入的个数小于 赠送的个数时。可加减
                                    add.setClickable(true);
                                    if (flag == DUI_HUAN) {
                                        tvScore.setText(String.format(Locale.CHINA, "可兑换%d积分", item.sProductPrice * n));
                                    } else {
                                        tvScore.setText(String.format(Locale.CHINA, "价值%d积分", item.sProductPrice * n));
                                    }
                                }
                            }
                        }


                        // Second pass after the corrections above. It reads the field to decide
                        // whether confirm is enabled, and recomputes the label from the parsed
                        // quantity: above the cap it uses sCount times price, at 0 or below one
                        // unit, otherwise n times price (price 20, n 4 gives 80).
                        if (StringUtils.isEmpty(Number.getText().toString().trim())) {
                            tvScore.setText("请输入数量");
                            btnConfirm.setEnabled(false);
                            reduce.setEnabled(false);
                        } else {
                            btnConfirm.setEnabled(true);
                            int n = Integer.parseInt(s.toString());
                            if (n > item.sCount && item.sCount > 0) {
                                add.setClickable(false);
                                if (flag == DUI_HUAN) {
                                    tvScore.setText(String.format(Locale.CHINA, "可兑换%d积分", item.sCount * item.sProductPrice));
                                } else {
                                    tvScore.setText(String.format(Locale.CHINA, "价值%d积分", item.sCount * item.sProductPrice));
                                }
                            } else {
                                if (n <= 0) { //输入为不能小于
                                    if (flag == DUI_HUAN) {
                                        tvScore.setText(String.format(Locale.CHINA, "可兑换%d积分", item.sProductPrice * 1));
                                    } else {
                                        tvScore.setText(String.format(Locale.CHINA, "价值%d积分", item.sProductPrice * 1));
                                    }
                                } else {
                                    if (flag == DUI_HUAN) {
                                        tvScore.setText(String.format(Locale.CHINA, "可兑换%d积分", item.sProductPrice * n));
                                    } else {
                                        tvScore.setText(String.format(Locale.CHINA, "价值%d积分", item.sProductPrice * n));
                                    }
                                }

                            }
                        }
                    }

                    @Override

                    public void afterTextChanged(Editable s) {

                    }

                });
                // loginType 2 gets the blue confirm background and plus icon; other values get
                // orange and the parent icon. Both branches wire identical add and reduce
                // handlers.
                if (Global.loginType == 2) {
                    holder.getView(R.id.btnConfirm).setBackgroundResource(R.drawable.btn_normal_selector_bg_blue);
                    add.setBackgroundResource(R.mipmap.icon_add);
                    add.setOnClickListener(v -> {
                        // An empty field counts as 0, so the first press gives 1. The watcher then
                        // applies the sCount cap to the new value.
                        int n = StringUtils.isEmpty(Number.getText().toString()) ? 0 : Integer.parseInt(Number.getText().toString());
                        Number.setText(String.format(Locale.CHINA, "%d", n + 1));// 这里设置完成，就会走上面的监听。
                    });

                    reduce.setOnClickListener(v -> {
                        // Going down from 1 gives 0, which the watcher turns back into 1. The
                        // watcher disables this button while the field is empty, so parseInt does
                        // not see blank text from here.
                        int n = Integer.parseInt(Number.getText().toString());
                        Number.setText(String.format(Locale.CHINA, "%d", n - 1));

                    });
                } else {
                    holder.getView(R.id.btnConfirm).setBackgroundResource(R.drawable.btn_normal_selector_bg_orange);
                    add.setBackgroundResource(R.mipmap.icon_parent_add);
                    add.setOnClickListener(v -> {
                        int n = StringUtils.isEmpty(Number.getText().toString()) ? 0 : Integer.parseInt(Number.getText().toString());
                        Number.setText(String.format(Locale.CHINA, "%d", n + 1));// 这里设置完成，就会走上面的监听。

                    });

                    reduce.setOnClickListener(v -> {
                        int n = Integer.parseInt(Number.getText().toString());
                        Number.setText(String.format(Locale.CHINA, "%d", n - 1));

                    });
                }

                RxUtils.click(holder.getView(R.id.btnCancel), o -> {
                    xxDialog.dismiss();
                });

            }
        };

        // The dialog can be dismissed with back or an outside touch, besides the cancel button.
        xxDialog.setCanceledOnTouchOutside(true).setCancelAble(true);
        xxDialog.showDialog();
    }

    /**
     * Passes the product id, the quantity text, pId and giveType "1" to the friend picker.
     * onActivityResult reloads the list only when the picker answers REQUEST_SEND with
     * RESSULT_SEND.
     */
    final void gotoChooseFriends(MyChangeGiftData.ListBean item, String number) {
        Intent intent = new Intent(mContent, ChooseFriendActivity.class);
        intent.putExtra(FPRODUCTID, item.fProductId);
        intent.putExtra(SCOUNT, number);
        intent.putExtra(PID, item.pId);
        intent.putExtra(GIVETYPE, "1");
        startActivityForResult(intent, REQUEST_SEND);
    }

    /**
     * Posts the redeem request with the same product fields plus sType. On success it toasts and
     * reloads page 1 with false as the flag. There is no error override, so failures fall to
     * NetworkSubscriber's default handling.
     */
    final void confrimDui(MyChangeGiftData.ListBean item, String number) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(FPRODUCTID, item.fProductId);
        jsonObject.put(SCOUNT, number);
        jsonObject.put(PID, item.pId);
        jsonObject.put(STYPE, "30001");
        String json = jsonObject.toJSONString();
        Logger.e("json==" + json);
        MainApiService.ParentIntegralShop.giftChangeScore((BaseActivity) mContent, json)
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        ToastUtils.showSuccessToast("兑换成功");
                        gotoUpData(false);
                    }
                });
    }

    @Override
    protected void injectFragment() {

    }

    @Override
    protected Class<MyExChangeFragmentDelegate> getDelegateClass() {
        return MyExChangeFragmentDelegate.class;
    }


    /**
     * Keys shared by the redeem request body and the extras sent to ChooseFriendActivity.
     */
    public final static String FPRODUCTID = "fProductId";
    public static final String SCOUNT = "sCount";
    public static final String FUSERID = "fUserId";
    public static final String PID = "pId";
    public static final String GIVETYPE = "giveType";

    /**
     * REQUEST_SEND tags the friend-picker launch; RESSULT_SEND is the result code that picker must
     * return for the list to reload.
     */
    public static final int REQUEST_SEND = 122, RESSULT_SEND = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code, such as a cancelled picker, leaves the list as it is.
        if (requestCode == REQUEST_SEND && resultCode == RESSULT_SEND) {
            gotoUpData(false);
        }
    }


    @Override
    public void lazyLoadData(View view) {
        super.lazyLoadData(view);
        // The first load passes true as the getMyGift flag; reloads after a redeem or gift pass
        // false.
        gotoUpData(true);
    }

    /**
     * Always requests page 1, whatever the page field holds. It replaces the list through
     * setRecyclerViewData rather than setRefrshData, and resets page from the reply's pagination.
     * It has no onComplete override, so it stops no refresh or load-more indicator. An empty reply
     * or any HTTP error shows the no-data view.
     */
    private void gotoUpData(boolean isShow) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, 1);
        jsonObject.put(ROWS, "10");
        jsonObject.put(STYPE, "30001");
        String json = jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent, json, isShow)
                .subscribe(new NetworkSubscriber<MyChangeGiftData>() {
                    @Override
                    protected void onSuccess(MyChangeGiftData data) {
                        if (data != null && data.list != null &&data.list.size() > 0) {
                            list.clear();
                            list.addAll(data.list);
                            viewDelegate.setRecyclerViewData(list);
                            if (data.list.size() >= 10) {
                                viewDelegate.setLoadMore(true);
                                page = data.pagination.page;
                                page++;
                            } else
                                viewDelegate.setLoadMore(false);

                        } else { //无数据的时候
                            viewDelegate.setNOData();
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        viewDelegate.setNOData();
                        return super.dealHttpException(code, errorMsg, e);
                    }
                });
    }

}
