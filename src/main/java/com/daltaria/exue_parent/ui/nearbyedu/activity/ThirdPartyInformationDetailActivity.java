/*
 * Shows the detail page of an outside organization and reacts to actions from
 * ThirdPartyInformationDetailActivityDelegate. The organization id is read from the "id" extra at
 * setup. It is forwarded under "id" to NearbyEduOragCommentActivity on EVALUATE, and to
 * NearbyEduCommentListActivity when the ALLCOMMENT event arrives. The consult action runs a
 * two-step flow: first a confirmation dialog, then a CALL_PHONE permission request whose result
 * decides whether the delegate dials or an explanation dialog appears.
 */
package com.daltaria.exue_parent.ui.nearbyedu.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.ThirdPartyInformationDetailActivityDelegate;
import com.daltaria.exue_parent.utils.CustomAlertDialog;
import com.daltaria.im.R;
import com.daltaria.uilibrary.dialog.CustomSureDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:第三方机构详情页
 */

public class ThirdPartyInformationDetailActivity extends MainBaseActivity<ThirdPartyInformationDetailActivityDelegate> {
    /**
     * Action keys for onInteractive, except ALLCOMMENT, which only dealWithRxEvent handles.
     */
    public static final String HEADLINE="gotoheadline";
    public static final String ZIXUN="gotozixun";
    public static final String SUMMARY="gotosummary";
    public static final String EVALUATE="gotoevaluate";
    public static final String ALL="gotoall";
    public static final String BACK="gotoback";
    public static final String BESPEAK="gotobespeak";
    public static final String ALLCOMMENT="gotoallcomment";
    private List<String> list=new ArrayList<>();
    private Map<String, Object> map = new HashMap<>();
    /**
     * Starts as an empty string and is replaced in initEventAndData; it becomes null when the
     * launching intent lacks the "id" extra.
     */
    private String orgId="";

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
        orgId=getIntent().getStringExtra("id");
        JSONObject object=new JSONObject();
        object.put("id",orgId);
        String string=object.toJSONString();
    }

    @Override
    protected Class<ThirdPartyInformationDetailActivityDelegate> getDelegateClass() {
        return ThirdPartyInformationDetailActivityDelegate.class;
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        switch (action){
            case HEADLINE:
                break;
            case ZIXUN:
                dealwithEvetConsult();
                break;
            case SUMMARY:
                // Hands the map field to the delegate as it is.
                viewDelegate.setDataforSummary(map);
                break;
            case EVALUATE:
                Intent intent = new Intent(this, NearbyEduOragCommentActivity.class);//去评价
                intent.putExtra("id",orgId);
                startActivity(intent);
                break;
            case ALL:

                break;
            case BACK:
                finish();
                break;
            case BESPEAK:
                // The toast follows the delegate call directly; nothing in this branch waits for a
                // result before showing the success message.
                viewDelegate.setRlBespeakState();
                Toast.makeText(this,"预约成功",Toast.LENGTH_SHORT).show();
                break;
        }
    }
    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case ALLCOMMENT:
                Intent intent = new Intent(this, NearbyEduCommentListActivity.class);
                intent.putExtra("id",orgId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this,0);
    }

    /**
     * The permission is requested only after the user confirms; cancel just dismisses the shared
     * CustomAlertDialog instance. Both buttons close that singleton dialog first, so it does not
     * stay open behind the permission prompt.
     */
    private void dealwithEvetConsult() {
        CustomAlertDialog.getInstance().createAlertDialog(this, "确认拨打电话？", "取消", "拨打",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomAlertDialog.getInstance().cancelAlertDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomAlertDialog.getInstance().cancelAlertDialog();
                        RxPermissions rxPermissions = new RxPermissions(ThirdPartyInformationDetailActivity.this);
                        // requestEach emits one Permission per requested name, so this consumer
                        // runs once for CALL_PHONE. If granted, the delegate places the call. If
                        // denied while Android still allows a rationale, an explanation dialog
                        // appears, and the isAlertDialog check keeps repeated denials from
                        // stacking dialogs. If denied with "don't ask again",
                        // shouldShowRequestPermissionRationale is false, neither branch matches,
                        // and nothing is shown.
                        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(@NonNull Permission permission) throws Exception {
                                if (permission.granted) {
                                   viewDelegate.callPhone();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    if (!CustomSureDialog.getInstance().isAlertDialog()) {
                                        CustomSureDialog.getInstance().createAlertDialog(ThirdPartyInformationDetailActivity.this, getString(R.string.open_call_phone), "知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                CustomSureDialog.getInstance().cancelAlertDialog();
                                            }
                                        }).show();
                                    }
                                }
                            }
                        });
                    }
                }).show();
    }
}
