/*
 * Lets the user pick one of their own gifts and send it to another user. The gift list is fetched
 * in pages of ten into one shared list that is handed to the view delegate. initEventAndData loads
 * the first page, and the delegate's refresh and load-more requests come back through
 * onInteractive. Tapping a gift arrives as an Rx event that opens a quantity dialog. Its add and
 * reduce buttons keep the count and total price in fields, and the confirm button passes them to
 * gotoSendGift, which posts the gift as JSON, sends a local broadcast on success and closes the
 * screen.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myspace.delegate.SendGiftActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.model.MySelfGiftData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * des:
 * <p/>
 * 向别人送礼物
 *
 */
public class SendGiftActivity extends MainBaseActivity<SendGiftActivityDelegate> {
    /**
     * Next page for load more to request; it moves forward only after a full page of ten items has
     * arrived.
     */
    private int page = 1;
    /**
     * Keys the delegate passes to onInteractive; the same key is handed back to
     * completeRefrishOrLoadMore so the delegate knows which gesture to end.
     */
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_LOADMORE = "loadmore";
    /**
     * Field names of the JSON body built in gotoSendGift.
     */
    public static final String USERTYPE = "userType";        //用户类型
    public static final String ACCESSUSERID = "accessUserId";//被赠用户id
    public static final String ACCESSUSERNAME = "accessUserName";//被赠用户名称
    public static final String PRODUCTID = "productId";//奖品id
    public static final String PICTURE = "picture";//图片链接
    public static final String PRODUCTNAME = "productName";//奖品名称
    public static final String PRODUCTPRICE = "productPrice";       //商品价格
    public static final String COUNT = "count";      //送出商品的数量
    public static final String MODULEID = "moduleId";   //赠送的文章id
    public static final String DYNAMICID = "dynamicId";   //赠送的文章id(班级)

    /**
     * Never reassigned, so the initial load and every refresh request page 1.
     */
    private static int PAGE = 1;


    /**
     * Derived from Global.loginType in gotoSendGift; for any other login type it keeps its
     * previous value, which starts as an empty string.
     */
    private String userType = "";

    private String creatorName = "";

    private String creatorid = "";

    /**
     * Total price for the chosen quantity, as text. It starts at the unit price when the dialog
     * opens and is recomputed by the add and reduce buttons, so the server receives unit price
     * times count, not the unit price.
     */
    private String productPrice = "";

    /**
     * Quantity chosen in the dialog; read by the confirm button together with productPrice.
     */
    private int count = 0;

    /**
     * Items currently shown. The initial load and refresh replace its contents and load more
     * appends to them; the same list object is passed to the delegate each time.
     */
    private List<MySelfGiftData.InfoBean> list = new ArrayList<>();

    /**
     * Rebuilt each time a gift is tapped; the confirm and cancel handlers dismiss this field's
     * current dialog.
     */
    private Dialog giftDialog = null;

    /**
     * Intent extras, kept so the top-bar shop button can pass them on to SpaceShopActivity.
     */
    private Bundle bundle;

    /**
     * Rx event action whose payload is the tapped InfoBean; dealWithRxEvent opens the quantity
     * dialog for it.
     */
    public static final String EVENT_ACTION_SEND = "send";              //发送礼物
    public static final String EVENT_ACTION_CONFRIM = "confrim";       //确定

    private static final String TITLE = "送礼物";

    private static final String RIGHT_TITLE = "商城";

    private String dynamicId;

