/*
 * Manages the views of the add-contact screen: a search box, a scan row, a contact-list row and a
 * label with the user's own number. initWidget binds the views, swaps two icons by
 * Global.loginType, and routes the search action and both rows to interactiveListener under string
 * keys the host handles. setExueNo fills the label and needs initWidget to have run first.
 */
package com.tencent.qcloud.chat.delegate;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

import java.util.Locale;

/**
 * desc : 添加联系人 选择添加方式页面 view管理类
 */
public class AddContactsDelegate extends BaseAppDelegate {

    @BindView(com.daltaria.im.R.id.search_go_btn)
    DeletableEditText input;
    @BindView(com.daltaria.im.R.id.select_dialog_listview)
    RelativeLayout rlScan;
    @BindView(R.id.account_cash)
    RelativeLayout rlContact;
    @BindView(com.daltaria.im.R.id.search_voice_btn)
    TextView myExueId;

    @BindView(R.id.account_top)
    ImageView iconScan;
    @BindView(R.id.getcash)
    ImageView iconAdd;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // When loginType is anything but 2 the scan and add icons are replaced; for 2 the layout's
        // own icons stay.
        if (Global.loginType != 2) {
            iconScan.setImageResource(com.daltaria.im.R.mipmap.icon_msg_scan_qrcode_par);
            iconAdd.setImageResource(com.daltaria.im.R.mipmap.icon_msg_add_contact_par);
        }

        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Lengths below 6 or above 11 show a toast instead of searching, e.g. 5 characters
                // is rejected while 6 or 11 pass; true consumes the action either way.
                if (input.getText().length() < 6 || input.getText().length() > 11) {
                    ToastUtils.showToast(com.daltaria.im.R.string.incorrect_phone_or_exueno);
                    return true;
                }
                Bundle bundle = new Bundle();
                // The typed text reaches the host under the key extra_phone.
                bundle.putString("extra_phone", input.getText().toString());
                interactiveListener.onInteractive("AddContactsActivity_searh", bundle);
                return true;
            }
            // Other editor actions return false so the default handling still runs.
            return false;
        });
        click(rlScan, o -> interactiveListener.onInteractive("AddContactsActivity_scan", null));
        click(rlContact, o -> interactiveListener.onInteractive("AddContactsActivity_exuecloudcontact", null));
    }

    public void setExueNo(String exueNo) {
        // The resource string is a format template, and exueNo fills it using the device locale.
        myExueId.setText(String.format(Locale.getDefault(), getActivity().getString(com.daltaria.im.R.string.my_exue_id), exueNo));
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_addcontacts;
    }


}
