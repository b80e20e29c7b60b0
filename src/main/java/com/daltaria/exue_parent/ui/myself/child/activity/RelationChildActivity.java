/*
 * Lists the children tied to the signed-in parent's phone number and lets the parent link one of
 * them by choosing a relationship. On start it fetches the relationship options and keeps them in
 * a field. It then chains into the child lookup and hands the result to the view delegate. When
 * the delegate reports ACTION_RELATION, a dialog lists the stored relationships, and tapping one
 * calls bindChild, which posts the link and marks the row as linked. The relationship list must
 * have arrived before the dialog can open, and userPreference must be injected before any request
 * runs.
 */
package com.daltaria.exue_parent.ui.myself.child.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.exue_parent.model.RelationShipData;
import com.daltaria.exue_parent.ui.main.model.RelationChild;
import com.daltaria.exue_parent.ui.myself.AddChildActivity;
import com.daltaria.exue_parent.ui.myself.child.delegate.RelationChildDelegate;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RelationChildActivity extends MainBaseActivity<RelationChildDelegate> {
    /**
     * Action name that onInteractive reacts to; any other action string is ignored.
     */
    public static final String ACTION_RELATION = "action_relation";
    /**
     * Set only when the relationship request answers with status "200". While it is null or empty,
     * onInteractive opens no dialog.
     */
    List<RelationShipData> relationships = null;
    @Inject
    UserPreference userPreference;

    @Override
    protected void initEventAndData() {
        // The loading dialog is shown before the chained requests start.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        // flatMap starts the child lookup after the relationship reply whatever its status. A
        // failed relationship fetch therefore still shows the child list, but it leaves the
        // relationship dialog unavailable.
        ParentApiService.Login.getRelationship(this).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(
                data -> {
                    if ("200".equals(data.status)) {
                        relationships = (List<RelationShipData>) data.content;
                    }
                    // The child lookup is keyed by the stored phone number, sent as a JSON body.
                    JSONObject json = new JSONObject();
                    json.put("phone", userPreference.getPhoneNo());
                    return ParentApiService.Child.listStudentByPhone(RelationChildActivity.this, json.toString());
                }
        ).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new
                                                                                                                     NetworkSubscriber<List<RelationChild>>() {
                                                                                                                         @Override
                                                                                                                         protected void onSuccess(List<RelationChild> relationChildren) {
                                                                                                                             // True only for a non-null, non-empty list, so a
                                                                                                                             // null result counts the same as having no related
                                                                                                                             // child.
                                                                                                                             Global.isHasRelationChild = relationChildren != null &&
                                                                                                                                                         !relationChildren.isEmpty();
                                                                                                                             // The list update is skipped when there is no
                                                                                                                             // delegate.
                                                                                                                             if (viewDelegate != null) {
                                                                                                                                 viewDelegate.setRecyclerviewData
                                                                                                                                         (relationChildren);
                                                                                                                             }
                                                                                                                         }
                                                                                                                     });
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // The dialog needs both the matching action and at least one loaded relationship;
        // otherwise the tap does nothing.
        if (ACTION_RELATION.equals(action) && relationships != null && !relationships.isEmpty()) {
            // The tapped child is read from the bundle under the "extra_message" key and captured
            // for the click handler below.
            RelationChild relationChild = (RelationChild) data.getParcelable("extra_message");
            XXDialog dialog = new XXDialog(this, R.layout.layout_relation_child_dialog) {
                @Override
                public void convert(DialogViewHolder holder) {
                    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
                    recyclerView.setLayoutManager(new LinearLayoutManager(RelationChildActivity.this));
                    recyclerView.setAdapter(new CommonRecyclerAdapter<RelationShipData>(RelationChildActivity
                                                                                                .this, R
                            .layout.layout_relationchild_relation_item, relationships) {
                        @Override
                        public void onUpdate(BaseAdapterHelper helper, final RelationShipData item, int position) {
                            // The divider is hidden only on the last row. For example, with 3
                            // relationships, rows 0 and 1 show it and row 2 does not.
                            helper.setVisible(R.id.line, position != getItemCount() - 1);
                            helper.setText(com.daltaria.im.R.id.text, item.sName);
                            // A row tap closes the dialog first, then links the captured child
                            // with the chosen relationship.
                            RxUtils.click(helper.getView(), o -> {
                                cancelDialog();
                                bindChild(relationChild, item);
                            });
                        }
                    });
                }
            }.setWidthAndHeight(DisplayUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelAble(true).setCanceledOnTouchOutside(true);
            dialog.showDialog();
        }
    }

    final void bindChild(RelationChild relationChild, RelationShipData shipData) {
        // With no current student stored, the bind is followed by a profile fetch so the region
        // fields get filled. Otherwise only the bind request is sent.
        if (StringUtils.isEmpty(userPreference.getCurrentStudentId())) {
            DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
            JSONObject json = new JSONObject();
            // The bind body pairs the child's pId with the chosen relationship's pId.
            json.put("pId", relationChild.pId);
            json.put("relationship", shipData.pId);
            // The profile request starts only after the bind emits. Its reply, not the bind's,
            // reaches onSuccess.
            ParentApiService.Child.bindChild(this, json.toString()).compose(RxUtils.rxThreadHelper()).flatMap(
                    s -> {
                        // The profile request is keyed by the stored user type.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("userType", userPreference.getUserType());
                        return ParentApiService.Personal.getInfor(RelationChildActivity.this, jsonObject
                                .toJSONString());
                    }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkSubscriber<PersonalInforData>() {
                @Override
                protected void onSuccess(PersonalInforData personalInforData) {
                    ToastUtils.showSuccessToast("关联成功");
                    // Province, city and area names and ids from the profile are written to
                    // preferences before the address broadcast, so receivers can read the new
                    // values.
                    userPreference.storeProvinceName(personalInforData.provinceName);
                    userPreference.storeProvinceId(personalInforData.provinceId);
                    userPreference.storeCityName(personalInforData.cityName);
                    userPreference.storeCityId(personalInforData.cityId);
                    userPreference.storeAreaName(personalInforData.areaName);
                    userPreference.storeAreaId(personalInforData.areaId);
                    // This broadcast tells local listeners that the stored address changed.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.daltaria.exue.action_modify_address"));
                    // Flag "1" marks the child as linked in memory, and notifyItem redraws that
                    // row without reloading the list.
                    relationChild.flag = "1";
                    viewDelegate.notifyItem(relationChild);
                    // This second broadcast tells local listeners that a student was added.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent
                            ("studentadd_action"));
                }
            });
        } else {
            JSONObject json = new JSONObject();
            json.put("pId", relationChild.pId);
            json.put("relationship", shipData.pId);
            // This branch skips the profile step, because a current student already exists and the
            // region fields are left as they are.
            ParentApiService.Child.bindChild(this, json.toString()).compose(RxUtils.rxSchedulerHelper(this)).subscribe(new NetworkSubscriber<String>() {
                @Override
                protected void onSuccess(String s) {
                    ToastUtils.showSuccessToast("关联成功");
                    relationChild.flag = "1";
                    viewDelegate.notifyItem(relationChild);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent
                            ("studentadd_action"));
                }
            });
        }
    }

    @Override
    protected void initCustomTopbar() {
        // The right-hand text opens AddChildActivity, where a child is linked by hand, and the
        // left icon acts as back.
        topBarBuilder.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff6f26)).setTitleAndColor
                ("关联孩子", ContextCompat.getColor(this, R.color.common_333333)).setLeftClickListener((v) ->
                                                                                                              onBackPressed()).
                setRightText("手动关联", 14.0F).setRightTextColor(R.color.common_999999).setLeftImageRes(com.daltaria.im.R.mipmap
                                                                                                             .icon_back_black).setBackgroundColor(Color.WHITE).setRightButtonClickListener
                (v -> startActivity(new Intent(this, AddChildActivity.class)));

        // The top bar is drawn without its bottom divider line.
        isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        // White is used only when dark status-bar icons could be switched on, so the icons stay
        // readable. Otherwise the bar is painted black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        // This fills userPreference, which initEventAndData and bindChild both read.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<RelationChildDelegate> getDelegateClass() {
        return RelationChildDelegate.class;
    }
}
