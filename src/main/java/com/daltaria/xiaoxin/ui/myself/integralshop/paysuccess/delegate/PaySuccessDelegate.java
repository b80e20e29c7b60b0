/*
 * Binds one button from activity_paysuccess and restyles it when Global.loginType is not 2.
 * Tapping the button sends a "checkorder" action to the owning interactiveListener with no bundle.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.delegate;

import android.support.v4.content.ContextCompat;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class PaySuccessDelegate extends BaseAppDelegate{

    @BindView(R.id.btn)
    Button btn;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        initView();

    }

    private void initView() {

        // A loginType of 2 keeps the layout's default button look; every other value gets the
        // orange text and gift background.
        if(Global.loginType !=2) {
            btn.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff6f26));
            btn.setBackgroundResource(R.mipmap.icon_btn_gift_ye);
        }

        click(btn,o->interactiveListener.onInteractive("checkorder",null));
    }
}
