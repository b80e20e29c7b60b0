/*
 * Renders the account screen, with the layout and behaviour chosen by Global.loginType: value 2
 * gets one layout, a blue header and a coupon entry shown as unavailable, and any other value gets
 * the other layout. Clicks on the entries are forwarded as action strings through
 * interactiveListener. The cash-out entry first checks bankcardnum, which setTeachData or
 * setParentData fill in; if it equals "0", an add-card dialog appears instead. Before either
 * setter runs, bankcardnum is null, so a cash-out click goes straight to the cash-out action.
 */
package com.daltaria.xiaoxin.ui.myself.account.accountdelegate;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.AccountData;
import com.daltaria.xiaoxin.model.AccountTeachData;

public class AccountDelegate extends BaseAppDelegate {


  private static final String NUMBER_0 = "0";
  private static final String TIPS = "温馨提示";
  private static final String TIPS_ADDCARD = "需添加一张支持提现的储蓄卡";
  private static final String TIPS_CARDCOUPON = "卡券暂未开放，敬请期待";
  private static final String DIALOG_ADDCARD = "添加储蓄卡";
  private static final String ACTION_ADDBANKCARD = "addbankcard";
  private static final String ACTION_GETCASH = "getcash";
  private static final String ACTION_REDPACKET = "redpacket";
  private static final String ACTION_BANKCARD = "bankcard";
  private static final String ACTION_RECHARGE = "recharge";
  private static final String ACTION_CARDCOUPON = "cardcoupon";

  @BindView(R.id.getcash)
  View getcash;
  @BindView(R.id.redpacket)
  View redpacket;
  @BindView(R.id.bankcard)
  View bankcard;
  @BindView(R.id.recharge)
  View recharge;
  @BindView(R.id.cardcoupon)
  View cardcoupon;
  @BindView(R.id.account_top)
  LinearLayout linearLayout;


  @BindView(R.id.account_cash)
  TextView accountMoney;

  @Nullable
  @BindView(R.id.cardcoupon_canuse_img)
  ImageView cardcouponIMG;
  @Nullable
  @BindView(R.id.cardcoupon_canuse_tx)
  TextView cardcouponTX;

  /**
   * Card count kept as text; only the exact value "0" switches cash-out to the add-card dialog.
   */
  private String bankcardnum;


  @Override
  public int getRootLayoutId() {
    // For example, loginType 2 loads activity_account, while 1 or any other value loads
    // activity_parentaccount.
    return Global.loginType == 2 ? R.layout.activity_account : R.layout.activity_parentaccount;
  }

  @Override
  public void initWidget() {
    // Binding must come before initView, because initView dereferences the bound fields.
    ButterKnife.bind(this, getRootView());
    initView();
  }

  private void initView(){
    // The two optional coupon views are used only here, so the loginType 2 layout is expected to
    // contain them.
    if(Global.loginType == 2){
      linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_0093e8));
      cardcouponIMG.setImageResource(R.mipmap.kaquanweishiyong_icon);
      cardcouponTX.setText(R.string.cardcoupon_null);
      cardcouponTX.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_message_nor));
    }
    click(getcash, v -> {
      // Calling equals on the constant keeps a null bankcardnum from throwing; null falls through
      // to the cash-out action.
      if(NUMBER_0.equals(bankcardnum)){
        CommonDialog commonDialog = CommonDialog.getInstance();
        commonDialog.createDialog(getActivity(), TIPS, TIPS_ADDCARD, null, null,
                    DIALOG_ADDCARD, v1 -> interactiveListener.onInteractive(ACTION_ADDBANKCARD, null)).show();

      }else{
        interactiveListener.onInteractive(ACTION_GETCASH, null);
      }
    });

    // For other login types the red-packet view gets no click handler.
    if(Global.loginType == 2){
      click(redpacket, v -> interactiveListener.onInteractive(ACTION_REDPACKET, null));
    }
    click(bankcard, v -> interactiveListener.onInteractive(ACTION_BANKCARD, null));
    click(recharge, v -> interactiveListener.onInteractive(ACTION_RECHARGE, null));
    if(Global.loginType == 2){
      // For loginType 2 the coupon entry only shows a toast and sends no action.
      click(cardcoupon, v -> ToastUtils.showToast(TIPS_CARDCOUPON));
    }else{
      click(cardcoupon, v -> interactiveListener.onInteractive(ACTION_CARDCOUPON, null));
    }
  }

  /**
   * 设置老师数据
   *
   * @param accountData 教师类
   */
  public void setTeachData(AccountTeachData accountData) {

    // If money is missing or empty, the previously shown amount stays in place.
    if(accountData.account != null && !StringUtils.isEmpty(accountData.account.sMoney)){
      accountMoney.setText(accountData.account.sMoney);
    }
    // A count of 0 becomes "0", which matches NUMBER_0 and triggers the add-card dialog.
    bankcardnum = String.valueOf(accountData.bankNums);
  }

  public void setParentData(AccountData accountData){
    if(!StringUtils.isEmpty(accountData.money)){
      accountMoney.setText(accountData.money);
    }
    // Stored as given, so null or "" lets cash-out through, while "0" does not.
    bankcardnum = accountData.bankCardNumber;
  }
}
