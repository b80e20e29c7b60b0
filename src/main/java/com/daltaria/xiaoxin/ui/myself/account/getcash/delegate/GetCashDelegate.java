/*
 * Runs a cash-withdrawal screen. It shows the available balance, the chosen bank card and a hint
 * built from the minimum amount and the weekly count. It limits the amount field to a decimal with
 * at most two fractional digits and checks each withdrawal before asking for the payment password.
 * The host pushes state in through setData, setPayPass and the setBank* methods. The delegate
 * reports back through interactiveListener with the actions "selectownbankcard", "setpaypassword"
 * and "getcashmoney". setData must run before the withdraw button is pressed, because the click
 * handler parses limitMoney and accountMoney, which only setData assigns. Global.loginType
 * switches the hint text, button background and link colour.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.delegate;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.support.v4.content.ContextCompat;
import android.content.Intent;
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
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.dialog.PayDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;

import io.reactivex.functions.Consumer;

public class GetCashDelegate extends BaseAppDelegate {
    private static final String POINT = ".";
    private static final String STR_3 = "3";
    private static final String STR_0 = "0";
    private static final String STR_10 = "10";
    private static final String TIP = "温馨提示";
    private static final String TIPS_SETPASS = "没有支付密码,请前往设置支付密码";
    private static final String TIPS = "余额不足，请重新输入";
    private static final String DIALOG_SURE = "确定";
    /**
     * Fixed floor for the amount, compared against limitMoney so the stricter of the two applies.
     */
    private static final Double NUMBER_10 = 10.0;
    private static final String WEEKTIPS = "一周内只能提现3次";
    private static final String TIPER = "提现金额不能小于10元";
    private static final String TIPSR = "请输入提现金额";
    private static final String ACTION_SELECTOWNBANKCARD = "selectownbankcard";
    private static final String SPACE = "";
    private static final int NUMBER_0 = 0;
    private static final int NUMBER_1 = 1;
    private static final int NUMBER_2 = 2;
    private static final int NUMBER_3 = 3;
    public static final int NUMBER_4 = 4;

    @BindView(R.id.bankcard_bg)
    RelativeLayout relativeLayout;
    @BindView(R.id.bankcard_title)
    TextView bankcard;
    @BindView(R.id.bankcard_number)
    TextView bankcardnum;
    @BindView(R.id.bankcard_imageview)
    ImageView bankcardicon;
    @BindView(R.id.money_edittext)
    EditText moneynum;
    @BindView(R.id.bangdingrequest)
    Button btn;
    @BindView(R.id.can_use_money)
    TextView canuse;

    //提现说明
    @BindView(R.id.getcash_hint)
    TextView getcashhint;
    /**
     * 提现密码
     */
    private String getcashpassword;
    /**
     * 账户金额
     */
    private String accountMoney;
    /**
     * 是否有支付密码
     */
    private boolean havePayPass;
    /**
     * 一周之内的提现次数
     */
    private String counts;
    /**
     * 最低提现金额
     */
    private String limitMoney;
    /**
     * 银行卡 信息
     */
    private String bankcardnumall;//银行卡号


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_getcash;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void initWidget() {
        // Views must be bound before initView, which attaches listeners to them.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    /**
     * Stores the host's values, then normalizes counts and limitMoney before they feed both the
     * hint and the click checks.
     */
    public void setData(String money, boolean paypass, String confineMoney, String times) {
        accountMoney = money;
        havePayPass = paypass;
        limitMoney = confineMoney;
        counts = times;

        canuse.setText(accountMoney);

        // loginType 2 picks one format string and every other value picks the other; each is
        // filled with limitMoney and then counts.
        String hint = "";
        if (Global.loginType == 2) {
            hint = getActivity().getString(R.string.getcash_hint);
        } else {
            hint = getActivity().getString(R.string.getcashparent_hint);
        }

        // An empty minimum falls back to "10", so the later parseDouble on limitMoney gets a
        // number.
        if (StringUtils.isEmpty(limitMoney)) {
            limitMoney = STR_10;
        }

        // An empty count defaults to "3" remaining withdrawals.
        if (StringUtils.isEmpty(counts)) {
            counts = STR_3;
        }

        // Any count at or below zero, such as "-1" or "0.0", becomes exactly "0". The click
        // handler blocks withdrawals only by comparing the string with "0".
        if (Double.parseDouble(counts) <= 0) {
            counts = STR_0;
        }


        hint = String.format(hint, limitMoney, counts);
        // The formatted string is parsed as HTML, so the resource text may carry markup.
        getcashhint.setText(Html.fromHtml(hint));
    }

    /**
     * Updates only the password flag, for example after the user has set a password elsewhere,
     * without touching the other state.
     */
    public void setPayPass(boolean paypass) {
        havePayPass = paypass;
    }

    public void setBankName(String name) {
        if (!StringUtils.isEmpty(name)) {
            bankcard.setText(name);
        }
    }

    /**
     * An empty URL keeps whatever image is already shown.
     */
    public void setBankImage(String image) {
        if (!StringUtils.isEmpty(image)) {
            LoadingImgUtil.loadimg(image, bankcardicon, true);
        }
    }

    /**
     * Keeps the full number for the withdrawal request but displays only the last four characters.
     * For example, "6222021234567890" shows "7890".
     */
    public void setBankNo(String num) {
        if (!StringUtils.isEmpty(num)) {
            bankcardnumall = num;
            String endOfNo = num.substring(num.length() - 4, num.length());
            bankcardnum.setText("尾号 " + endOfNo + " 储蓄卡");
        }
    }

    private void initView() {

        if (Global.loginType == 2) {
            btn.setBackgroundResource(R.drawable.btn_long_selector_bg_blue);
        }
        //监听EditText
        moneynum.addTextChangedListener(new TextWatcher() {
            // Runs on every edit, and the setText calls below fire it again. The second pass finds
            // nothing left to change, so it stops.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断是否保留小数，保留几位
                //限制小数点后两位
                if (s.toString().contains(POINT)) {
                    // Trims extra decimals. For "12.345", the point is at index 2 and 6-1-2=3 is
                    // more than 2, so the text is cut to substring(0,5) = "12.34" and the cursor
                    // goes to the end.
                    if (s.length() - 1 - s.toString().indexOf(POINT) > NUMBER_2) {
                        s = s.toString()
                                .subSequence(NUMBER_0, s.toString().indexOf(POINT) + NUMBER_3);
                        moneynum.setText(s);
                        moneynum.setSelection(s.length());
                    }
                }
                //如果首位出现小数点，则补上0
                if (POINT.equals(s.toString().trim())) {
                    // A lone "." becomes "0.", with the cursor placed after the point at index 2.
                    s = STR_0 + s;
                    moneynum.setText(s);
                    moneynum.setSelection(NUMBER_2);
                }
                //如果首位出现0，不能继续输入数字
                if (s.toString().startsWith(STR_0)
                        && s.toString().trim().length() > NUMBER_1) {
                    // A leading zero may only be followed by a point. "05" is reset to "0", while
                    // "0.5" passes.
                    if (!s.toString().substring(NUMBER_1, NUMBER_2).equals(POINT)) {
                        moneynum.setText(s.subSequence(NUMBER_0, NUMBER_1));
                        moneynum.setSelection(NUMBER_1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping the card row asks the host to let the user pick one of their own bank cards.
        click(relativeLayout, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                //选择银行卡
                interactiveListener.onInteractive(ACTION_SELECTOWNBANKCARD, null);
            }
        });


        click(btn, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The checks run in order: weekly count used up, empty amount, below the minimum,
                // over the balance, no payment password, and only then the password dialog.
                if (STR_0.equals(counts)) {
                    ToastUtils.showToast(WEEKTIPS);
                    return;
                }
                if (SPACE.equals(moneynum.getText().toString())) {
                    ToastUtils.showToast(TIPSR);
                    return;
                }

                // The watcher only allows digits and one point here, so the parse sees a plain
                // decimal.
                Double inputnum = Double.parseDouble(moneynum.getText().toString());

                // The lower bound is the larger of 10.0 and limitMoney, which also feeds the hint text.
                if (Math.max(NUMBER_10, Double.parseDouble(limitMoney)) > inputnum) {
                    // For example, with limitMoney "20" an input of 15 is rejected, and with
                    // limitMoney "5" an input of 8 is still rejected by the 10.0 floor.
                    ToastUtils.showToast(TIPER);
                    return;
                }

                // The amount is compared with the balance string passed to setData, so an amount
                // equal to the balance is allowed.
                if (Double.parseDouble(accountMoney) < inputnum) {
                    ToastUtils.showToast(TIPS);
                } else if (!havePayPass) {
                    //直接提示设置密码
                    CommonDialog commonDialog = CommonDialog.getInstance();
                    // Without a password, the dialog's confirm button sends the user to set one
                    // rather than withdrawing.
                    commonDialog.createDialog(getActivity(), TIP,
                            TIPS_SETPASS,
                            null,
                            null,
                            DIALOG_SURE, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    interactiveListener.onInteractive("setpaypassword", null);
                                }
                            }).show();
                } else {
                    // The dialog shows the amount run through FloatUtil.dealwithString, but the
                    // request bundle later carries the raw field text.
                    PayDialog dialog = new PayDialog(getActivity(), "请输入提现密码", "提现金额：", FloatUtil.dealwithString(moneynum.getText().toString()) + "元");
                    dialog.setViewInitFinish(new PayDialog.ViewInitFinish() {
                        // Colours the dialog's forgot-password link: loginType 1 uses color_ff6f26
                        // and any other value uses color_0093E8.
                        @Override
                        public void initFinish(TextView forgetNumber) {
                            if (Global.loginType == 1) {
                                forgetNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
                            } else {
                                forgetNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0093E8));

                            }
                        }
                    });
                    dialog.setGetStrListener(new PayDialog.GetStrListener() {
                        @Override
                        public void getStrListener() {
                            // Fires once the password is entered. It sends the amount, the full
                            // card number kept by setBankNo (null if that never ran) and the
                            // password to the host, then closes the dialog.
                            getcashpassword = dialog.getpasswordStr();
                            Bundle bundle = new Bundle();
                            bundle.putString("cash", moneynum.getText().toString());
                            bundle.putString("num", bankcardnumall);
                            bundle.putString("password", getcashpassword);
                            interactiveListener.onInteractive("getcashmoney", bundle);
                            dialog.dismiss();
                        }
                    });
                    dialog.setClickPassword(new PayDialog.ClickPassword() {
                        @Override
                        public void onClick(TextView view) {
                            // The password-reset screen is loaded by class name, with the package
                            // chosen by loginType. If the class is not found, the exception is
                            // printed and nothing opens.
                            try {
                                if (Global.loginType == 1) {
                                    Intent intent = new Intent(getActivity(), Class.forName("com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                                    getActivity().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), Class.forName("com.daltaria.exue_comprehensive.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                                    getActivity().startActivity(intent);
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });


                    dialog.show();
                }
            }
        });
    }
}
