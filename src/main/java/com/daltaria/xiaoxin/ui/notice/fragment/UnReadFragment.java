package com.daltaria.xiaoxin.ui.notice.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.notice.delegate.UnReadFragmentDelegate;
import com.daltaria.xiaoxin.ui.notice.model.DetailsInforData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab of the parents who have not read a notice. The chosen parents can be reminded by SMS
 * (the phone's own messaging app) or by a call.
 */
public class UnReadFragment extends MainBaseFragment<UnReadFragmentDelegate> {

    private static final String LIST = "list";

    private List<DetailsInforData.ListUnReadBean> list = new ArrayList<>();

    public static UnReadFragment getInstance(ArrayList list) {
        UnReadFragment fragment = new UnReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void commonLoad(View view) {
        if (getArguments() != null && getArguments().getSerializable(LIST) != null) {
            list = (List<DetailsInforData.ListUnReadBean>) getArguments().getSerializable(LIST);
        }
        viewDelegate.setData(list, Global.loginType == Global.TEACHER);
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        switch (action) {
            case "clickMessage":
            case "sendMessage":
                sendSms();
                break;
            case "clickphone":
                if (list.size() == 1) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(0).phone)));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the SMS app addressed to the selected parents, or to all of them when none is selected.
     */
    private void sendSms() {
        StringBuilder phones = new StringBuilder();
        boolean anySelected = false;
        for (DetailsInforData.ListUnReadBean bean : list) {
            anySelected |= bean.isSelected;
        }
        for (DetailsInforData.ListUnReadBean bean : list) {
            if ((bean.isSelected || !anySelected) && bean.phone != null) {
                if (phones.length() > 0) {
                    phones.append(';');
                }
                phones.append(bean.phone);
            }
        }
        if (phones.length() == 0) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phones)));
    }

    @Override
    protected Class<UnReadFragmentDelegate> getDelegateClass() {
        return UnReadFragmentDelegate.class;
    }

    @Override
    protected void injectFragment() {

    }
}
