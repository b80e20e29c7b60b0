/*
 * Shows a list of gift items, each with its name and optional tag, price, image and stock state,
 * and lets the user pick a quantity to exchange for themselves or to send to friends. A row with
 * stock opens a quantity dialog from its get or send button. Each dialog reads the points balance
 * from the static IntegralShopHomePageActivity.myIntegral field. On every edit it recomputes the
 * cost as price times quantity and switches the confirm button between going ahead and going to
 * recharge. Results go out as RxBus events ("gotorecharge", "selectfriends", "exchangegiftmore"),
 * with an ArrangeParentData that holds the quantity and the item.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.ui.myself.integralshop.activity.IntegralShopHomePageActivity;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.dialog.DialogSelectNumber;
import com.daltaria.xiaoxin.model.ArrangeParentData;
import com.daltaria.xiaoxin.model.CommodityandGiftData;
import com.daltaria.xiaoxin.model.IntegralData;

import java.util.List;
import java.util.Locale;

/**
 * Binds CommodityandGiftData.ListBean rows with one layout. All dialog work for a row is started
 * from the listeners set in dealWithNormal.
 */
public class GiftFragmentAdapter extends CommonRecyclerAdapter<CommodityandGiftData.ListBean> {

    private static int NORMAL = 1;

    private static final String TITLE = "温馨提示";
    private static final String CONTENT = "积分不足，无法兑换";
    private static final String CONTENT_SEND = "积分不足，无法兑换赠送";
    private static final String FIND_FRIENDS = "选好友";
    private static final String GOTORECHARGE = "去充值";
    private static int LOADERMORE = 3;
    private List<CommodityandGiftData.ListBean> giftDatas;
    /**
     * Holds the most recently built exchange and send dialogs, so the click lambdas inside convert
     * can dismiss them; each new tap replaces the reference.
     */
    XXDialog changeDialog = null;
    XXDialog sendDialog = null;
    private int totalSize = 0;

    /**
     * The list goes to the base adapter, and the same reference is kept in giftDatas together with
     * the total passed in.
     */
    public GiftFragmentAdapter(Context context, int layoutResId, List<CommodityandGiftData.ListBean> data,int total) {
        super(context, layoutResId, data);
        this.giftDatas = data;
        this.totalSize = total;
    }

    /**
     * Every position is bound the same way; position is not used.
     */
    @Override
    public void onUpdate(BaseAdapterHelper helper, CommodityandGiftData.ListBean item, int position) {
        dealWithNormal(helper, item);
    }


    /**
     * Fills one row: name text, price, button style, image, and whether the get and send buttons
     * act, based on sRemainCount.
     */
    private void dealWithNormal(BaseAdapterHelper helper, CommodityandGiftData.ListBean item) {
        if (!StringUtils.isEmpty(item.sName)) {
            // A non-empty tag is put in brackets before the name, so tag "A" and name "B" show as
            // "【A】B". An empty sName clears the text on the row.
            helper.setText(R.id.gift_content, StringUtils.isEmpty(item.sTagTxt) ? String.format("%s", item.sName) : "【" + item.sTagTxt + "】" + item.sName);
        } else {
            helper.setText(R.id.gift_content, "");
        }
        if (!StringUtils.isEmpty(String.valueOf(item.sPrice))) {
            helper.setText(R.id.tv_number, String.valueOf(item.sPrice));
        } else {
            helper.setText(R.id.tv_number, "0");
        }
        // Only when loginType is not 2 is the get button's background swapped; otherwise the
        // layout's own background stays.
        if (Global.loginType != 2) {
            helper.getView(R.id.get).setBackgroundResource(com.daltaria.im.R.mipmap.btn_parent_ye);
        }
        LoadingImgUtil.loadimg(item.sImgs, (ImageView) helper.getView(R.id.gift_pic), false);
        // Rows are recycled, so both branches set tv_tag visibility and the clickability of get
        // and send again. Without this, a sold-out item could keep the state left by the item
        // shown in the row before it.
        if (item.sRemainCount > 0) {
            helper.setVisible(R.id.tv_tag, false);
            helper.getView(R.id.get).setClickable(true);
            helper.getView(R.id.send).setClickable(true);
            // Each lambda holds on to this row's item, so a tap opens a dialog for the item bound
            // most recently.
            RxUtils.click(helper.getView(R.id.get),ignored -> dealWithChangeDialog(item));
            RxUtils.click(helper.getView(R.id.send),ignored -> dealWithSend(item));
        } else {
            helper.getView(R.id.get).setClickable(false);
            helper.getView(R.id.send).setClickable(false);
            helper.setVisible(R.id.tv_tag, true);
        }
    }

