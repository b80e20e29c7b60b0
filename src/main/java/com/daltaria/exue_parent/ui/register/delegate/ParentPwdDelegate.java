/*
 * Runs the parent password form, which asks for a name, a password and its confirmation, plus a
 * relationship to the child when a child account exists. initWidget binds the views and wires the
 * confirm, relationship-row and protocol clicks. setChildAccountState then picks which fields gate
 * the confirm button, so it has to run after binding. setRelations fills the label list the picker
 * uses, and the picker is built on its first show. A valid confirm click sends the password, the
 * name and any chosen relationId to the host through interactiveListener.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.model.RelationShipData;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class ParentPwdDelegate extends BaseAppDelegate {

    @BindView(R.id.liner_with_child)
    RelativeLayout linerWithChild;
    @BindView(R.id.btn_confirm)
    TextView tvConfirm;
    @BindView(R.id.name)
    DeletableEditText name;
    @BindView(R.id.relation)
    TextView relation;
    @BindView(R.id.liner_name)
    LinearLayout linerName;
    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.view_with_child)
    View viewWithChild;
    @BindView(R.id.password)
    DeletableEditText password;
    @BindView(R.id.confirm_password)
    DeletableEditText confirmPassword;
    @BindView(R.id.protocol)
    TextView protocol;


    /**
     * Set by setChildAccountState. When true, the confirm click also requires a chosen relation.
     */
    private boolean isHasChildAccount;
    private OptionsPickerView relationshipPickView;
    /**
     * Starting picker position, read only when the picker is first built.
     */
    private int classDefaultProIndex = 0;
    /**
     * Holds the labels in the same order as shipDatas, so one picker index selects both a label
     * and its record.
     */
    private List<String> relations = new ArrayList<>();
    private List<RelationShipData> shipDatas;
    /**
     * pId of the picked relationship. It stays empty until the picker reports a selection.
     */
    private String relationId = "";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_parent_pwd;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        RxUtils.click(tvConfirm, o -> {
            // Checks run in order and stop at the first one that fails, each with its own toast.
            // The order is: empty name, then a trimmed password or confirmation under 6
            // characters, then a mismatch, then a missing relation when a child account exists.
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                ToastUtils.showToast("姓名不能为空");
            } else if (password.getText().toString().trim().length() < 6 || confirmPassword.getText().toString().trim().length() < 6) {
                ToastUtils.showToast("密码为6～16位字母加数字的组合");
            } else if (!password.getText().toString().trim().equals(confirmPassword.getText().toString().trim())) {
                ToastUtils.showToast("两次密码输入不一致");
            } else if (isHasChildAccount && TextUtils.isEmpty(relation.getText().toString().trim())) {
                ToastUtils.showToast("请选择与孩子的关系");
            } else {
                Bundle bundle = new Bundle();
                // The Bundle gets the untrimmed text even though the checks compared trimmed
                // values.
                bundle.putString("extra_password", password.getText().toString());
                bundle.putString("extra_userName", name.getText().toString());
                // The relation field has text only after a pick, so relationId is added only once
                // a choice was made.
                if (!TextUtils.isEmpty(relation.getText().toString())) {
                    bundle.putString("extra_relation", relationId);
                }
                interactiveListener.onInteractive("ParentPWDActivity_CONFIRM", bundle);
            }
        });
        RxUtils.click(linerWithChild, o -> showRelationShip());
        RxUtils.click(protocol, o -> {
            OpenHtmlActivity.navToOpenHtml(getActivity(),getActivity().getString(R.string.exue_cloud_protocol),"","", "https://dfs.static.example/protocol/registerfamily/family.html","");
        });
    }

    /**
     * Without a child account, the relationship row and its divider are hidden. In that case the
     * button depends on the two passwords and the name. With a child account, the button also
     * waits for the relation text.
     */
    public void setChildAccountState(boolean state) {
        isHasChildAccount = state;
        if (!state) {
            linerWithChild.setVisibility(View.GONE);
            viewWithChild.setVisibility(View.GONE);
        }
        if (!state) {
            RxUtils.meetMultiConditionDo(objects -> {
                // Worked case: a password and confirmation of 6 characters each plus any non-empty
                // name enable confirm. The two passwords need not match here; that check happens
                // on click.
                return !TextUtils.isEmpty(objects[0].toString()) && objects[0].toString().length() >= 6
                        && !TextUtils.isEmpty(objects[1].toString()) && objects[1].toString().length() >= 6
                        && !TextUtils.isEmpty(objects[2].toString());
            }, password, confirmPassword, name).subscribe(aBoolean -> {
                tvConfirm.setEnabled(aBoolean);
                tvConfirm.setClickable(aBoolean);
            });
        } else {
            RxUtils.meetMultiConditionDo(objects -> {
                return !TextUtils.isEmpty(objects[0].toString()) && objects[0].toString().length() >= 6
                        && !TextUtils.isEmpty(objects[1].toString()) && objects[1].toString().length() >= 6
                        && !TextUtils.isEmpty(objects[2].toString())
                        && !TextUtils.isEmpty(objects[3].toString());
            }, password, confirmPassword, name, relation).subscribe(aBoolean -> {
                tvConfirm.setEnabled(aBoolean);
                tvConfirm.setClickable(aBoolean);
            });
        }

    }

    private void showRelationShip() {
        // The picker is built once and then reused. The labels set and default index it is given
        // come from this first call.
        if (relationshipPickView == null) {
            relationshipPickView = new OptionsPickerView.Builder(getActivity(), relationshipSelectListener)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setTitleText("")
                    .setCancelColor(Color.parseColor("#157efb"))
                    .setSubmitColor(Color.parseColor("#157efb"))
                    .setSubmitText(getActivity().getString(R.string.complete))
                    .setTitleBgColor(ContextCompat.getColor(getActivity(),R.color.light_white9))
                    .setSelectOptions(classDefaultProIndex)
                    .build();
            // Passes the relations list to the picker.
            relationshipPickView.setPicker(relations);

        }
        relationshipPickView.show();
    }

    /**
     * Labels are appended to the list, one per record and in the same order as shipDatas.
     */
    public void setRelations(List<RelationShipData> shipDatas) {
        for (RelationShipData relationShipData : shipDatas) {
            this.relations.add(relationShipData.sName);
        }
        this.shipDatas = shipDatas;
    }

    private OptionsPickerView.OnOptionsSelectListener relationshipSelectListener = (options1, option2, options3, v) ->
    {
        // Ignores a selection when no labels were loaded.
        if (relations == null || relations.size() == 0) {
            return;
        }
        String provinceText = relations.get(options1);
        relation.setText(provinceText);
        // The same index works on shipDatas because relations was filled from it in order.
        relationId = shipDatas.get(options1).pId;
    };

}
