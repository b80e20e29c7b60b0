/*
 * Shows a paged list of gift items fetched from getMyGift and lets the user exchange one through a
 * quantity dialog. Data arrives three ways: gotoUpData on the first lazy load and after an
 * exchange, gotoRefresh on pull-to-refresh, and gotoMoreData on load-more. Each sends a JSON body
 * with a page number, rows "10" and sType "30002", then hands the results to the view delegate.
 * The fields list and page carry state between these calls: a full page of 10 moves page to the
 * server's page plus one, and a shorter page turns load-more off. An ACTION_DUIHUAN event opens
 * showDuiDialog, whose confirm button calls confrimDui, and a successful exchange reloads page
 * one.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.fragment;

import android.annotation.SuppressLint;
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
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.MyRecevierFragmentDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecevierFragment extends MainBaseFragment<MyRecevierFragmentDelegate>{
    /**
     * First page number; onInteractive resets page to it on refresh, and gotoUpData always
     * requests it.
     */
    public static  final int PAGE_DEFAULT=1;
    /**
     * Mode passed to showDuiDialog that selects the exchange wording and wires the confirm button
     * to confrimDui.
     */
    private static final int DUI_HUAN = 0;
    /**
     * Dialog built by the latest showDuiDialog call; its button lambdas dismiss it through this
     * field, so each new dialog replaces the reference.
     */
    XXDialog xxDialog=null;
    /**
     * The constants below are JSON keys used in the request bodies.
     */
    public static final String STYPE = "sType";
    public static final String FPRODUCTID = "fProductId";
    public static final String SCOUNT = "sCount";
    public static final String ROWS = "rows";
    public static final String PAGE = "page";
    public static final String PID = "pId";
    /**
     * Next page for load-more to request; it changes only when a full page of 10 arrives or a
     * refresh resets it.
     */
    private int page = PAGE_DEFAULT;
    /**
     * Items shown in the list, shared by all three loaders: first load and refresh clear it before
     * filling it, load-more appends to it.
     */
    private List<MyChangeGiftData.ListBean> list=new ArrayList<>();

    /**
     * Event tag that opens the exchange dialog; the next two are page tags handled in
     * onInteractive.
     */
    public static final String ACTION_DUIHUAN = "duihuan000";
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_LOADMORE = "loadmore";

    /**
     * Reacts only to ACTION_DUIHUAN with a non-null event; the event's object is cast to ListBean,
     * so any other object type there throws ClassCastException. Other tags are ignored.
     */
    @Override
    public void dealWithRxEvent(String what, Event event) {
        switch (what) {
            case ACTION_DUIHUAN:
                if (event!=null){
                    MyChangeGiftData.ListBean item =(MyChangeGiftData. ListBean) event.getObject();
                    showDuiDialog(DUI_HUAN,item);
                }
                break;
        }

    }

    /**
     * Builds the exchange dialog from dialog_gift_exchange; convert fills in the product image,
     * name and score, and wires the quantity editor, which clamps to item.sCount when that is
     * positive and recomputes the score as price times quantity.
     */
    private void showDuiDialog(int i ,final MyChangeGiftData.ListBean item) {
        xxDialog=new XXDialog(mContent,R.layout.dialog_gift_exchange) {
            @SuppressLint({"CheckResult", "SetTextI18n"})
            @Override
            public void convert(final DialogViewHolder holder) {
                // Kept in a local so the text watcher can disable confirm while the quantity field
                // is empty.
                Button btnConfirm = (Button) holder.getView(R.id.btnConfirm);
                holder.setText(R.id.btnCancel,"算了吧");
                LoadingImgUtil.loadimg(item.sProductImgs,(ImageView) holder.getView(R.id.icon),false);
                holder.setText(R.id.tv_name,item.sProductName);
                final EditText numberEdit= ((EditText) holder.getView(R.id.tv_number));
                TextView tvScore= ((TextView) holder.getView(R.id.tv_score));
                final ImageView add= (ImageView) holder.getView(R.id.iv_add);
                // Login type 1 gets the orange add icon and any other value the default; lines
                // further down then set the add background by whether the type is 2.
                if (Global.loginType==1){
                    add.setImageResource(R.mipmap.icon_add_orange);
                }else {
                    add.setImageResource(R.mipmap.icon_add);
                }
                final ImageView reduce=(ImageView) holder.getView(R.id.iv_reduce);
                // Starts at quantity 1, set before the watcher is attached below, so this initial
                // text runs none of the watcher logic.
                numberEdit.setText("1");
                reduce.setClickable(false);
                if (i==DUI_HUAN){
                    // The initial score is one unit's price, e.g. price 50 gives "可兑换50积分".
                    tvScore.setText(String.format(Locale.CHINA,"可兑换%d积分",item.sProductPrice));
                }else {
                    tvScore.setText(String.format(Locale.CHINA,"价值%d积分",item.sProductPrice));
                }
                if (i==DUI_HUAN){
                    btnConfirm.setText("确定");
                    // Dismisses first, then sends the field's current text as the count, which the
                    // watcher may already have clamped to sCount.
                    RxUtils.click(holder.getView(R.id.btnConfirm), o -> {
                        xxDialog.dismiss();
                        confrimDui(item, numberEdit.getText().toString());
                    });
                }
                // Runs on every edit, including the setText calls made inside it, which re-enter
                // onTextChanged with the replaced text.
                numberEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Empty text leaves add usable and blocks reduce; the second block below
                        // then disables confirm and shows the prompt.
                        if (StringUtils.isEmpty(s.toString())){
                            reduce.setImageResource(R.mipmap.icon_reduce);
                            add.setClickable(true);
                            reduce.setClickable(false);
                        }else {
                            // Integer.parseInt throws NumberFormatException if the text is not a
                            // valid int, including digit strings beyond int range.
                            int n=Integer.parseInt(s.toString());
                            // Zero is rewritten to 1 with the cursor after it, so the quantity
                            // never stays below one via typing.
                            if (n==0){
                                numberEdit.setText("1");
                                numberEdit.setSelection(1);
                                reduce.setImageResource(R.mipmap.icon_reduce);
                                reduce.setEnabled(false);
                            }else if (n==1){
                                reduce.setImageResource(R.mipmap.icon_reduce);
                                reduce.setEnabled(false);
                            }else if (n>1){
                                Logger.e("n===="+n);
                                if (Global.loginType==2){
                                    reduce.setImageResource(R.mipmap.icon_reduce_blue);
                                    reduce.setEnabled(true);
                                    reduce.setClickable(true);
                                }else {
                                    reduce.setImageResource(R.mipmap.icon_reduce_parent);
                                    reduce.setEnabled(true);
                                    reduce.setClickable(true);
                                }
                                // The cap applies only when sCount is positive: with sCount 3 and
                                // input 5 the text becomes "3", a toast names the limit and the
                                // score shows 3 times the price; sCount of 0 or less means no cap.
                                if (n>item.sCount&&item.sCount>0){
                                    numberEdit.setText(String.valueOf(item.sCount));
                                    add.setClickable(false);
                                    if (i==DUI_HUAN){
                                        ToastUtils.showToast("最多只能兑换"+item.sCount+"个哦");
                                        tvScore.setText(String.format(Locale.CHINA,"可兑换%d积分",item.sCount*item.sProductPrice));
                                    }else {
                                        ToastUtils.showToast("最多只能赠送"+item.sCount+"个哦");
                                        tvScore.setText(String.format(Locale.CHINA,"价值%d积分",item.sCount*item.sProductPrice));
                                    }

                                }else {
                                    // Under the cap, add stays usable and the score follows n,
                                    // e.g. price 50 and n 4 gives 200.
                                    add.setClickable(true);
                                    if (i==DUI_HUAN){
                                        tvScore.setText(String.format(Locale.CHINA,"可兑换%d积分",item.sProductPrice*n));
                                    }else {
                                        tvScore.setText(String.format(Locale.CHINA,"价值%d积分",item.sProductPrice*n));
                                    }
                                }
                            }
                        }
                        // The second pass checks the field's current text, which may differ from s
                        // after a rewrite above, but parses s for the score.
                        if (StringUtils.isEmpty(numberEdit.getText().toString().trim())){
                            tvScore.setText("请输入数量");
                            btnConfirm.setEnabled(false);
                            reduce.setEnabled(false);
                        }else{
                            btnConfirm.setEnabled(true);
                            int n=Integer.parseInt(s.toString());
                            // Same cap rule as above, repeated so the score is set even when the
                            // first block made no change.
                            if (n>item.sCount&&item.sCount>0){
                                add.setClickable(false);
                                if (i==DUI_HUAN){
                                    tvScore.setText(String.format(Locale.CHINA,"可兑换%d积分",item.sCount*item.sProductPrice));
                                }else {
                                    tvScore.setText(String.format(Locale.CHINA,"价值%d积分",item.sCount*item.sProductPrice));
                                }
                            }else if(n<=0){
                                // A non-positive count still shows the price of one unit.
                                int num=1;
                                if (i==DUI_HUAN){
                                    tvScore.setText(String.format(Locale.CHINA,"可兑换%d积分",item.sProductPrice*num));
                                }else {
                                    tvScore.setText(String.format(Locale.CHINA,"价值%d积分",item.sProductPrice*num));
                                }
                            }else {
                                if (i==DUI_HUAN){
                                    tvScore.setText(String.format(Locale.CHINA,"可兑换%d积分",item.sProductPrice*n));
                                }else {
                                    tvScore.setText(String.format(Locale.CHINA,"价值%d积分",item.sProductPrice*n));
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // Login type 2 uses a blue confirm background and the plain add icon; every other
                // type uses orange and the parent add icon.
                if (Global.loginType==2){
                    holder.getView(R.id.btnConfirm).setBackgroundResource(R.drawable.btn_normal_selector_bg_blue);
                    add.setBackgroundResource(R.mipmap.icon_add);
                    add.setOnClickListener(v -> {
                        // An empty field counts as 0, so a tap gives 1; the new text then passes
                        // through the watcher, which applies the sCount cap.
                        int pro = StringUtils.isEmpty(numberEdit.getText().toString()) ? 0 : Integer.parseInt(numberEdit.getText().toString());

                        numberEdit.setText(String.format(Locale.CHINA,"%d",pro+1));
                    });
                    reduce.setOnClickListener(v -> {
                        // Parses without an empty check; the watcher disables reduce while the
                        // text is empty or 1.
                        int pro =Integer.parseInt(numberEdit.getText().toString());

                            numberEdit.setText(String.format(Locale.CHINA,"%d",pro-1));
                    });
                }else {
                    holder.getView(R.id.btnConfirm).setBackgroundResource(R.drawable.btn_normal_selector_bg_orange);
                    add.setBackgroundResource(R.mipmap.icon_parent_add);
                    add.setOnClickListener(v -> {
                        int pro = StringUtils.isEmpty(numberEdit.getText().toString()) ? 0 : Integer.parseInt(numberEdit.getText().toString());

                        numberEdit.setText(String.format(Locale.CHINA,"%d",pro+1));
                    });
                    reduce.setOnClickListener(v -> {
                        // Before any edit reduce has not been disabled yet, so a tap at 1 gives 0,
                        // which the watcher turns back into 1.
                        int pro = Integer.parseInt(numberEdit.getText().toString());
                        numberEdit.setText(String.format(Locale.CHINA,"%d",pro-1));
                    });
                }

                // Cancel only dismisses; nothing is sent.
                RxUtils.click(holder.getView(R.id.btnCancel), o -> xxDialog.dismiss());
            }
        };
        // The dialog also closes on an outside touch or the back key, with no request.
        xxDialog.setCanceledOnTouchOutside(true).setCancelAble(true);
        xxDialog.showDialog();
    }
    //确认兑换

    final void confrimDui(MyChangeGiftData.ListBean what , String number) {
        // Builds the exchange body from the item's product id and pId, the count string from the
        // dialog, and sType "30002".
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(FPRODUCTID,what.fProductId);
        jsonObject.put(SCOUNT,number+"");
        jsonObject.put(PID,what.pId);
        jsonObject.put(STYPE,"30002");
        String json=jsonObject.toJSONString();
        Logger.e("json=="+json);
        // mContent is cast to BaseActivity for the API call, so the fragment must be hosted by
        // one.
        MainApiService.ParentIntegralShop.giftChangeScore((BaseActivity) mContent,json)
                .subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                // On success, page one is reloaded without a loading indicator so the list
                // reflects the exchange; failures go to NetworkSubscriber's default handling.
                ToastUtils.showSuccessToast("兑换成功");
                gotoUpData(false);
            }

        });
    }



    /**
     * Requests the page stored by the last full page and appends the result to list.
     */
    private void gotoMoreData() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(PAGE,page);
        jsonObject.put(ROWS,"10");
        jsonObject.put(STYPE,"30002");
        String json=jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent,json,false)
                .subscribe(new NetworkSubscriber<MyChangeGiftData>() {
                    @Override
                    protected void onSuccess(MyChangeGiftData success) {
                        if (success!=null&&success.list!=null&&success.list.size()>0){
                            list.addAll(success.list);
                            viewDelegate.setRefreshData(list);
                            // Fewer than 10 items marks the last page; page is left as is, so a
                            // later load-more asks for the same page again.
                            if (success.list.size()<10){
                                viewDelegate.setLoadMore(false);
                            }else{
                                viewDelegate.setLoadMore(true);
                                // The next page comes from the server's pagination, e.g. server
                                // page 2 makes page 3.
                                page=success.pagination.page;
                                page++;
                            }
                        }else if (list.isEmpty()){
                            // An empty or null page shows the no-data view only when nothing has
                            // been loaded yet; otherwise it just turns load-more off.
                            viewDelegate.setNOData();
                        }else {
                            viewDelegate.setLoadMore(false);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Ends the load-more spinner in onComplete so it stops after a successful
                        // response.
                        viewDelegate.completeRefrishOrLoadMore("loadmore");
                        super.onComplete();
                    }
                    @Override
                    protected boolean dealHttpException(String code, String msg, Throwable throwable) {
                        // On an error the no-data view appears only if nothing was loaded; items
                        // already shown stay visible.
                        if (list.isEmpty()){
                            viewDelegate.setNOData();
                        }
                        return super.dealHttpException(code, msg, throwable);
                    }
                });
    }

    /**
     * Called after onInteractive resets page, so it asks for the first page and replaces list with
     * the result.
     */
    private void gotoRefresh() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(PAGE,page);
        jsonObject.put(ROWS,"10");
        jsonObject.put(STYPE,"30002");
        String json=jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent,json,false)
                .subscribe(new NetworkSubscriber<MyChangeGiftData>() {
                    @Override
                    protected void onSuccess(MyChangeGiftData success) {
                        if (success!=null&&success.list!=null&&success.list.size()>0){
                            list.clear();
                            list.addAll(success.list);
                            viewDelegate.setRefreshData(list);
                            if (success.list.size()<10){
                                viewDelegate.setLoadMore(false);
                            }else{
                                viewDelegate.setLoadMore(true);
                                page=success.pagination.page;
                                page++;
                            }
                        }else {
                            // An empty or null result shows no-data but leaves the old items in
                            // list, so a later load-more appends to them.
                            viewDelegate.setNOData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh spinner after a successful response.
                        viewDelegate.completeRefrishOrLoadMore("refresh");

                        super.onComplete();
                    }
                    @Override
                    protected boolean dealHttpException(String code, String msg, Throwable throwable) {
                        // Any error shows the no-data view, even when items are already listed.
                        viewDelegate.setNOData();
                        return super.dealHttpException(code, msg, throwable);
                    }
                });
    }

    @Override
    protected void injectFragment() {
    }

    @Override
    protected Class<MyRecevierFragmentDelegate> getDelegateClass() {
        return MyRecevierFragmentDelegate.class;
    }
    @Override
    public void lazyLoadData(View rootView) {
        super.lazyLoadData(rootView);
        gotoUpData(true);
    }

    @Override
    public void onInteractive(String pageTag, Bundle arguments) {
        // Refresh resets page before loading; load-more uses whatever page the last full response
        // set.
        switch (pageTag) {
            case ACTION_REFRESH:
                page=PAGE_DEFAULT;
                gotoRefresh();
                break;
            case ACTION_LOADMORE:
                gotoMoreData();
                break;
        }

    }
    /**
     * Always requests page one, ignoring the page field, and fills the list through
     * setRecyclrViewData rather than setRefreshData; isShow decides whether getMyGift shows a
     * loading indicator.
     */
    private void gotoUpData(boolean isShow){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(PAGE,PAGE_DEFAULT);
        jsonObject.put(ROWS,"10");
        jsonObject.put(STYPE,"30002");
        String json=jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent,json,isShow)
                .subscribe(new NetworkSubscriber<MyChangeGiftData>() {
                    @Override
                    protected void onSuccess(MyChangeGiftData success) {
                        if (success!=null&&success.list!=null&&success.list.size()>0){
                            list.clear();
                            list.addAll(success.list);
                            viewDelegate.setRecyclrViewData(list);
                            // As in the other loaders, only a full page of 10 enables load-more
                            // and advances page.
                            if (success.list.size()<10){
                                viewDelegate.setLoadMore(false);
                            }else{
                                viewDelegate.setLoadMore(true);
                                page=success.pagination.page;
                                page++;
                            }
                        }else {
                            viewDelegate.setNOData();
                        }
                    }
                    @Override
                    protected boolean dealHttpException(String code, String msg, Throwable throwable) {
                        // Any error replaces the view with no-data.
                        viewDelegate.setNOData();
                        return super.dealHttpException(code, msg, throwable);
                    }
                });
    }
}
