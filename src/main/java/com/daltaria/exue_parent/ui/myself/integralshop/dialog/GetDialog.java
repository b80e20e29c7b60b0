/*
 * Keeps one shared GetDialog that builds and holds a gift-exchange result dialog. createDialog
 * inflates the layout and fills in the quantity, the points and the item name. It picks the
 * confirm button's background from Global.loginType and stores the Dialog in a field that show()
 * and dismiss() act on. Confirming cancels the dialog and then calls the caller's listener. The
 * dialog cannot be closed with back or with an outside tap.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.im.R;

public class GetDialog {
    /**
     * Created lazily on the first getInstance() call and then shared by every caller.
     */
    private static GetDialog instance = null;

    /**
     * Holds the most recently created dialog, and is set to null when that dialog is dismissed.
     */
    private Dialog dialog;

    private GetDialog() {

    }

    // 单例
    public static GetDialog getInstance() {
        if (instance == null) {
            instance = new GetDialog();
        }
        return instance;
    }

    /**
     * Each call builds a new Dialog and replaces the stored one. If inflating or binding throws,
     * the exception is printed and the dialog is still returned. In that case it has no content if
     * the failure came before setContentView.
     */
    public Dialog createDialog(Context context,
                               final String name,
                               final int integral,
                               final int num,
                               final View.OnClickListener listener) {

        dialog = new Dialog(context, R.style.common_textDialogStyle);
        // Drop the shared reference once this dialog closes, so its Activity is not kept.
        dialog.setOnDismissListener(d -> { if (dialog == d) { dialog = null; } });
        LayoutInflater inflater = LayoutInflater.from(context);

        try {
            View view = inflater.inflate(com.daltaria.xiaoxin.R.layout.dialog_getgift, null);

            TextView giftContent = (TextView) view.findViewById(com.daltaria.xiaoxin.R.id.gift_content);
            TextView giftScore = (TextView) view.findViewById(com.daltaria.xiaoxin.R.id.gift_score);
            TextView numText = (TextView) view.findViewById(com.daltaria.xiaoxin.R.id.num);
            ImageView giftImage = (ImageView) view.findViewById(com.daltaria.xiaoxin.R.id.gift);
            Button btnConfirm = (Button) view.findViewById(com.daltaria.xiaoxin.R.id.btnConfirm);

            // For num 3 the count text reads ×3.
            numText.setText(String.format("×%d", num));
            giftScore.setText(String.format("共消耗%d积分", integral));

            // A null or empty name gives an empty label instead of the success message.
            if (!TextUtils.isEmpty(name)) {
                giftContent.setText(String.format("%s兑换成功", name));
            } else {
                giftContent.setText("");
            }

            // loginType 2 selects the blue button background, and every other value selects
            // orange.
            if (Global.loginType == 2) {
                btnConfirm.setBackgroundResource(R.drawable.btn_normal_selector_bg_blue);
            } else {
                btnConfirm.setBackgroundResource(R.drawable.btn_normal_selector_bg_orange);
            }

            // Cancel runs before the caller's listener, so the dialog is already closing when that
            // handler runs. Cancelling also leads to the dismiss listener clearing the stored
            // field.
            btnConfirm.setOnClickListener(v -> {
                dialog.cancel();
                if (listener != null) {
                    listener.onClick(v);
                }
            });

            dialog.setCancelable(false);//不可用“返回键”取消
            dialog.setCanceledOnTouchOutside(false);// 不可以用“点击取消”屏幕外部取消弹窗

            dialog.setContentView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * Does nothing until createDialog has been called, or once that dialog has been dismissed.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Closing through cancel reaches the same dismiss listener, which drops the stored dialog, so
     * a later show() does nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
