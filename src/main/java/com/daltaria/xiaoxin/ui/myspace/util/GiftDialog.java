/*
 * Builds and holds a gift-exchange dialog for one MySelfGiftData item through a single shared
 * GiftDialog object. createDialog inflates the layout, fills it from the item and wires four click
 * handlers. Plus and minus change the quantity and the shown point total, confirm posts an Event
 * carrying the item on RxBus, and cancel runs the caller's listener and closes. The dialog, total
 * and count are fields of the shared object, so show, dismiss, getProductPrice and getCount act on
 * whatever the latest createDialog call built.
 */
package com.daltaria.xiaoxin.ui.myspace.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.constant.MySpace;
import com.daltaria.xiaoxin.ui.myspace.model.MySelfGiftData;

import java.util.Locale;

public class GiftDialog {


    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares the same
     * dialog, price and count fields.
     */
    private static GiftDialog instance = null;

    private GiftDialog() {
    }

    public static GiftDialog getInstance() {
        if (instance == null) {
            instance = new GiftDialog();
        }
        return instance;
    }

    private Dialog dialog;

    public Dialog createDialog(Context context, MySelfGiftData.InfoBean data, String title, String leftStr, View.OnClickListener leftListener, String rightStr) {
        // Replaces the reference from any earlier call without dismissing that dialog, so show and
        // dismiss afterwards reach only this new one.
        dialog = new Dialog(context, R.style.common_textDialogStyle);
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            view = inflater.inflate(R.layout.dialog_gift, null);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_score = (TextView) view.findViewById(R.id.tv_score);
            TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
            Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
            ImageView iv_add = (ImageView) view.findViewById(R.id.iv_add);
            ImageView iv_reduce = (ImageView) view.findViewById(R.id.iv_reduce);
            RectImageView icon = (RectImageView) view.findViewById(R.id.icon);
            //教师和家长的颜色
            if ("exue_parent".equals(MySpace.EXUECOMPREHENSIVE)) {
                btnConfirm.setBackgroundResource(R.drawable.btn_long_selector_bg_blue);
                iv_add.setImageResource(R.mipmap.icon_add);
            } else {
                btnConfirm.setBackgroundResource(R.drawable.btn_long_selector_bg_orange);
                iv_add.setImageResource(R.mipmap.icon_parent_add);
            }
            tv_content.setText("温馨提示");
            btnConfirm.setText("确认");
            btnCancel.setText("算了吧");
            // Any exception in these setup steps, such as a null data or non-numeric text, is
            // caught below, and the dialog is returned with no content view set.
            LoadingImgUtil.loadimg(data.picture, icon, false);
            tv_name.setText(data.productName);
            tv_score.setText("需" + data.price + "积分");
            // Before any plus or minus tap, productPrice holds the unit price and count holds the
            // number the layout first shows in tv_number, which must parse as an integer.
            productPrice = data.price;
            count = Integer.parseInt(tv_number.getText().toString());
            //加数量
            RxUtils.click(iv_add, o -> {
                // Runs at click time, outside the setup try block. The new quantity is accepted
                // only from 1 up to data.count, so with count "3" and 3 shown a tap does nothing.
                // With price "50", going from 1 to 2 shows 需100积分 and sets productPrice to "100".
                int aa = Integer.parseInt(tv_number.getText().toString()) + 1;
                if (aa > 0 && aa <= Integer.parseInt(data.count)) {
                    tv_number.setText(String.format(Locale.CHINA, "%d", aa));
                    tv_score.setText("需" + Integer.parseInt(data.price) * aa + "积分");
                    productPrice = Integer.parseInt(data.price) * aa + "";
                    count = aa;
                }
            });
            //减数量
            RxUtils.click(iv_reduce, o -> {
                // Decreasing is allowed while the number is above 1, so it stops at 1.
                if (Integer.parseInt(tv_number.getText().toString()) > 1) {
                    int cc = Integer.parseInt(tv_number.getText().toString()) - 1;
                    tv_number.setText(String.format(Locale.CHINA, "%d", cc));
                    tv_score.setText("需" + Integer.parseInt(data.price) * cc + "积分");
                    productPrice = Integer.parseInt(data.price) * cc + "";
                    count = cc;
                }
            });
            //兑换
            RxUtils.click(btnConfirm, o -> {
                // The event carries only the item and the dialog stays open; the chosen count and
                // total remain in this object, readable through getCount and getProductPrice.
                Event event = new Event("confrim", data);
                RxBus.getDefault().post(event);
            });
            // Cancel runs leftListener when it is non-null and always closes the dialog.
            RxUtils.click(btnCancel, o -> {
                if (leftListener != null) leftListener.onClick(btnCancel);
                dialog.dismiss();
            });
            dialog.setContentView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void show() {
        // Does nothing until createDialog has run at least once.
        if (dialog != null) dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private String productPrice = "";

    public String getProductPrice() {
        return productPrice;
    }

    private int count = 0;

    public int getCount() {
        return count;
    }
}
