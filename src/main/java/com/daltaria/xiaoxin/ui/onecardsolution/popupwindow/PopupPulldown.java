/*
 * A drop-down popup that lets the user pick one of two one-card entries, tv_xiaofei or
 * tv_chongzhi. The constructor inflates the layout, highlights the entry chosen by type, registers
 * this object as the click listener for all three views, and applies the default window settings
 * through init. showPopupWindow toggles the popup below a parent view at the parent's width.
 * Tapping an entry moves the highlight, reports 1 or 2 to the callback and closes the popup, so
 * setOnClickCallback must be called before an entry is tapped.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.R;

/**
 * 一卡通下拉弹窗
 */

public class PopupPulldown extends PopupWindow implements View.OnClickListener {
    private Context context;

    private int type;

    private View view, v;

    private TextView tvXiaofei, tvChongzhi;

    public PopupPulldown(Context context, int type) {
        this.context = context;
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popupwindow_one_card, null);
        v = (View) view.findViewById(R.id.v_dis);
        tvXiaofei = (TextView) view.findViewById(R.id.tv_xiaofei);
        tvChongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
        // Type 1 highlights tv_xiaofei and any other value highlights tv_chongzhi; when
        // Global.loginType is 2 the highlight uses color_0093E8 with one_card_bg_4, and otherwise
        // color_ff6f26 with one_card_bg_6.
        if (type == 1) {
            tvXiaofei.setTextColor(ContextCompat.getColor(context, Global.loginType == 2 ? R.color.color_0093E8 : R.color.color_ff6f26));
            tvXiaofei.setBackgroundResource(Global.loginType == 2 ? R.drawable.one_card_bg_4 : R.drawable.one_card_bg_6);
            tvChongzhi.setTextColor(ContextCompat.getColor(context,R.color.common_text));
            tvChongzhi.setBackgroundResource(R.drawable.one_card_bg_5);
        } else {
            tvXiaofei.setTextColor(ContextCompat.getColor(context, R.color.common_text));
            tvXiaofei.setBackgroundResource(R.drawable.one_card_bg_5);
            tvChongzhi.setTextColor(ContextCompat.getColor(context, Global.loginType == 2 ? R.color.color_0093E8 : R.color.color_ff6f26));
            tvChongzhi.setBackgroundResource(Global.loginType == 2 ? R.drawable.one_card_bg_4 : R.drawable.one_card_bg_6);
        }

        v.setOnClickListener(this);
        tvXiaofei.setOnClickListener(this);
        tvChongzhi.setOnClickListener(this);

        // Passing 0 makes the popup wrap its content height.
        init(0);
    }

    /**
     * 初始化
     */
    public void init(int count) {
        setContentView(view);
        // A count of 0 selects WRAP_CONTENT, and any other value is used directly as the height.
        setHeight(count == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : count);
        setFocusable(true);
		/* 设置背景显示 */
        setOutsideTouchable(true);
        // Giving the window a background drawable lets touches outside it dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        // Applies the new settings to the window if it is already showing.
        update();
        setOutsideTouchable(true);
    }

    /**
     * This sets an exact height rather than a cap, because it just reruns init with the given
     * value.
     */
    public void setMaxHeight(int count) {
        init(count);
    }

    /**
     * Each call toggles the popup: it shows when hidden and dismisses when showing.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {

            // Both widths come from the parent, so the else branch always runs and the x offset is
            // 0; for example, 720/2 - 720/2 = 0.
            int minWidth = parent.getWidth();
            int parentWidth = parent.getWidth();
            float popupWidth;
            if (minWidth > parentWidth) {
                popupWidth = -minWidth / 2.0F + parentWidth / 2.0F;
            } else {
                popupWidth = parentWidth / 2.0F - minWidth / 2.0F;
            }
            this.setWidth(minWidth);
            // 设置弹窗出现的位置
            this.showAsDropDown(parent, Math.round(popupWidth), 0);

        } else {
            this.dismiss();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on v_dis closes the popup without reporting a choice.
            case R.id.v_dis:
                dismiss();
                break;
            case R.id.tv_xiaofei:
                tvXiaofei.setTextColor(context.getResources().getColor(Global.loginType == 2 ? R.color.color_0093E8 : R.color.color_ff6f26));
                tvChongzhi.setTextColor(context.getResources().getColor(R.color.common_text));
                // The codes 1 and 2 match the constructor's type values, so a caller can pass the
                // last choice back when it rebuilds the popup.
                onClickCallback.onClick(1);
                dismiss();
                break;
            case R.id.tv_chongzhi:
                tvXiaofei.setTextColor(context.getResources().getColor(R.color.common_text));
                tvChongzhi.setTextColor(context.getResources().getColor(Global.loginType == 2 ? R.color.color_0093E8 : R.color.color_ff6f26));
                onClickCallback.onClick(2);
                dismiss();
                break;
        }
    }

    /**
     * Stays null until setOnClickCallback is called.
     */
    private OnClickCallback onClickCallback = null;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        void onClick(int type);
    }
}
