/*
 * Fills an order-detail screen from a ShopOrderInforData. setShopOrderInforData picks the shipped
 * or waiting status, masks the phone number and formats the address. It shows the price either as
 * points only or as points plus cash, with per-item and total amounts. The ll_all block is made
 * visible only at the end. The copy button, wired in initView, puts the tracking number from the
 * displayed text onto the clipboard.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.ShopOrderInforData;
import com.orhanobut.logger.Logger;

import java.util.Locale;

public class MyOrderInforActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.iv_product)
    RectImageView ivProduct;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_socre_tag1)
    TextView tvSocreTag1;
    @BindView(R.id.tv_socre_all)
    TextView tvSocreAll;
    @BindView(R.id.tv_socre_tag)
    TextView tvSocreTag;
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    /**
     * String form compared with the FloatUtil.dealwithDouble result to detect an order with no
     * cash part.
     */
    private static final String DEFAULT_MOENY = "0.00";
    /**
     * Phone characters from index 7 onward are kept, while indexes 3 to 6 are replaced by four
     * asterisks.
     */
    private static int DEFAULT_LENGHT = 7;
    /**
     * Length of the label prefix 快递单号： that is written before the tracking number and stripped off
     * by gotoCopy.
     */
    private static int DEFAULT_LENGHT_ORDERNUMBER = 5;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_myorder_infor;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());

        initView();
    }

    private void initView() {
        RxUtils.click(tvCopy,aVoid->gotoCopy());
    }

    private void gotoCopy() {
        // Copies from the displayed text, so it depends on setShopOrderInforData having written it
        // in the 快递单号：%s form; for example, 快递单号：SF123 copies SF123.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, tvOrderNumber.getText().toString().substring(DEFAULT_LENGHT_ORDERNUMBER,tvOrderNumber.getText().length())));

        ToastUtils.showToast("快递单号已复制");
    }

    public void setShopOrderInforData(ShopOrderInforData shopOrderInforData) {

        // Status 1 shows the shipped label with the tracking number and copy button; every other
        // value hides both and shows the waiting-to-ship label.
        if (shopOrderInforData.sStatus == 1) {
            tvType.setText("已发货");
            tvCopy.setVisibility(View.VISIBLE);
            tvOrderNumber.setVisibility(View.VISIBLE);
            tvOrderNumber.setText(String.format("快递单号：%s", shopOrderInforData.sShippingNum));
        } else {
            tvType.setText("待发货");
            tvOrderNumber.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
        }
        tvName.setText(String.format("收货人：%s", shopOrderInforData.sReceivedName));
        String phone = shopOrderInforData.sPhone;
        // Masking assumes at least 7 characters, so 12345678901 becomes 123****8901. An empty
        // phone leaves tvPhone as it was.
        if (!StringUtils.isEmpty(phone)) {
            String needPhone = phone.substring(0, 3) + "****" + phone.substring(DEFAULT_LENGHT, phone.length());

            tvPhone.setText(needPhone);
        }
        // Province, city and area are joined by hyphens, followed by a space and the street
        // address.
        tvAddress.setText(String.format("%s-%s-%s %s", shopOrderInforData.fProvince, shopOrderInforData.fCity, shopOrderInforData.fArea, shopOrderInforData.sAdress));

        LoadingImgUtil.loadimg(shopOrderInforData.img,ivProduct,false);

        tvContent.setText(shopOrderInforData.sProductName);

        Logger.e("data.sSingleCash==" + shopOrderInforData.sSingleCash);
        String moeny = FloatUtil.dealwithDouble(shopOrderInforData.sSingleCash);
        tvScore.setText(String.format("%d", shopOrderInforData.sSinglePrice));
        // A cash part equal to 0.00 means a points-only order, so the cash row, the subtotal row
        // and the separator are hidden.
        if (DEFAULT_MOENY.equals(moeny)) {
            tvAdd.setText("积分");
            rlMoney.setVisibility(View.GONE);
            rlSum.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tvTag2.setVisibility(View.GONE);
        } else {
            tvAdd.setText("积分 + ");
            tvMoney.setText(moeny);
            rlMoney.setVisibility(View.VISIBLE);
            // The line total is unit cash times count in float, for example 12.50 × 2 = 25.0,
            // which is then passed through dealwithDouble again for display.
            float sum = Float.parseFloat(moeny) * shopOrderInforData.sCount;
            tvSum.setText(FloatUtil.dealwithDouble(String.format("%s", sum)));
            tvSum.setVisibility(View.VISIBLE);
            tvTag2.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            rlSum.setVisibility(View.VISIBLE);
        }
        // The remark row and its divider appear only when the buyer left a note.
        if (StringUtils.isEmpty(shopOrderInforData.sBuyerDesc)) {
            rlRemark.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        } else {
            tvRemark.setText(shopOrderInforData.sBuyerDesc);
            rlRemark.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        }

        tvTime.setText(TimeUtils.formatTime(shopOrderInforData.sCreateTime));
        tvNumber.setText(String.format(Locale.CHINA, "x%d", shopOrderInforData.sCount));

        // Total points deducted, as int multiplication: 200 per item × 3 gives -600.
        tvSocreAll.setText(String.format(Locale.CHINA, "-%d", shopOrderInforData.sSinglePrice * shopOrderInforData.sCount));

        // The detail block is revealed only after all fields have been filled.
        llAll.setVisibility(View.VISIBLE);

    }
}