    /**
     * Packs the extras that initEventAndData reads. gotoSendGift later sends creatorId as the
     * recipient id and creatorName as the recipient name.
     */
    public static void startActivity(Context context, String accessUserId, String dynamicId, String creotorId, String creotorName) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicId",dynamicId);
        bundle.putString("creatorId", creotorId);
        bundle.putString("creatorName", creotorName);
        bundle.putString("accessUserId", accessUserId);
        CommonTools.startActivity(context, SendGiftActivity.class, bundle);
    }

    @Override
    public void dealWithRxEvent(String action, Event mEvent) {
        switch (action) {
            case EVENT_ACTION_SEND:
                // Events without a payload are ignored; the payload is cast to InfoBean, so any
                // other object type throws ClassCastException.
                if (mEvent != null) {
                    MySelfGiftData.InfoBean item = (MySelfGiftData.InfoBean) mEvent.getObject();
                    showPresentDialog(item);
                }
                break;
        }
    }

    /**
     * des:赠送礼物
     *
     * @param accessUserId 受赠用户id
     * @param productId    奖品id
     * @param picture      图片链接
     * @param count        赠送数量
     * @param moduleId     赠送的文章id
     */
    private void gotoSendGift(String accessUserId, String creatorName, String productId, String picture, String productName, String productPrice, int count, String moduleId, String giftId) {

        // Maps login types to the server's user types: 2 to "2", 0 to "4" and 1 to "1".
        if (Global.loginType == 2)
            userType = "2";
        else if (Global.loginType == 0)
            userType = "4";
        else if (Global.loginType == 1)
            userType = "1";

        JSONObject jsonObject = new JSONObject();
        jsonObject.put(USERTYPE, userType);
        jsonObject.put(ACCESSUSERID, accessUserId);
        jsonObject.put(ACCESSUSERNAME, creatorName);
        jsonObject.put(PRODUCTID, productId);
        jsonObject.put(PICTURE, picture);
        jsonObject.put(PRODUCTNAME, productName);
        jsonObject.put(PRODUCTPRICE, productPrice);
        jsonObject.put(COUNT, count);
        jsonObject.put(MODULEID, moduleId);
        // giveType is always "0", and giftId carries the item's recordId passed in from the
        // dialog.
        jsonObject.put("giveType","0");
        jsonObject.put("giftId", giftId);

        String json = jsonObject.toJSONString();

        // Only the success path is handled here; failures are left to NetworkSubscriber.
        MainApiService.MySpace.sendGift(SendGiftActivity.this, json)
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String str) {
                        ToastUtils.showSuccessToast("赠送成功");
                        // Notifies local receivers registered for this action before the screen
                        // closes.
                        LocalBroadcastManager.getInstance(SendGiftActivity.this).sendBroadcast(new Intent("com.juzi.exue.gift_number"));
                        finish();
                    }
                });
    }


    private void showPresentDialog(MySelfGiftData.InfoBean item) {
        dealWithSendGift(item);
    }

    private void dealWithSendGift(final MySelfGiftData.InfoBean item) {
        giftDialog = new Dialog(this, R.style.common_textDialogStyle);
        final View view = View.inflate(this, R.layout.dialog_gift, null);

        final TextView view1 = (TextView) view.findViewById(R.id.tv_score);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_content);
        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvScore = (TextView) view.findViewById(R.id.tv_score);
        final TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        final ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        final ImageView ivReduce = (ImageView) view.findViewById(R.id.iv_reduce);
        RectImageView imageView = (RectImageView) view.findViewById(R.id.icon);

        // Login type 2 gets the blue button and add icon; every other type gets the orange set.
        if (Global.loginType == 2) {
            btnConfirm.setBackgroundResource(R.drawable.btn_normal_selector_bg_blue);
            ivAdd.setImageResource(R.mipmap.icon_add);

        } else {
            btnConfirm.setBackgroundResource(R.drawable.btn_normal_selector_bg_orange);
            ivAdd.setImageResource(R.mipmap.icon_parent_add);
        }

        tvTitle.setText("温馨提示");
        btnConfirm.setText("确认");
        btnCancel.setText("算了吧");

        LoadingImgUtil.loadimg(item.picture, imageView, false);
        tvName.setText(item.productName);
        tvScore.setText("需" + item.price + "积分");

        productPrice = item.price;
        // The starting quantity is whatever text the layout puts in tv_number; a non-numeric value
        // there throws NumberFormatException.
        count = Integer.parseInt(tvNumber.getText().toString());


        // Attached after the initial text is read, so it reacts only to later changes, which here
        // are the add and reduce buttons' setText calls.
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString().trim())) {
                    int num = Integer.parseInt(s.toString());
                    // At a quantity of 1 or less the reduce button is disabled and shown with the
                    // plain icon; above 1 it is enabled with the icon matching the login type.
                    if (num <= 1) {
                        ivReduce.setClickable(false);
                        ivReduce.setImageResource(R.mipmap.icon_reduce);
                    } else {
                        ivReduce.setClickable(true);
                        if (Global.loginType == 2)
                            ivReduce.setImageResource(R.mipmap.icon_reduce_blue);
                        else
                            ivReduce.setImageResource(R.mipmap.icon_reduce_parent);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Each tap allows at most item.count in stock. Example with price "20" and stock "3": 1
        // becomes 2 (40 points), then 3 (60), and the next tap gives 4, which exceeds 3, so only
        // the out-of-stock toast shows and nothing changes.
        ivAdd.setOnClickListener(v -> {
            int num = Integer.parseInt(tvNumber.getText().toString()) + 1;
            if (num > 0 && num <= Integer.parseInt(item.count)) {
                tvNumber.setText(String.format(Locale.CHINA, "%d", num));
                tvScore.setText("需" + Integer.parseInt(item.price) * num + "积分");
                productPrice = Integer.parseInt(item.price) * num + "";
                count = num;

            } else {
                ToastUtils.showToast("库存不足");
            }
        });

        // Lowers the quantity only while it is above 1 and recomputes the total the same way; at 1
        // the tap does nothing.
        ivReduce.setOnClickListener(v -> {
            String et = tvNumber.getText().toString();
            if (Integer.parseInt(et) > 1) {
                int num = Integer.parseInt(et) - 1;
                tvNumber.setText(String.format(Locale.CHINA, "%d", num));
                tvScore.setText("需" + Integer.parseInt(item.price) * num + "积分");
                productPrice = Integer.parseInt(item.price) * num + "";
                count = num;
            }
        });

        //点击确认
        RxUtils.click(btnConfirm, Void -> {
            // Closes the dialog first, then sends the quantity and total as they stood when
            // confirm was tapped.
            giftDialog.dismiss();
            gotoSendGift(creatorid, creatorName, item.productId, item.picture, item.productName, productPrice, count, dynamicId, item.recordId);
        });

        giftDialog.setContentView(view);
        final Window dilaogWindow = giftDialog.getWindow();
        WindowManager.LayoutParams wl = dilaogWindow.getAttributes();
        // Dialog is four fifths of the screen width, e.g. 864 px on a 1080 px screen, and as tall
        // as its content.
        wl.width = DisplayUtils.getScreenWidth() * 4 / 5;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //点击取消
        btnCancel.setOnClickListener(view2 -> giftDialog.dismiss());
        // Applies the edited layout params to the window before the dialog is shown.
        giftDialog.onWindowAttributesChanged(wl);
        giftDialog.show();
    }


    @Override
    public void onInteractive(String key, Bundle bundle) {
        switch (key) {
            case ACTION_REFRESH:
                // Resets the page before refreshing; gotoRefresh then advances it to 2 if the
                // first page comes back full.
                page = 1;
                gotoRefresh();
                break;
            case ACTION_LOADMORE:
                gotoMoreData();
                break;
        }
    }

    /**
     * Requests the page held in page and appends the result; the loading flag is false here,
     * unlike the initial load.
     */
    private void gotoMoreData() {
        MainApiService.MySpace
                .getMySelfGiftInfor(SendGiftActivity.this, "", page, false)
                .subscribe(new NetworkSubscriber<MySelfGiftData>() {
                    @Override
                    protected void onSuccess(MySelfGiftData selfReceivedGiftInforData) {
                        if (selfReceivedGiftInforData != null
                                && selfReceivedGiftInforData.info != null
                                && selfReceivedGiftInforData.info.size() > 0) {

                            list.addAll(selfReceivedGiftInforData.info);

                            viewDelegate.setRefreshData(list);

                            // A page of fewer than ten items is taken as the last one. Example:
                            // page 2 returns 4 items, so they are appended, page stays 2 and load
                            // more is turned off.
                            if (selfReceivedGiftInforData.info.size() < 10) {
                                viewDelegate.setLoadMore(false);
                            } else {
                                page++;
                                viewDelegate.setLoadMore(true);
                            }
                        } else {
                            viewDelegate.setLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs once the request completes, so the delegate's load-more indicator
                        // is ended.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);
                    }
                });
    }

    /**
     * Always fetches page 1 and, unlike load more, replaces the list rather than appending.
     */
    private void gotoRefresh() {
        MainApiService.MySpace
                .getMySelfGiftInfor(SendGiftActivity.this, "", PAGE, false)
                .subscribe(new NetworkSubscriber<MySelfGiftData>() {
                    @Override
                    protected void onSuccess(MySelfGiftData selfReceivedGiftInforData) {
                        if (selfReceivedGiftInforData != null
                                && selfReceivedGiftInforData.info != null
                                && selfReceivedGiftInforData.info.size() > 0) {

                            // The list is cleared before the new items are added. An empty
                            // refresh clears the list as well.
                            list.clear();
                            list.addAll(selfReceivedGiftInforData.info);

                            viewDelegate.setRefreshData(list);

                            if (selfReceivedGiftInforData.info.size() < 10) {
                                viewDelegate.setLoadMore(false);
                            } else {
                                viewDelegate.setLoadMore(true);
                                page++;
                            }
                        } else {
                            // An empty or missing result empties a non-empty list and pushes it to
                            // the delegate, so stale items disappear.
                            if (!list.isEmpty()) {
                                list.clear();
                                viewDelegate.setRefreshData(list);
                            }
                            viewDelegate.setLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the delegate's refresh indicator once the request completes.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
                    }
                });
    }

    @Override
    protected void initEventAndData() {
        // Assumes the Intent carries extras, as startActivity provides; without them getString
        // would be called on null.
        bundle = getIntent().getExtras();
        creatorName = bundle.getString("creatorName");
        creatorid = bundle.getString("creatorId");
        dynamicId = bundle.getString("dynamicId");
        // Loads page 1 with the flag set to true, while refresh and load more pass false.
        MainApiService.MySpace
                .getMySelfGiftInfor(SendGiftActivity.this, "", PAGE, true)
                .subscribe(new NetworkSubscriber<MySelfGiftData>() {
                    @Override
                    protected void onSuccess(MySelfGiftData selfReceivedGiftInforData) {
                        if (selfReceivedGiftInforData != null
                                && selfReceivedGiftInforData.info != null
                                && selfReceivedGiftInforData.info.size() > 0) {

                            list.clear();
                            list.addAll(selfReceivedGiftInforData.info);

                            // The first page goes through setRecyclerViewData, while later
                            // refreshes use setRefreshData.
                            viewDelegate.setRecyclerViewData(list);

                            if (selfReceivedGiftInforData.info.size() < 10) {
                                viewDelegate.setLoadMore(false);
                            } else {
                                viewDelegate.setLoadMore(true);
                                // After a full first page, page becomes 2, so the first load more
                                // asks for the second page.
                                page++;
                            }
                        }
                    }
                });
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected Class<SendGiftActivityDelegate> getDelegateClass() {
        return SendGiftActivityDelegate.class;
    }




    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(v -> finish())
                .setRightText(RIGHT_TITLE)
                .setRightTextColor(R.color.black)
                .setRightTextSize(14)
                .setRightButtonClickListener(v -> openActivity(SpaceShopActivity.class, bundle))
                .setTopBarBackGround(R.color.white)
                .setTitleAndColor(TITLE,ContextCompat.getColor(this,R.color.black));
    }

    @Override
    protected void setStatusBar() {
        // Requests dark status-bar icons; if that call reports success the bar is colored white,
        // otherwise it falls back to a black bar.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(SendGiftActivity.this, Color.WHITE,0);
        }else {
            StatusBarUtil.setColor(SendGiftActivity.this, Color.BLACK,255 );
        }
    }
}
