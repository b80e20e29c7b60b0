/*
 * Asks for the account password before a phone change. The button is enabled once the trimmed
 * input reaches 6 characters. Button taps are reported to the host as "next", and the host reads
 * getPassWord.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.delegate;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ModifyPhoneVerfityActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.password)
    DeletableEditText password;
    @BindView(R.id.bt_modify)
    Button btModify;

    /**
     * Minimum trimmed password length, compared with >=, so exactly 6 characters already enable
     * the button.
     */
    private static final int DEFAULT_SIX = 6;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_verfity_moifyphoe_number;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // Only the background differs by login type; the enable rule is the same for every type.
        if (Global.loginType == 2) {
            btModify.setBackgroundResource(R.drawable.btn_long_selector_bg_blue);
        } else {
            btModify.setBackgroundResource(R.drawable.btn_long_selector_bg_orange);
        }
        // The check runs on every edit, so deleting back below 6 characters disables the button
        // again.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts trimmed characters, matching the value getPassWord returns.
                if (s.toString().trim().length() >= DEFAULT_SIX) {
                    btModify.setEnabled(true);
                    btModify.setClickable(true);
                } else {
                    btModify.setEnabled(false);
                    btModify.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RxUtils.click(btModify, aVoid -> {
            // Nothing is re-checked on tap; the host gets no data and must call getPassWord.
            interactiveListener.onInteractive("next", null);
        });

    }


    public String getPassWord() {
        // Trimmed so that it matches the length the watcher counted; for example, "abc123  "
        // yields "abc123".
        return password.getText().toString().trim();
    }


}
