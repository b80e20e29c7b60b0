/*
 * Binds each cash-detail record to one row of activity_accountdetail_item in a recycler list,
 * filling in an icon, a month header, type, time, amount, source label and an optional reason
 * panel. onUpdate runs once per row and reads the row above it to decide whether to show a new
 * month header, so headers only group correctly if the list is ordered by time. The display rules
 * branch first on typeCode and then on status, and these set the amount's sign, its colour and
 * whether the status line shows. The only state changed after binding is each item's isShowReason
 * flag, which a tap on a rejected withdrawal flips and the next bind reads back.
 */
package com.daltaria.xiaoxin.ui.myself.account.detailaccount.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.tools.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.AccountDetailData;

import java.util.List;
import java.util.Locale;

public class AccountDetailAdapter extends CommonRecyclerAdapter<AccountDetailData.UserCashDetailsBean> {

    /**
     * A type equal to this label gets the income icon, and every other type gets the outgoing
     * icon; a null type also gets the outgoing icon, because equals is called on the constant.
     */
    private static final String GETCASH = "提现";

    public AccountDetailAdapter(Context context, List<AccountDetailData.UserCashDetailsBean> accountList) {
        super(context,R.layout.activity_accountdetail_item,accountList);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, AccountDetailData.UserCashDetailsBean item, int position) {

        if (GETCASH.equals(item.type)) {
            helper.setImageIcon(R.id.imageView2,R.mipmap.mjl_incom_icon);
        }else {
            helper.setImageIcon(R.id.imageView2,R.mipmap.mjl_outpay_icon);
        }

        // The first row always shows the fixed current-month label, without looking at its own
        // date.
        if (position == 0) {
            helper.setVisible(R.id.top_month,true);
            helper.setText(R.id.month,"本月");
        }else {
            // Later rows compare their year and month with the row above. The same month hides the
            // header, the same year shows only the month, and a different year shows both. For
            // example, a month-2 row below a month-3 row of the same year gets the header 2月.
            int currentMonth = TimeUtils.getTimeofMonth(item.dateTime);
            int currentYear = TimeUtils.getTimeofYear(item.dateTime);
            int preMonth = TimeUtils.getTimeofMonth(((AccountDetailData.UserCashDetailsBean)getItem(position - 1)).dateTime);
            int preYear = TimeUtils.getTimeofYear(((AccountDetailData.UserCashDetailsBean)getItem(position - 1)).dateTime);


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

        helper.setText(R.id.account_type,item.type);
        helper.setText(R.id.account_time, TimeUtils.formatTime(item.dateTime));
        helper.setText(R.id.account_reason_detail,item.reason);
        // isShowReason drives both the expanded reason panel and the status text colour, so
        // flipping it changes both on the next bind.
        helper.setVisible(R.id.ll_reason,item.isShowReason);
        //判断是否具有详细信息
        if (item.isShowReason) {
            helper.setTextColorRes(R.id.account_reason, R.color.common_999999);
        } else {
            helper.setTextColorRes(R.id.account_reason, R.color.color_ff6f26);
        }

        // Every row first gets a tap handler that does nothing; only the rejected-withdrawal case
        // below registers one with an effect.
        RxUtils.click(helper.getView(R.id.account_card),o->{

        });

        //来源类型
        if (item.typeCode.equals("40001")) {
            helper.setVisible(R.id.from_type,true);
            helper.setText(R.id.from_type, item.payTypeStr);
            // For typeCode 40001, status 30 hides the status line and prefixes the amount with a
            // plus sign; any other status shows the raw amount in color_ff6f26 with the status
            // line visible.
            switch (item.status) {
                case "30":  //新增成功,
                    helper.setVisible(R.id.account_reason,false);
                    helper.setText(R.id.account_money,"+" + item.money);
                    helper.setTextColorRes(R.id.account_money,R.color.bank_name);
                    break;
                default:
                    helper.setVisible(R.id.account_reason,true);
                    helper.setText(R.id.account_money,item.money);
                    helper.setTextColorRes(R.id.account_money,R.color.color_ff6f26);
                    break;
            }
        } else if (item.typeCode.equals("40002")) {
            helper.setVisible(R.id.from_type,false);
            // For typeCode 40002, status 30 prefixes a minus sign, statuses 20 and 60 put
            // statusStr in the status line, and any other status shows the raw amount with the
            // status line hidden.
            switch (item.status) {
                case "20": //处理中
                    helper.setText(R.id.account_reason,item.statusStr);
                    helper.setVisible(R.id.account_reason,true);
                    helper.setTextColorRes(R.id.account_money,R.color.color_ff6f26);
                    helper.setText(R.id.account_money,item.money);
                    break;
                case "30": //成功
                    helper.setVisible(R.id.account_reason,false);
                    helper.setText(R.id.account_money,"-" + item.money);
                    helper.setTextColorRes(R.id.account_money,R.color.bank_name);
                    break;
                case "60": //拒绝
                    helper.setVisible(R.id.account_reason,true);
                    helper.setText(R.id.account_reason,item.statusStr);
                    helper.setTextColorRes(R.id.account_money,R.color.color_ff6f26);
                    helper.setText(R.id.account_money,item.money);

                    //添加详情的显示
                    RxUtils.click(helper.getView(R.id.account_card),o->{
                        // The flag is stored on the item itself, so the chosen panel state lasts
                        // across rebinds; the row has to be redrawn before the change shows.
                        item.isShowReason = ! item.isShowReason;
                        // The index is looked up in mData again at tap time, instead of using the
                        // position captured when the row was bound.
                        notifyItemChanged(mData.indexOf(item) + 1);
                    });
                    break;
                default:
                    helper.setVisible(R.id.account_reason,false);
                    helper.setText(R.id.account_money,item.money);
                    helper.setTextColorRes(R.id.account_money,R.color.bank_name);
                    break;
            }
        } else if (item.typeCode.equals("40006")) {
            // For 40006 only the raw amount shows, with no source label and no status line.
            helper.setVisible(R.id.from_type,false);
            helper.setText(R.id.account_money,item.money);
            helper.setTextColorRes(R.id.account_money,R.color.bank_name);
            helper.setVisible(R.id.account_reason,false);
        }else {
            // The source label shows whenever typeCode is non-empty, with payTypeStr as its text,
            // and the amount uses common_333333 here rather than the status colours.
            if (StringUtils.isEmpty(item.typeCode)) {
                helper.setVisible(R.id.from_type,false);
            }else {
                helper.setVisible(R.id.from_type,true);
            }
            helper.setText(R.id.from_type, item.payTypeStr);
            helper.setText(R.id.account_money,item.money);
            helper.setTextColorRes(R.id.account_money,R.color.common_333333);
            helper.setVisible(R.id.account_reason,false);
        }
    }
}
