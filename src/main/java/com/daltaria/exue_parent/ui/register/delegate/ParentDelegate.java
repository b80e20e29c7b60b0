/*
 * Runs the parent-registration step where a child's account and password are entered. initWidget
 * gates the next button on both fields and passes the next and no-child-account clicks to the host
 * through interactiveListener, each under its own string key. Only the next click carries a Bundle
 * with the typed account and password.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ParentDelegate extends BaseAppDelegate {

    @BindView(R.id.no_child_account)
    TextView tvNoChildAccount;
    @BindView(R.id.next)
    TextView tvNext;
    @BindView(R.id.childAccount)
    DeletableEditText childAccount;
    @BindView(R.id.password)
    DeletableEditText password;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(com.daltaria.im.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.child_container)
    LinearLayout childContainer;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_parent_register;
    }

    @Override
    public void initWidget() {
        // Binding must come first, because every later step reads fields that stay null until this
        // call fills them.
        ButterKnife.bind(this, getRootView());
        // Enable "next" only for a 9-character child account and a 6 to 16 character password
        RxUtils.meetMultiConditionDo(objects -> {
            // Worked case: a 9-character account with a 5-character password gives false, and with
            // a 6- to 16-character password gives true. A null value in either slot also gives
            // false.
            return objects[0] != null && objects[0].toString().length() == 9 && objects[1] != null &&
                    objects[1].toString().length() >= 6 && objects[1].toString().length() <= 16;
        }, childAccount, password).subscribe(aBoolean -> {
            // Enabled and clickable are set from the same result so the button both looks and acts
            // disabled.
            tvNext.setEnabled(aBoolean);
            tvNext.setClickable(aBoolean);
        });
        RxUtils.click(tvNext, o -> {
            Bundle bundle = new Bundle();
            // Both texts are read when the button is clicked, so the Bundle holds whatever the
            // fields show at that moment.
            bundle.putString("extra_childAccount", childAccount.getText().toString());
            bundle.putString("extra_childPassword", password.getText().toString());
            interactiveListener.onInteractive("ParentActivity_next", bundle);

        });
        RxUtils.click(tvNoChildAccount, o -> {
            interactiveListener.onInteractive("ParentActivity_child", new Bundle());
        });
        childContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the tapped container's window token so that tapping outside the fields
                // closes the soft keyboard.
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
            }
        });

    }

}
