/*
 * Drives a points recharge screen where the user types a point count, picks one of three payment
 * methods, and sees the money to pay as that count divided by ratio. initWidget binds the views
 * first, then preselects account balance and wires the listeners. The text watcher enables the pay
 * button only at 100 points or more and keeps tvSum up to date. When pay is clicked, the amount
 * stays in tvSum and the method in payType, and the host reads them back through getMoney and
 * getPayType after the "confrimPay" event.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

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

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.buryingpoint.GetPointRecharge;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;

public class ScoreRechargeActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.iv_exue)
    ImageView ivExue;
    @BindView(R.id.rl_exue)
    RelativeLayout rlExue;
    @BindView(R.id.rl_exueall)
    RelativeLayout rlExueall;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.rl_zhifubaoall)
    RelativeLayout rlZhifubaoall;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.rl_weichat)
    RelativeLayout rlWeichat;
    @BindView(R.id.rl_weichatall)
    RelativeLayout rlWeichatall;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.exue)
    ImageView eXue;

    /**
     * Holds "account", "alipay" or "weixin" once initWidget has run; the empty start value means
     * no method has been chosen yet.
     */
    private String payType = "";
    private static final String DEFAULT_TAG = ".";
    private static final String ZHIFUBAO = "alipay";
    private static final String WEIXIN = "weixin";
    private int ratio = 100;
    private static final int DEFAULT_NUMBER = 100;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_recharge_bill;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Views must be bound before setExueCLick, which sets their images and visibility, and
        // this call makes account balance the preselected method.
        ButterKnife.bind(this, getRootView());
        setExueCLick();
        initView();
    }

    private void initView() {
        RxUtils.click(rlExueall, o -> setExueCLick());
        RxUtils.click(rlZhifubaoall, o -> setZhifubaoCLick());
        RxUtils.click(rlWeichatall, o -> setWechatCLick());
        // A loginType of 2 picks the blue button and icon; any other value picks orange.
        if (Global.loginType == 2) {
            btPay.setBackgroundResource(R.drawable.btn_long_selector_bg_blue);
            eXue.setImageResource(R.mipmap.e_blue);
        } else {
            btPay.setBackgroundResource(R.drawable.btn_long_selector_bg_orange);
            eXue.setImageResource(R.mipmap.e_ye);
        }
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Disables pay while the field is blank or below 100 points, so "99" disables the
                // button and "100" enables it.
                if (TextUtils.isEmpty(s.toString().trim()) || Integer.parseInt(s.toString()) < 100) {
                    btPay.setEnabled(false);
                    btPay.setClickable(false);
                } else {
                    btPay.setEnabled(true);
                    btPay.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTag.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(s.toString())) {
                    tvSum.setText("0.00");
                } else {
                    tvSum.setText(toDouble(s.toString()));
                }
            }
        });
        // The tracking record is built first, then the 100-point rule is checked again at click
        // time; passing tells the host to confirm the payment, and failing shows a toast saying
        // the recharge cannot be under 100 points.
        RxUtils.click(btPay, o -> {
            String number = etNumber.getText().toString();
            dealWithBtPayClick(number);
            if (Integer.parseInt(number) >= 100) {
                interactiveListener.onInteractive("confrimPay", null);
            } else {
                ToastUtils.showToast("充值的积分不能少于100");
            }
        });
    }


    private void dealWithBtPayClick(String number) {
        float sum = Float.parseFloat(toDouble(number));
        GetPointRecharge getPointRecharge = new GetPointRecharge();
        getPointRecharge.rechargeNum = sum;
        getPointRecharge.actualPayment = sum;
        if (TextUtils.equals(ZHIFUBAO, payType)) {
            getPointRecharge.PaymentType = "支付宝";
        } else if (TextUtils.equals(WEIXIN, payType)) {
            getPointRecharge.PaymentType = "微信";
        } else {
            getPointRecharge.PaymentType = "账户余额";
            getPointRecharge.actualPayment = 0;
        }
    }


    /**
     * 选中账户余额支付
     */
    private void setExueCLick() {
        payType = "account";
        // When MySpaceFragment.EXUECOMPREHENSIVE equals "exue_parent", the teacher check icon is
        // used, otherwise the parent one; each option repeats this choice.
        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            ivExue.setImageResource(R.mipmap.icon_xuan_teacher);
            ivExue.setVisibility(View.VISIBLE);
        } else {
            ivExue.setImageResource(R.mipmap.icon_xuan_parent);
            ivExue.setVisibility(View.VISIBLE);
        }
        // Hiding the other two icons keeps exactly one method marked, matching payType.
        ivZhifubao.setVisibility(View.GONE);
        ivWechat.setVisibility(View.GONE);
    }

    private void setZhifubaoCLick() {
        // This value equals ZHIFUBAO, which dealWithBtPayClick compares against to label the
        // payment Alipay.
        payType = "alipay";
        ivExue.setVisibility(View.GONE);

        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            ivZhifubao.setImageResource(R.mipmap.icon_xuan_teacher);
            ivZhifubao.setVisibility(View.VISIBLE);
        } else {
            ivZhifubao.setImageResource(R.mipmap.icon_xuan_parent);
            ivZhifubao.setVisibility(View.VISIBLE);
        }
        ivWechat.setVisibility(View.GONE);
    }

    private void setWechatCLick() {
        // This value equals WEIXIN, so dealWithBtPayClick labels the payment WeChat.
        payType = "weixin";
        ivExue.setVisibility(View.GONE);
        ivZhifubao.setVisibility(View.GONE);
        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            ivWechat.setImageResource(R.mipmap.icon_xuan_teacher);
            ivWechat.setVisibility(View.VISIBLE);
        } else {
            ivWechat.setImageResource(R.mipmap.icon_xuan_parent);
            ivWechat.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A null or empty money leaves the previous balance text in place.
     */
    public void setAccountData(String money) {
        if (!StringUtils.isEmpty(money)) {
            tvYu.setText(money);
        }
    }

    /**
     * Non-empty input is parsed as an int, divided by ratio as a double, and the quotient's string
     * is passed to FloatUtil.dealwithDouble, whose result is returned. An empty string takes the
     * other branch and yields "0.00".
     */
    private String toDouble(String s) {
        String result;
        if (s == null || TextUtils.equals("", s)) {
            result = s + "0.00";
        } else {
            int num = Integer.parseInt(s);
            String quotientText = num / (ratio * 1.0) + "";
            result = FloatUtil.dealwithDouble(quotientText);
        }
        return result;
    }

    /**
     * Returns the displayed amount, which is current only once afterTextChanged has run for the
     * latest edit.
     */
    public String getMoney() {
        return tvSum.getText().toString();
    }

    /**
     * Returns the method chosen by the last option click, "account" by default after initWidget.
     */
    public String getPayType() {
        return payType;
    }
}
