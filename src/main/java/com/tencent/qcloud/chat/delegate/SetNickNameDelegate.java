/*
 * Holds one nickname input field. initWidget must bind it before getNickName or setNickName is
 * used.
 */
package com.tencent.qcloud.chat.delegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class SetNickNameDelegate extends BaseAppDelegate{

    @BindView(R.id.tv_chile_name)
    DeletableEditText etNickname;

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
    }

    public String getNickName(){
        // Leading and trailing whitespace is removed before returning.
        return etNickname.getText().toString().trim();
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_set_nick_name;
    }

    public void setNickName(String nickName){
        try{
            etNickname.setText(nickName);
            // Puts the cursor after the last character; any exception is printed and not rethrown.
            etNickname.setSelection(etNickname.getText().length());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
