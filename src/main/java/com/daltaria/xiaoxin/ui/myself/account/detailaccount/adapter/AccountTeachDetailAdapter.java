/*
 * Binds each teacher cash-detail record to one row of activity_accountdetail_item, following the
 * same month-header and typeCode/status rules as the plain account adapter but reading the
 * s-prefixed fields. onUpdate compares each row's sCreateTime with the row above to decide on a
 * month header, so the list should be ordered by time. The amount's sign and colour and the
 * visibility of the status line depend on typeCode and statusCode. A tap on a rejected withdrawal
 * flips the item's isShowReason flag, which the next bind uses to expand the reason panel.
 */
package com.daltaria.xiaoxin.ui.myself.account.detailaccount.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.tools.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.AccountDetailTeachData;

import java.util.List;
import java.util.Locale;

public class AccountTeachDetailAdapter extends CommonRecyclerAdapter<AccountDetailTeachData.UserCashDetailsBean> {

    /**
     * Rows whose sType equals this label get the income icon and all others get the outgoing icon;
     * a null sType is handled, because equals is called on the constant.
     */
    private static final String GETCASH = "提现";


    public AccountTeachDetailAdapter(Context context, List<AccountDetailTeachData.UserCashDetailsBean> accountList) {
        super(context,R.layout.activity_accountdetail_item,accountList);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, AccountDetailTeachData.UserCashDetailsBean item, int position) {

        if (GETCASH.equals(item.sType)) {
            helper.setImageIcon(R.id.imageView2,R.mipmap.mjl_incom_icon);
        }else {
            helper.setImageIcon(R.id.imageView2,R.mipmap.mjl_outpay_icon);
        }

        // The first row always carries the fixed current-month label, whatever its date.
        if (position == 0) {
            helper.setVisible(R.id.top_month,true);
            helper.setText(R.id.month,"本月");
        }else {

            // Year and month come from this row and the previous one. The header is hidden for the
            // same month, shows only the month for the same year, and shows year and month when
            // the year differs. For example, a row in year 2 below a row in year 3 gets
            // year-and-month text.
            int currentMonth = TimeUtils.getTimeofMonth(item.sCreateTime);

            int currentYear = TimeUtils.getTimeofYear(item.sCreateTime);

            int preMonth = TimeUtils.getTimeofMonth(((AccountDetailTeachData.UserCashDetailsBean)getItem(position - 1)).sCreateTime);

            int preYear = TimeUtils.getTimeofYear(((AccountDetailTeachData.UserCashDetailsBean)getItem(position - 1)).sCreateTime);


            if (currentYear == preYear) {
                if (currentMonth == preMonth) {
                    helper.setVisible(R.id.top_month,false);
                }else {
                    helper.setVisible(R.id.top_month,true);
                    helper.setText(R.id.month,String.format(Locale.getDefault(),"%d月",currentMonth));
                }
            }else {
                helper.setVisible(R.id.top_month,true);
                helper.setText(R.id.month,String.format(Locale.getDefault(),"%d年%d月",currentYear,currentMonth));
            }
        }

        helper.setText(R.id.account_type,item.sType);
        helper.setText(R.id.account_time, TimeUtils.formatTime(item.sCreateTime));
        helper.setText(R.id.account_reason_detail,item.sReason);
        // The same flag both expands the reason panel and picks the colour of the status line.
        helper.setVisible(R.id.ll_reason,item.isShowReason);
        //判断是否具有详细信息
        if (item.isShowReason) {
            helper.setTextColorRes(R.id.account_reason, R.color.common_999999);
        } else {
            helper.setTextColorRes(R.id.account_reason, R.color.color_ff6f26);
        }

        // Each row first gets an empty tap handler; only a rejected withdrawal is given one that
        // toggles the panel.
        RxUtils.click(helper.getView(R.id.account_card),o->{

        });

        //来源类型
        if (item.typeCode.equals("40001")) {
            // For 40001 the source label shows sReason, the same text as the reason panel, not a
            // pay-type string.
            helper.setText(R.id.from_type,item.sReason);
            helper.setVisible(R.id.from_type,true);
            // Status 30 marks a completed addition and gets a plus sign; any other status leaves
            // the amount unsigned in color_ff6f26 and shows the status line.
            switch (item.statusCode) {
                case "30":  //新增成功,
                    helper.setVisible(R.id.account_reason,false);
                    helper.setText(R.id.account_money,"+" + item.sMoney);
                    helper.setTextColorRes(R.id.account_money,R.color.bank_name);
                    break;
                default:
                    helper.setVisible(R.id.account_reason,true);
                    helper.setText(R.id.account_money,item.sMoney);
                    helper.setTextColorRes(R.id.account_money,R.color.color_ff6f26);
                    break;
            }
        } else if (item.typeCode.equals("40002")) { //提现
            helper.setVisible(R.id.from_type,false);
            // Status 30 gets a minus sign, statuses 20 and 60 show sStatus in the status line, and
            // unknown codes fall back to a plain amount with no status line.
            switch (item.statusCode) {
                case "20": //处理中
                    helper.setVisible(R.id.account_reason,true);
                    helper.setText(R.id.account_reason,item.sStatus);
                    helper.setTextColorRes(R.id.account_money,R.color.color_ff6f26);
                    helper.setText(R.id.account_money,item.sMoney);
                    break;
                case "30": //成功
                    helper.setVisible(R.id.account_reason,false);
                    helper.setText(R.id.account_money,"-" + item.sMoney);
                    helper.setTextColorRes(R.id.account_money,R.color.bank_name);
                    break;
                case "60": //拒绝
                    helper.setVisible(R.id.account_reason,true);
                    helper.setText(R.id.account_reason,item.sStatus);
                    helper.setTextColorRes(R.id.account_money,R.color.color_ff6f26);
                    helper.setText(R.id.account_money,item.sMoney);
                    //添加详情的显示
                    RxUtils.click(helper.getView(R.id.account_card),o->{
                        // The toggle is stored on the bound item, so it stays in place when the
                        // row is rebound.
                        item.isShowReason = ! item.isShowReason;
                        // The index is searched in mData when the tap happens, not taken from the
                        // position captured at bind time.
                        notifyItemChanged(mData.indexOf(item) + 1);
                    });
                    break;
                default:
                    helper.setVisible(R.id.account_reason,false);
                    helper.setText(R.id.account_money,item.sMoney);
                    helper.setTextColorRes(R.id.account_money,R.color.bank_name);
                    break;
            }
        } else if (item.typeCode.equals("40006")) {
            // Code 40006 shows only the amount, with no source label and no status line.
            helper.setVisible(R.id.from_type,false);
            helper.setText(R.id.account_money,item.sMoney);
            helper.setTextColorRes(R.id.account_money,R.color.bank_name);
            helper.setVisible(R.id.account_reason,false);
        }else {
            // Visibility depends on payTypeCode while the label's text comes from fPayType, so a
            // row can show an empty label or hide one that has text.
            if (StringUtils.isEmpty(item.payTypeCode)) {
                helper.setVisible(R.id.from_type,false);
            }else {
                helper.setVisible(R.id.from_type,true);
            }
            helper.setText(R.id.from_type, item.fPayType);
            helper.setTextColorRes(R.id.account_money,R.color.bank_name);
            helper.setText(R.id.account_money,item.sMoney);
            helper.setVisible(R.id.account_reason,false);
        }
    }
}
