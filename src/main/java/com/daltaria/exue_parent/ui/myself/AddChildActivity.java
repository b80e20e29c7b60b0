/*
 * Links a child account to the signed-in parent. It loads relationship options from the server,
 * lets the user pick one in a wheel picker, and on submit checks the entered ID, password and
 * relationship before posting an add-child request. The delegate reports taps through
 * onInteractive, with a Bundle holding the typed number and password, while the picked
 * relationship is kept in currentRelationShip and relation. On success it notifies other screens
 * through RxBus and local broadcasts, closes RelationChildActivity and finishes. When no student
 * is selected yet, it also reloads the parent's profile and stores its region fields.
 */
package com.daltaria.exue_parent.ui.myself;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.api.SuccessConsumer;
import com.daltaria.commonlibrary.api.ThrowableConsumer;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.exue_parent.model.RelationShipData;
import com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity;
import com.daltaria.xiaoxin.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AddChildActivity extends MainBaseActivity<AddChildActivityDelegate> {
    public static final String GOTOCHAT = "0";
    /**
     * These fields are filled by injectActivity through the activity component; userPreference is
     * read to choose the submit branch and is written with region data.
     */
    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;
    @Inject
    PublicPreference publicPreference;
    /**
     * Built once in initEventAndData; its options are set only in the CLICKRELATION branch, just
     * before it is shown.
     */
    OptionsPickerView pvRelationShip;
    /**
     * The last relationship confirmed in the picker. relation is set on the same step, so whenever
     * checkInput passes this is non-null and FINISH can read its pId.
     */
    RelationShipData currentRelationShip;
    /**
     * Null until the getRelationship request succeeds; CLICKRELATION also removes entries with
     * empty names from this list in place.
     */
    private List<RelationShipData> relationships;

    /**
     * Bundle keys shared with AddChildActivityDelegate, which puts the typed number and password
     * under NUMBER and PASSWORD.
     */
    public static final String NUMBER = "AddChildActivity.number";
    String number = "";
    public static final String PASSWORD = "AddChildActivity.password";
    String passWord = "";
    public static final String RELATION = "AddChildActivity.relation";
    String relation = "";

    /**
     * Action names sent to onInteractive by the delegate's submit tap and relationship tap.
     */
    public static final String FINISH = "AddChildActivity.finish";
    public static final String CLICKRELATION = "AddChildActivity.clickrelation";

    @Override
    protected Class<AddChildActivityDelegate> getDelegateClass() {
        return AddChildActivityDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setTitle("关联孩子")
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed());
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void initEventAndData() {
        // Loads the relationship options asynchronously. Until the request succeeds, relationships
        // stays null, so an early tap on the relationship field shows the empty-data toast instead
        // of the picker.
        ParentApiService.Login.getRelationship(this)
                .compose(RxUtils.rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<List<RelationShipData>>() {
                    @Override
                    protected void onSuccess(List<RelationShipData> relationShipDatas) {
                        relationships = relationShipDatas;
                    }
                });
        // options1 is the picked row index. The bounds check guards against a null or shorter
        // list, and the choice is applied only when its pId differs from the current one, so
        // confirming the same row again leaves the text unchanged.
        pvRelationShip = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            if (relationships != null && options1 > -1 && options1 < relationships.size()) {
                if (currentRelationShip == null || !relationships.get(options1).pId.equals(currentRelationShip.pId)) {
                    currentRelationShip = relationships.get(options1);
                    viewDelegate.setTextValue(currentRelationShip.sName);
                    relation = currentRelationShip.sName;
                }
            }
        })
                .setTitleText("选择关系")
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .setTitleText("")
                .setCancelColor(Color.parseColor("#157efb"))
                .setSubmitColor(Color.parseColor("#157efb"))
                .setSubmitText(getString(R.string.complete))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.light_white9))
                .setSelectOptions(0)
                .build();

    }

    @Override
    public void onInteractive(String action, Bundle data) {
        switch (action) {
            case FINISH:
                // Both values are read from the delegate's Bundle on every submit, so they match
                // the text fields at the moment of the tap.
                number = data.getString(NUMBER);
                passWord = data.getString(PASSWORD);
                if (checkInput()) {
                    // With no current student stored, the child is linked and then the parent's
                    // profile is fetched so its province, city and area can be saved; otherwise
                    // only the link request is sent.
                    if (StringUtils.isEmpty(userPreference.getCurrentStudentId())) {
                        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
                        JSONObject json = new JSONObject();
                        json.put("exueCode", number);
                        json.put("newPassword", passWord);
                        json.put("relationId", currentRelationShip.pId);
                        json.put("userType", "1");

                        // addChild and the profile fetch run on the io scheduler. flatMap ignores
                        // the add-child result and starts getInfor only after it emits, and the
                        // subscriber runs on the main thread so it can show toasts and send
                        // broadcasts.
                        ParentApiService.Child.addChild(this, json.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .flatMap(s -> {
                                    JSONObject object = new JSONObject();
                                    object.put("userType", userPreference.getUserType());
                                    return ParentApiService.Personal.getInfor(AddChildActivity.this, object.toJSONString());
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NetworkSubscriber<PersonalInforData>() {
                                    @Override
                                    protected void onSuccess(PersonalInforData data) {
                                        ToastUtils.showSuccessToast("关联成功");
                                        userPreference.storeProvinceName(data.provinceName);
                                        userPreference.storeProvinceId(data.provinceId);
                                        userPreference.storeCityName(data.cityName);
                                        userPreference.storeCityId(data.cityId);
                                        userPreference.storeAreaName(data.areaName);
                                        userPreference.storeAreaId(data.areaId);
                                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.daltaria.exue.action_modify_address"));
                                        AppManager.getInstance().killActivity(RelationChildActivity.class);

                                        // Signals that the child list changed: one RxBus event
                                        // plus four local broadcasts, all sent before this
                                        // activity finishes.
                                        Event event = new Event("MyselfParentFragmentDelegate.updatechild", null);
                                        RxBus.getDefault().post(event);
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("com.daltaria.exue_parent.updateallschoolinfo_after_switch_class"));
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("studentadd_action"));
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("com.daltaria.updata.learnstatue"));
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("com.daltaria.updata.growthpath"));
                                        AppManager.getInstance().killActivity(RelationChildActivity.class);
                                        finish();
                                    }
                                });


                    } else {

                        JSONObject json = new JSONObject();
                        json.put("exueCode", number);
                        json.put("newPassword", passWord);
                        json.put("relationId", currentRelationShip.pId);
                        json.put("userType", "1");

                        // Unlike the other branch, this chain sets no schedulers and shows no
                        // loading dialog, and it uses SuccessConsumer and ThrowableConsumer
                        // instead of a NetworkSubscriber; the error handler's body is empty.
                        ParentApiService.Child.addChild(this, json.toString())
                                .subscribe(new SuccessConsumer<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        ToastUtils.showSuccessToast("关联成功");
                                        AppManager.getInstance().killActivity(RelationChildActivity.class);
                                        Event event = new Event("MyselfParentFragmentDelegate.updatechild", null);
                                        RxBus.getDefault().post(event);
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("com.daltaria.exue_parent.updateallschoolinfo_after_switch_class"));
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("studentadd_action"));
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("com.daltaria.updata.learnstatue"));
                                        LocalBroadcastManager.getInstance(AddChildActivity.this).sendBroadcast(new Intent("com.daltaria.updata.growthpath"));

                                        AppManager.getInstance().killActivity(RelationChildActivity.class);
                                        finish();
                                    }
                                }, new ThrowableConsumer() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                    }
                                });
                    }
                }
                break;
            case CLICKRELATION:
                // Entries with empty names are removed by walking backwards, so a removal never
                // shifts an index still to be checked; for example, with names [a, "", b], index 1
                // is removed and a and b remain. Because the list itself is filtered, picker row
                // indexes match what the callback reads from relationships. An entry with a null
                // sName would throw here.
                if (relationships != null && !relationships.isEmpty()) {
                    for (int i = relationships.size() - 1; i >= 0; i--) {
                        if (relationships.get(i).sName.isEmpty()) {
                            relationships.remove(i);
                        }
                    }
                    pvRelationShip.setPicker(relationships);
                    pvRelationShip.show();
                } else {
                    ToastUtils.showToast("关系数据为空");
                }
                break;
        }
    }


    /**
     * Checks the number, then the password, then the relationship, and shows a toast only for the
     * first missing one; for example, an empty number with an empty password shows only the ID
     * prompt. The relationship check uses the relation string, not currentRelationShip.
     */
    private boolean checkInput() {
        boolean flag = false;
        if (StringUtils.isEmpty(number)) {
            ToastUtils.showToast("请输入孩子e学云ID号");
        } else if (StringUtils.isEmpty(passWord)) {
            ToastUtils.showToast("请输入密码");
        } else if (StringUtils.isEmpty(relation)) {
            ToastUtils.showToast("请选择与孩子的关系");
        } else {
            flag = true;
        }
        return flag;
    }
}
