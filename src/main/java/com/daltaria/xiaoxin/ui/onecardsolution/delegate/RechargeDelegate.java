/*
 * Drives the one-card recharge screen: the user types an amount, picks one of three payment
 * methods and presses pay. selectPay keeps the chosen method in payType and payTypeNum and redraws
 * the check icons. The pay button checks the amount and sends it, with the method, to
 * interactiveListener as "recharge". Global.loginType, read once in initType, chooses teacher or
 * parent styling, and the host shows the balance through getMyMoney.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.delegate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeDelegate extends BaseAppDelegate {

    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_exue)
    ImageView ivExue;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_zhifubaoall)
    RelativeLayout rlZhifubaoall;
    @BindView(R.id.exue)
    ImageView exue;
    @BindView(R.id.rl_exueall)
    RelativeLayout rlExueall;
    @BindView(R.id.rl_weichatall)
    RelativeLayout rlWeichatall;
    /**
     * Index into imgList of the chosen method: 0 account, 1 alipay, 2 weixin, as set by the click
     * handler.
     */
    private int payTypeNum;
    private String payType;
    private int type;//身份标示 1 教师 2 家长
    /**
     * Check icons indexed by payTypeNum, so their order must match the indices passed to
     * selectPay.
     */
    private List<ImageView> imgList = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_one_card_recharge;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        // Adding in this order makes index 0 the account icon, 1 the alipay icon and 2 the wechat
        // icon.
        imgList.add(ivExue);
        imgList.add(ivZhifubao);
        imgList.add(ivWechat);
        // Has to follow the imgList setup, because initType calls selectPay, which indexes into
        // imgList.
        initType();
    }

    public void initType() {
        if (Global.loginType == 2) { // 老师
            type = 1;
            exue.setImageResource(R.mipmap.e_blue);
            btPay.setBackgroundResource(R.drawable.btn_long_selector_bg_blue);
        } else { // 家长
            type = 2;
            exue.setImageResource(R.mipmap.e_ye);
            btPay.setBackgroundResource(R.drawable.btn_long_selector_bg_orange);
        }
        // Account is the default method. The call comes after type is set because setSelectImg
        // picks its icon by type.
        selectPay("account", 0);
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pay is enabled only while the trimmed text is non-empty, so whitespace alone
                // leaves it disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    btPay.setEnabled(false);
                    btPay.setClickable(false);
                } else {
                    btPay.setEnabled(true);
                    btPay.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sum 赋值
                tvTag.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(s.toString())) {
                    tvSum.setText("0");
                } else {
                    tvSum.setText(toDouble(s.toString()));
                }
            }
        });
    }

    private String toDouble(String s) {
        String s1;
        if (s == null || "".equals(s)) {
            s1 = s + "0";
        } else {
            // Whole digits are formatted; text that parseInt rejects (a decimal point, an
            // overlong number) is shown as typed.
            try {
                int num = Integer.parseInt(s);
                s1 = FloatUtil.dealwithDouble("" + num);
            } catch (NumberFormatException e) {
                s1 = s;
            }
        }
        return s1;
    }

    @OnClick({R.id.rl_exueall, R.id.rl_zhifubaoall, R.id.rl_weichatall, R.id.bt_pay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_exueall:
                selectPay("account", 0);
                break;
            case R.id.rl_zhifubaoall:
                selectPay("alipay", 1);
                break;
            case R.id.rl_weichatall:
                selectPay("weixin", 2);
                break;
            case R.id.bt_pay:
                // 跳转支付的逻辑代码
                double sum = Double.parseDouble(etNumber.getText().toString());
                // Accepts 10 up to but not including 1000. Example: 9.5 and 1000 each raise a
                // toast, and 999.99 is sent.
                if (sum < 10) {
                    ToastUtils.showToast("充值的金额不能低于10元");
                } else if (sum >= 1000) {
                    ToastUtils.showToast("充值的金额不能大于1000元");
                } else {
                    Bundle bundle = new Bundle();
                    // The raw field text is sent rather than the parsed number, so "50.0" reaches
                    // the host as typed.
                    bundle.putString("money", etNumber.getText().toString());//充值金额
                    bundle.putInt("payTypeNum", payTypeNum);
                    bundle.putString("payType", payType);
                    interactiveListener.onInteractive("recharge", bundle);
                }

                break;
            default:
                break;
        }

    }

    public void selectPay(String payType, int payTypeNum) {
        this.payType = payType;
        this.payTypeNum = payTypeNum;
        // setSelectImg resets all three icons to unselected, then marks the chosen index with the
        // teacher icon when type is 1 and the parent icon otherwise.
        setSelectImg(payTypeNum);
    }

    /**
     * 设置选中状态的图片
     */
    private void setSelectImg(int number) {
        for (int i = 0; i < imgList.size(); i++) {
            imgList.get(i).setImageResource(R.mipmap.payment_unselected);
        }
        if (type == 1) { // 蓝色老师版
            imgList.get(number).setImageResource(R.mipmap.icon_xuan_teacher);
        } else { // 黄色家长版
            imgList.get(number).setImageResource(R.mipmap.icon_xuan_parent);
        }
    }

    /**
     * @param money 我的一卡通余额
     */
    public void getMyMoney(String money) {
        // Shows the balance text exactly as the host passes it, without formatting.
        tvYu.setText(money);
    }

}
