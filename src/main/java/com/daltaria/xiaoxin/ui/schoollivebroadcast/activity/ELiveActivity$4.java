/*
 * Handles the reply saying whether the school has the live service: it stores the reply on the
 * owning activity, then either explains with a toast or dialog why playback cannot start, or calls
 * hasOpenServicePlay. The renew code picks the path, and the activity's currentClassLiveArea,
 * isExist and currentDevice, which must be set before the reply arrives, pick the message.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.IsOpenService;

class ELiveActivity$4 extends NetworkSubscriber<IsOpenService> {
    final ELiveActivity this$0;

    ELiveActivity$4(ELiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    protected void onSuccess(IsOpenService data) {
        // The reply is stored before any check, so a null reply also clears the activity's earlier
        // value.
        this.this$0.currentOpenService = data;
        if (this.this$0.currentOpenService != null) {
            // renew 0 means not opened and 2 means the start time has not come; any other value,
            // e.g. 1, goes on to the area and device checks.
            if (this.this$0.currentOpenService.renew == 0) {
                ToastUtils.showToast("该学校尚未开通直播服务");
                DialogManager.getInstance().cancelDialog();
            } else if (this.this$0.currentOpenService.renew != 2) {
                if (this.this$0.currentClassLiveArea == null) {
                    DialogManager.getInstance().cancelDialog();
                    SingleDialog.getInstance().createDialog(this.this$0, "温馨提示", "当前学校不存在直播区域", null, ELiveActivity$4$$Lambda$1.lambdaFactory$()).show();
                    return;
                }
                String classType = this.this$0.currentClassLiveArea.classType;
                String pId = this.this$0.currentClassLiveArea.pId;
                if ("1".equals(this.this$0.isExist)) {
                    DialogManager.getInstance().cancelDialog();
                    // classType "1" picks the public-area wording; any other value, null included,
                    // picks the class wording.
                    String content = "1".equals(classType) ? "该公共区域尚未安装直播设备\n敬请期待" : "该班级尚未安装直播设备\n敬请期待";
                    SingleDialog.getInstance().createDialog(this.this$0, "温馨提示", content, null, ELiveActivity$4$$Lambda$2.lambdaFactory$()).show();
                } else if (this.this$0.currentDevice != null) {
                    // Only this branch leaves the DialogManager dialog open; e.g. renew 1, isExist
                    // "0" and a non-null currentDevice reach here.
                    this.this$0.hasOpenServicePlay(currentTimeStemp);
                } else {
                    DialogManager.getInstance().cancelDialog();
                    String content = "1".equals(classType) ? "该公共区域尚未安装直播设备\n敬请期待" : "该班级尚未安装直播设备\n敬请期待";
                    SingleDialog.getInstance().createDialog(this.this$0, "温馨提示", content, null, ELiveActivity$4$$Lambda$3.lambdaFactory$()).show();
                }
            } else {
                ToastUtils.showToast("该学校的直播服务尚未到开通时间");
                DialogManager.getInstance().cancelDialog();
            }
            return;
        }
        DialogManager.getInstance().cancelDialog();
        ToastUtils.showToast("获取是否开通失败");
    }

    static void _lambda$onSuccess$0(View v) {
    }

    static void _lambda$onSuccess$1(View v) {
    }

    static void _lambda$onSuccess$2(View v) {
    }

    @Override
    public void onComplete() {
    }
}
