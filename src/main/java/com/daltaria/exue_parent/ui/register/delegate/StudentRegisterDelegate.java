/*
 * Collects a student's class code, name and phone on the registration screen. initWidget binds the
 * views and keeps the next button enabled only while all three fields pass length checks. On click
 * it validates the phone, then hands the three values to the listener as "StudentActivity_NEXT".
 * The scan icon sends "StudentActivity_SCAN" instead. Focus changes on each field toggle the
 * selected state of its surrounding row. setClassCode lets the host fill the code field, and it
 * needs initWidget to have run first.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

/**
 * 类描述 填写学生信息
 */

public class StudentRegisterDelegate extends BaseAppDelegate {



    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.class_code)
    DeletableEditText classCode;
    @BindView(R.id.username)
    DeletableEditText username;
    @BindView(R.id.phone)
    DeletableEditText phone;
    @BindView(R.id.child_container)
    LinearLayout childContainer;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.ll_banjima)
    LinearLayout llBanjima;
    @BindView(R.id.ll_yout_name)
    LinearLayout llYoutName;
    @BindView(R.id.ll_your_phone_number)
    LinearLayout llYourPhoneNumber;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_student_register;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
        // The class code must be exactly 6 or 8 characters, the name at most 12 (empty is
        // allowed), and the phone exactly 11. For example, code "12345" with name "Ann" and phone
        // "13800000000" keeps the button disabled, because 5 is neither 6 nor 8.
        RxUtils.meetMultiConditionDo(objects -> (objects[0] != null && (objects[0].toString().length() == 6 || objects[0].toString().length() == 8))
                && (objects[1] != null && objects[1].toString().length() <= 12)
                && (objects[2] != null && objects[2].toString().length() == 11), classCode, username, phone)
                .subscribe(aBoolean -> {
                    tvNext.setEnabled(aBoolean);
                    tvNext.setClickable(aBoolean);
                });

        RxUtils.click(tvNext,o -> {
            // Length 11 only gates the button; the format check in StringUtils.isMobileRight still
            // runs here. An 11-character string that fails it shows the toast, and nothing is
            // sent.
            if (!StringUtils.isMobileRight(phone.getText().toString())){
                ToastUtils.showToast(getActivity().getString(R.string.please_input_right_phone));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("extra_classCode",classCode.getText().toString());
                bundle.putString("extra_userName",username.getText().toString());
                bundle.putString("extra_phone",phone.getText().toString());
                // The keys extra_classCode, extra_userName and extra_phone must match what the
                // receiving side reads.
                interactiveListener.onInteractive("StudentActivity_NEXT",bundle);
            }

        });

        // A tap on the child container calls CommonTools.hideInput with the username field,
        // whichever field currently has focus.
        click(childContainer, o -> CommonTools.hideInput(username));

        // The scan request passes a null bundle, unlike the next request.
        click(scan,o -> interactiveListener.onInteractive("StudentActivity_SCAN",null));

        // Only focus changes are handled; the delete callback does nothing for any of the three
        // fields.
        classCode.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean foucus) {
                llBanjima.setSelected(foucus);
            }
        });
        username.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean foucus) {
                llYoutName.setSelected(foucus);
            }
        });
        phone.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean foucus) {
                llYourPhoneNumber.setSelected(foucus);
            }
        });

    }

    public void setClassCode(String classCode) {
        this.classCode.setText(classCode);
        // Moves the cursor to the end of the new text, so further typing appends to it.
        this.classCode.setSelection(this.classCode.getText().length());
    }
}