    /**
     * Builds and shows the send-to-friends dialog for one item. convert binds the views of
     * dialog_product_gift, sets the starting cost text and wires a watcher that keeps quantity,
     * cost and the confirm action in step.
     */
    private void dealWithSend(CommodityandGiftData.ListBean item) {
        sendDialog = new XXDialog(mContext, R.layout.dialog_product_gift) {
            @Override
            public void convert(DialogViewHolder viewHolder) {
                TextView tvSocre;
                EditText number;
                Button btConfrim;
                ImageView ivReduce;
                ImageView ivAdd;
                tvSocre = viewHolder.getView(R.id.commodity_integral);
                btConfrim = viewHolder.getView(com.daltaria.im.R.id.iv_confrim);
                ivReduce = viewHolder.getView(R.id.reduce);
                ivAdd = viewHolder.getView(com.daltaria.im.R.id.add);
                if (Global.loginType != 2) {
                    btConfrim.setBackgroundResource(com.daltaria.im.R.drawable.btn_normal_selector_bg_orange);
                    ivAdd.setImageResource(R.mipmap.icon_add_orange);
                }

                LoadingImgUtil.loadimg(item.sImgs, (ImageView) viewHolder.getView(R.id.product_icon), false);
                viewHolder.setText(R.id.commodity_content, item.sName);
                number = viewHolder.getView(R.id.num);
                // The first check compares the balance with one unit's price. The cost text uses
                // price times the number already in the num field, so price 50 with "1" in the
                // field shows 所需50积分.
                if (IntegralShopHomePageActivity.myIntegral >= item.sPrice) {
                    tvSocre.setText(String.format(Locale.CHINA, "所需%d积分", item.sPrice * Integer.parseInt(number.getText().toString())));
                    // At opening the confirm button reads FIND_FRIENDS; after the first edit the
                    // watcher relabels it "确定", though it still sends to friends.
                    btConfrim.setText(FIND_FRIENDS);
                    RxUtils.click(btConfrim, ignored -> {
                        dealWithSendFriends(number.getText().toString(), item);
                        sendDialog.dismiss();
                    });
                } else {
                    tvSocre.setText(CONTENT_SEND);
                    btConfrim.setText(GOTORECHARGE);
                    RxUtils.click(btConfrim, ignored -> {
                        sendDialog.dismiss();
                        dealWithSocreRechange();
                    });
                }

                // On each change the watcher first fixes the quantity (0 becomes 1, and values
                // above stock are capped) and sets the reduce and add buttons. It then recomputes
                // the cost from the field's final text and registers the matching confirm action.
                number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (TextUtils.isEmpty(s.toString())) {
                            ivReduce.setImageResource(R.mipmap.icon_reduce);
                            ivReduce.setClickable(false);
                        } else {
                            // Setting "1" fires this watcher again inside this call.
                            // setSelection(1) puts the cursor after the single digit so that
                            // further typing appends.
                            int n = Integer.parseInt(s.toString());
                            if (n == 0) {
                                number.setText("1");
                                number.setSelection(1);
                                ivReduce.setImageResource(R.mipmap.icon_reduce);
                                ivReduce.setEnabled(false);
                            } else if (n == 1) {
                                ivReduce.setImageResource(R.mipmap.icon_reduce);
                                ivReduce.setEnabled(false);
                            } else if (n > 1) {
                                if (Global.loginType != 2) {
                                    ivReduce.setImageResource(R.mipmap.icon_reduce_parent);
                                } else {
                                    ivReduce.setImageResource(R.mipmap.icon_reduce_blue);
                                }
                                ivReduce.setEnabled(true);
                                ivReduce.setClickable(true);
                            }
                            // A cap applies only when stock is positive. With stock 5 and input 8,
                            // the user gets a toast and the field becomes "5". The nested watcher
                            // call sees 5, which is not above stock, and enables add; the outer
                            // call then carries on here and disables add again.
                            if (n > item.sRemainCount && item.sRemainCount > 0) {
                                ToastUtils.showToast("最多只能选择" + item.sRemainCount + "个哦");
                                number.setText(String.format("%d", item.sRemainCount));
                                number.setSelection(number.getText().toString().length());
                                ivAdd.setEnabled(false);
                            } else {
                                ivAdd.setEnabled(true);
                            }
                        }
                        // Reads the field again instead of s, because the branch above may have
                        // rewritten it to 1 or to the stock cap.
                        if (StringUtils.isEmpty(number.getText().toString().trim())) {
                            tvSocre.setText("请输入数量");
                            btConfrim.setEnabled(false);
                        } else {
                            btConfrim.setEnabled(true);
                            int n = Integer.parseInt(number.getText().toString());
                            // With a balance of 120 and price 50, a quantity of 3 costs 150, which
                            // is above 120, so the button reads GOTORECHARGE. A quantity of 2
                            // costs 100 and shows 所需100积分 with "确定".
                            if (IntegralShopHomePageActivity.myIntegral < item.sPrice * n) {
                                tvSocre.setText(CONTENT_SEND);
                                btConfrim.setText(GOTORECHARGE);
                                RxUtils.click(btConfrim, gotoRecharge -> {
                                    sendDialog.dismiss();
                                    dealWithSocreRechange();
                                });
                            } else {
                                tvSocre.setText("所需" + item.sPrice * n + "积分");
                                btConfrim.setText("确定");
                                RxUtils.click(btConfrim, confirm-> {
                                    // Sends the quantity as text; dealWithSendFriends parses it,
                                    // so the field must hold a plain integer.
                                    dealWithSendFriends(number.getText().toString(), item);
                                    sendDialog.dismiss();
                                });
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // At 1 the watcher disables reduce, so stepping down stops there. Any 0 that is
                // reached is set back to 1 by the watcher.
                ivReduce.setOnClickListener(v -> {
                    int n = Integer.parseInt(number.getText().toString());
                    number.setText(String.format(Locale.CHINA, "%d", n - 1));
                    number.setSelection(number.getText().toString().length());
                });
                // An empty field becomes 1; otherwise the value goes up by one, and the watcher
                // caps it at sRemainCount.
                ivAdd.setOnClickListener(v -> {
                    if (StringUtils.isEmpty(number.getText().toString())) {
                        number.setText("1");
                        number.setSelection(number.getText().toString().length());
                    } else {
                        int n = Integer.parseInt(number.getText().toString());
                        number.setText(String.format(Locale.CHINA, "%d", n + 1));
                        number.setSelection(number.getText().toString().length());
                    }
                });

                RxUtils.click(viewHolder.getView(com.daltaria.im.R.id.iv_cancle),ignored -> sendDialog.dismiss());

            }
        };
        // The dialog can be closed with back or by touching outside it, as well as with the cancel
        // button wired in convert.
        sendDialog.setCancelAble(true)
                .setCanceledOnTouchOutside(true)
                .showDialog();
    }

    /**
     * Another send path that uses DialogSelectNumber with a point balance given by the caller, and
     * not the static field. Type 1 from its listener goes to recharge; any other type sends the
     * chosen number to friends.
     */
    private void dealWithSend2(CommodityandGiftData.ListBean item, int point) {
        DialogSelectNumber dialog = new DialogSelectNumber(mContext, item.sImgs, item.sName, item.sPrice, point, item.sRemainCount,"所需");
        dialog.setOnClickListener((type, number) -> {
            if (type == 1) {
                dealWithSocreRechange();
            } else {
                dealWithSendFriends("" + number, item);
            }
        });
        dialog.show();
    }

    /**
     * Builds the exchange dialog. It matches dealWithSend in its quantity rules and cost checks,
     * but uses the CONTENT message and the "最多可兑换" toast. Confirm posts through dealWithConfirm.
     * Here the dialog is dismissed before the event is posted, while the send dialog posts first
     * and then dismisses.
     */
    private void dealWithChangeDialog(CommodityandGiftData.ListBean item) {
        changeDialog = new XXDialog(mContext, R.layout.dialog_product_gift) {
            @Override
            public void convert(DialogViewHolder viewHolder) {
                TextView tvSocre;
                EditText number;
                Button btConfrim;
                ImageView ivReduce;
                ImageView ivAdd;
                tvSocre = viewHolder.getView(R.id.commodity_integral);
                btConfrim = viewHolder.getView(com.daltaria.im.R.id.iv_confrim);
                ivReduce = viewHolder.getView(R.id.reduce);
                ivAdd = viewHolder.getView(com.daltaria.im.R.id.add);
                if (Global.loginType != 2) {
                    btConfrim.setBackgroundResource(com.daltaria.im.R.drawable.btn_normal_selector_bg_orange);
                    ivAdd.setImageResource(R.mipmap.icon_add_orange);
                }

                LoadingImgUtil.loadimg(item.sImgs, (ImageView) viewHolder.getView(R.id.product_icon), false);
                viewHolder.setText(R.id.commodity_content, item.sName);
                number = viewHolder.getView(R.id.num);
                if (IntegralShopHomePageActivity.myIntegral >= item.sPrice) {
                    // Same starting cost as the send dialog: price times the num field's current
                    // integer.
                    tvSocre.setText(String.format(Locale.CHINA, "所需%d积分", item.sPrice * Integer.parseInt(number.getText().toString())));
                    btConfrim.setText("确定");
                    RxUtils.click(btConfrim, ignored -> {
                        changeDialog.dismiss();
                        dealWithConfirm(number, item);
                    });
                } else {
                    tvSocre.setText(CONTENT);
                    btConfrim.setText(GOTORECHARGE);
                    RxUtils.click(btConfrim, ignored -> {
                        changeDialog.dismiss();
                        dealWithSocreRechange();
                    });
                }

                number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }


                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (TextUtils.isEmpty(s.toString())) {
                            ivReduce.setImageResource(R.mipmap.icon_reduce);
                            ivReduce.setClickable(false);
                        } else {
                            int n = Integer.parseInt(s.toString());
                            if (n == 0) {
                                number.setText("1");
                                number.setSelection(1);
                                ivReduce.setImageResource(R.mipmap.icon_reduce);
                                ivReduce.setEnabled(false);
                            } else if (n == 1) {
                                ivReduce.setImageResource(R.mipmap.icon_reduce);
                                ivReduce.setEnabled(false);
                            } else if (n > 1) {
                                if (Global.loginType != 2) {
                                    ivReduce.setImageResource(R.mipmap.icon_reduce_parent);
                                } else {
                                    ivReduce.setImageResource(R.mipmap.icon_reduce_blue);
                                }
                                ivReduce.setEnabled(true);
                                ivReduce.setClickable(true);
                            }
                            // Same stock cap as the send dialog; with stock 3 and input 4 the
                            // field becomes "3" and add stays disabled.
                            if (n > item.sRemainCount && item.sRemainCount > 0) {
                                ToastUtils.showToast("最多可兑换" + item.sRemainCount + "个哦");
                                number.setText(String.format("%d", item.sRemainCount));
                                number.setSelection(number.getText().toString().length());
                                ivAdd.setEnabled(false);
                            } else {
                                ivAdd.setEnabled(true);
                            }
                        }
                        if (StringUtils.isEmpty(number.getText().toString().trim())) {
                            tvSocre.setText("请输入数量");
                            btConfrim.setEnabled(false);
                        } else {
                            btConfrim.setEnabled(true);
                            // Reparsed from the field after any rewrite above, so the cost matches
                            // what is shown.
                            int n = Integer.parseInt(number.getText().toString());
                            if (IntegralShopHomePageActivity.myIntegral < item.sPrice * n) {
                                tvSocre.setText(CONTENT);
                                btConfrim.setText(GOTORECHARGE);
                                RxUtils.click(btConfrim, ignored -> {
                                    changeDialog.dismiss();
                                    dealWithSocreRechange();
                                });
                            } else {
                                tvSocre.setText("所需" + item.sPrice * n + "积分");
                                btConfrim.setText("确定");
                                RxUtils.click(btConfrim, ignored -> {
                                    changeDialog.dismiss();
                                    // dealWithConfirm reads the quantity from the EditText when it
                                    // runs, after this dismiss call.
                                    dealWithConfirm(number, item);
                                });
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Steps down by one; the watcher handles 0 and the reduce button's enabled state.
                ivReduce.setOnClickListener(v -> {
                    int n = Integer.parseInt(number.getText().toString());
                    number.setText(String.format(Locale.CHINA, "%d", n - 1));
                    number.setSelection(number.getText().toString().length());
                });
                ivAdd.setOnClickListener(v -> {
                    if (StringUtils.isEmpty(number.getText().toString())) {
                        number.setText("1");
                        number.setSelection(number.getText().toString().length());
                    } else {
                        int n = Integer.parseInt(number.getText().toString());
                        number.setText(String.format(Locale.CHINA, "%d", n + 1));
                        number.setSelection(number.getText().toString().length());
                    }
                });

                // The cancel view only dismisses; no event is posted.
                RxUtils.click(viewHolder.getView(com.daltaria.im.R.id.iv_cancle),ignored -> changeDialog.dismiss());
            }
        };
        changeDialog.setCancelAble(true)
                .setCanceledOnTouchOutside(true)
                .showDialog();
    }


    /**
     * 充值
     */
     final void dealWithSocreRechange() {
        // Carries no payload; whatever handles "gotorecharge" on RxBus does the navigation.
        Event event = new Event("gotorecharge", null);
        RxBus.getDefault().post(event);
    }

    /**
     * 选好友
     */
     final void dealWithSendFriends(String number, CommodityandGiftData.ListBean item) {
        // Wraps the quantity and item in an ArrangeParentData and posts it as "selectfriends".
        // number must parse as an int, for example "3" gives num 3.
        ArrangeParentData arrangeData = new ArrangeParentData();
        Event event = new Event("selectfriends");
        arrangeData.num = Integer.parseInt(number);
        arrangeData.giftBean = item;
        event.object = arrangeData;
        RxBus.getDefault().post(event);
    }

    /**
     * Same payload as dealWithSendFriends but posted as "exchangegiftmore". The quantity comes
     * from the EditText's text when this is called.
     */
    final void dealWithConfirm(EditText number, CommodityandGiftData.ListBean item) {
        ArrangeParentData arrangeData = new ArrangeParentData();
        Event event = new Event("exchangegiftmore");
        arrangeData.num = Integer.parseInt(number.getText().toString());
        arrangeData.giftBean = item;
        event.object = arrangeData;
        RxBus.getDefault().post(event);
    }

    /**
     * Fetches the user's points from the server, then opens dealWithSend2 with
     * responseBody.sPoint. mContext is cast to BaseActivity, so the adapter must be built with
     * one. A null body opens no dialog.
     */
    public void gotoRefreshSocre(CommodityandGiftData.ListBean item) {
        MainApiService.ParentIntegralShop.getUserSoceDetail((BaseActivity) mContext, "", false).subscribe(new NetworkSubscriber<IntegralData>() {
            @Override
            protected void onSuccess(IntegralData responseBody) {
                if (responseBody != null)
                    dealWithSend2(item, responseBody.sPoint);
            }
        });
    }


}
