/*
 * View side of the add-child screen: it binds the form widgets, forwards taps to the activity as
 * named actions and shows the relationship the activity picks.
 */
package com.daltaria.exue_parent.ui.myself;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class AddChildActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.et_psw)
    DeletableEditText etPsw;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_number)
    DeletableEditText tvNumber;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        // Both the submit tap and the relationship tap hide the keyboard and send the current
        // number and password, so the activity sees the latest typed text whichever action
        // arrives; interactiveListener must already be set when a tap fires.
        RxUtils.click(tvFinish, o -> {
            CommonTools.hideInput(etPsw);
            Bundle bundle = new Bundle();
            bundle.putString(AddChildActivity.NUMBER, tvNumber.getText().toString());
            bundle.putString(AddChildActivity.PASSWORD, etPsw.getText().toString());
            interactiveListener.onInteractive(AddChildActivity.FINISH, bundle);
        });
        RxUtils.click(tvRelation, o -> {
            CommonTools.hideInput(etPsw);
            Bundle bundle = new Bundle();
            bundle.putString(AddChildActivity.NUMBER, tvNumber.getText().toString());
            bundle.putString(AddChildActivity.PASSWORD, etPsw.getText().toString());
            interactiveListener.onInteractive(AddChildActivity.CLICKRELATION, bundle);
        });
        // Tapping the background only hides the soft keyboard for the password field; no action is
        // sent to the activity.
        RxUtils.click(ll_bg, o -> {
            CommonTools.hideInput(etPsw);
        });

    }

    /**
     * Called from the activity's picker callback with the chosen relationship's name.
     */
    public void setTextValue(String value) {
        tvRelation.setText(value);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_add_child;
    }
}
