/*
 * Backs a name-editing screen with a name field and a confirm button, and sends confirm taps to
 * the owner as a "confirm" interaction. The button is enabled only while the field holds 1 to 6
 * characters, and over-long input is cut back to 6 with a toast. The owner can prefill the field
 * with setName, then call isEmpty before reading the trimmed value from getInputName.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.EditTextFilterUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ModifyNameActivityDelegate extends BaseAppDelegate {


    @BindView(R.id.tv_confirm)
    Button tvConfirm;
    @BindView(R.id.et_name)
    DeletableEditText etName;
    @BindView(com.daltaria.im.R.id.tv_name)
    TextView tvName;
    /**
     * Only the text watcher reads this limit; the enable rule and isEmpty compare against a
     * literal 6, so all three must change together.
     */
    private static final int MAX_LENGH = 6;
    /**
     * Stays true until the first afterTextChanged call, so the first edit is never truncated or
     * toasted, even if it is longer than the limit.
     */
    private boolean isFirst = true;


    public void setName(String name) {
        etName.setText(name);
        // Puts the cursor after the prefilled text.
        etName.setSelection(etName.getText().length());

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_parent_modifyname;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {

        EditTextFilterUtils.setEtFilterNoEmoji(etName, Integer.MAX_VALUE);
        // The predicate checks the untrimmed text length: "" disables confirm, "Alice" (5) enables
        // it, and a 7-character string disables it again.
        RxUtils.meetMultiConditionDo(
                objects -> objects[0] != null && objects[0].toString().length() > 0 && objects[0].toString().length() <= 6, etName)
                .subscribe(aBoolean -> tvConfirm.setEnabled(aBoolean));

        click(tvConfirm, o -> interactiveListener.onInteractive("confirm", null));
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncating calls setText, which runs this watcher again; that second pass sees 6
                // characters and changes nothing.
                if (s.length() > MAX_LENGH && !isFirst) {
                    ToastUtils.showToast("输入姓名字数不能超过6个");
                    etName.setText(s.subSequence(0, 6));
                    etName.setSelection(6);

                }
                isFirst = false;
            }
        });
    }

    /**
     * Returns true, with a toast, only when the trimmed text is blank; "  Bob " trims to "Bob" and
     * returns false. Trimmed text longer than 6 is cut to its first 6 characters with a toast, and
     * the method still returns false.
     */
    public boolean isEmpty() {
        boolean flag = false;
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            flag = true;
            ToastUtils.showToast("输入姓名不能为空");
        } else if (!TextUtils.isEmpty(etName.getText().toString().trim()) && etName.getText().toString().trim().length() > 6) {
            ToastUtils.showToast("输入姓名字数不能超过6个");
            String trim = etName.getText().toString().trim();
            String s = trim.subSequence(0, 6).toString();
            etName.setText(s);
        }
        return flag;
    }

    public String getInputName() {
        return etName.getText().toString().trim();
    }
}
