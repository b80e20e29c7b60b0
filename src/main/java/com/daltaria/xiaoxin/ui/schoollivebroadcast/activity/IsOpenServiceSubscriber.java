/*
 * Handles the reply to a service-open check for the class or public area selected in
 * ELiveActivity. It routes the user to playback, a trial offer, a purchase or renewal prompt, or a
 * notice. The reply is stored on the activity and branched first on renew, which says whether the
 * school has the live service and whether it has started. It is then branched on exists, which
 * holds the user's subscription state. Playback goes through the activity's isInPlayTime and
 * hasOpenServicePlay, and purchase goes through gotoByService. The shared activity state read here
 * is isExist, currentDevice, allClassEliveService, currentClassLiveArea and the trial counter kept
 * in userPreference.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.IsOpenService;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

import java.util.Map;
import java.util.Set;

class IsOpenServiceSubscriber extends NetworkSubscriber<IsOpenService> {

    private final ELiveActivity liveActivity;
    /**
     * classType "1" marks a public area and "0" a class; it selects the wording of the notices
     * and, when exists is 2, whether the free-versus-paid check runs.
     */
    private final String classType;

    IsOpenServiceSubscriber(ELiveActivity liveActivity, String classType) {
        this.liveActivity = liveActivity;
        this.classType = classType;

    }
    @Override
    protected void onSuccess(IsOpenService isOpenService) {
        // Stored before the null check, so a null reply also clears any earlier result on the
        // activity.
        liveActivity.currentOpenService = isOpenService;
        if (liveActivity.currentOpenService != null) {
            // Codes 0 and 2 both end with a toast after the loading dialog is dismissed; a renew
            // value outside 0, 1 and 2 matches no branch and shows nothing.
            if (liveActivity.currentOpenService.renew == 0) {//是否有权限，1：有权限，0：无权限
                ToastUtils.showToast("该学校尚未开通直播服务");
                DialogManager.getInstance().cancelDialog();
            } else if (liveActivity.currentOpenService.renew == 2) {//未开始时间（开通前）
                ToastUtils.showToast("该学校的直播服务尚未到开通时间");
                DialogManager.getInstance().cancelDialog();
            } else if (liveActivity.currentOpenService.renew == 1) {
                // With renew 1, exists picks the user's state: 2 leads to free-viewing or trial
                // checks, 0 to an expiry notice, and 1 to direct playback.
                if (liveActivity.currentOpenService.exists == 2) {
                    // isExist "1" or a null currentDevice means no camera is installed for the
                    // selection; the notice is shown and the method returns before any access or
                    // trial logic.
                    if ("1".equals(liveActivity.isExist) || liveActivity.currentDevice == null) {
                        DialogManager.getInstance().cancelDialog();
                        String tip = "";
                        //设备不存在
                        if ("1".equals(classType)) {//公共区域
                            tip = "该公共区域尚未安装直播设备\n敬请期待";
                        } else {
                            tip = "该班级尚未安装直播设备\n敬请期待";
                        }
                        SingleDialog.getInstance().createDialog(liveActivity, "温馨提示",
                                tip, null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                        return;
                    }

                    if ("1".equals(classType)) {
                        // A public area is free or paid according to the ServiceItem stored under
                        // the area's pId; the lookup must find an entry, since payType is read
                        // from it directly.
                        ServiceItem serviceItem = liveActivity.allClassEliveService.get(liveActivity.currentClassLiveArea.pId);
                        if ("0".equals(serviceItem.payType)) {//是否免费，0：免费 1：收费
                            boolean isClassIsOpen = false;
                            // A free public area opens only if some entry in allClassEliveService
                            // has sStatus "1"; the loop scans the whole map without stopping, so
                            // one match is enough.
                            Set<Map.Entry<String, ServiceItem>> entries = liveActivity.allClassEliveService.entrySet();
                            for (Map.Entry<String, ServiceItem> entry:entries) {
                                if ("1".equals(entry.getValue().sStatus)) {
                                    isClassIsOpen = true;
                                }
                            }

                            if (isClassIsOpen) {
                                // Playback starts only when isInPlayTime accepts the timestamp;
                                // otherwise this branch adds no dialog of its own.
                                if (liveActivity.isInPlayTime(currentTimeStemp)) {
                                    liveActivity.hasOpenServicePlay(currentTimeStemp);
                                }
                            } else {
                                DialogManager.getInstance().cancelDialog();
                                // When no class of the school is open, the free area stays locked
                                // and the toast says that opening another class allows free
                                // viewing.
                                ToastUtils.showToast("开通该校其他任意班级后可免费观看");
                            }

                        } else {
                            //弹出是否开通
                            DialogManager.getInstance().cancelDialog();
                            String hasBroadCastNumber = liveActivity.userPreference.getHasBroadCastNumber();
                            // The stored counter holds the number of trial views already used,
                            // kept as a string; it must parse as a decimal integer, because
                            // Integer.valueOf throws otherwise.
                            int countNumber = Integer.valueOf(hasBroadCastNumber);

                            String tip = "";

                            // Fewer than three uses leaves trials: the remaining chances are 3
                            // minus the counter, so a counter of 1 yields the message offering two
                            // more trial views.
                            if (countNumber < 3) {

                                if (countNumber == 0) {
                                    if ("0".equals(classType)) {
                                        tip = "您尚未开通该班级直播服务\n有3次试看机会";
                                    } else {
                                        tip = "您尚未开通该公共区域直播服务\n有3次试看机会";
                                    }
                                }

                                if (countNumber == 1) {
                                    if ("0".equals(classType)) {
                                        tip = "您尚未开通该班级直播服务\n有2次试看机会";
                                    } else {
                                        tip = "您尚未开通该公共区域直播服务\n有2次试看机会";
                                    }
                                }

                                if (countNumber == 2) {
                                    if ("0".equals(classType)) {
                                        tip = "您尚未开通该班级直播服务\n有1次试看机会";
                                    } else {
                                        tip = "您尚未开通该公共区域直播服务\n有1次试看机会";
                                    }
                                }

                                // The trial dialog appears only inside play time; its confirm
                                // button re-shows loading and calls hasOpenServicePlay, while
                                // cancel does nothing.
                                if (liveActivity.isInPlayTime(currentTimeStemp)) {
                                    DialogManager.getInstance().cancelDialog();
                                    CommonDialog.getInstance().createDialog(liveActivity, "温馨提示", tip,
                                            "取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }, "马上试看", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Loading was cancelled before the prompt, so it is
                                                    // shown again; hasOpenServicePlay then runs with the
                                                    // same timestamp the play-time check used.
                                                    DialogManager.getInstance()
                                                            .createLoadingDialog(liveActivity,
                                                                    liveActivity.getString(R.string.common_onloading)).show();
                                                    liveActivity.hasOpenServicePlay(currentTimeStemp);
                                                }
                                            }).show();
                                }

                            } else {
                                // At three or more uses no trial remains, and the dialog offers a
                                // purchase through gotoByService.
                                DialogManager.getInstance().cancelDialog();
                                CommonDialog.getInstance().createDialog(liveActivity, "温馨提示", "开通校园e直播，随时随地\n关心孩子!",
                                        "取消", null, "购买", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                liveActivity.gotoByService();

                                            }
                                        }).show();
                            }
                        }

                    } else {
                        //弹出是否开通
                        DialogManager.getInstance().cancelDialog();
                        // Any selection other than a public area skips the free check and goes
                        // straight to the trial counter, with the same thresholds as the paid
                        // public-area path.
                        String hasBroadCastNumber = liveActivity.userPreference.getHasBroadCastNumber();
                        int countNumber = Integer.valueOf(hasBroadCastNumber);

                        String tip = "";

                        if (countNumber < 3) {
                            if (countNumber == 0) {
                                if (classType.equals("0")) {
                                    tip = "您尚未开通该班级直播服务\n有3次试看机会";
                                } else {
                                    tip = "您尚未开通该公共区域直播服务\n有3次试看机会";
                                }
                            }

                            if (countNumber == 1) {
                                if (classType.equals("0")) {
                                    tip = "您尚未开通该班级直播服务\n有2次试看机会";
                                } else {
                                    tip = "您尚未开通该公共区域直播服务\n有2次试看机会";
                                }
                            }

                            if (countNumber == 2) {
                                if (classType.equals("0")) {
                                    tip = "您尚未开通该班级直播服务\n有1次试看机会";
                                } else {
                                    tip = "您尚未开通该公共区域直播服务\n有1次试看机会";
                                }
                            }

                            // Outside play time this path shows no dialog, and the loading dialog
                            // has already been dismissed above.
                            if (liveActivity.isInPlayTime(currentTimeStemp)) {
                                CommonDialog.getInstance().createDialog(liveActivity, "温馨提示", tip,
                                        "取消", null, "马上试看", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DialogManager.getInstance()
                                                        .createLoadingDialog(liveActivity,
                                                                liveActivity.getString(R.string.common_onloading)).show();
                                                liveActivity.hasOpenServicePlay(currentTimeStemp);
                                            }
                                        }).show();
                            }
                        } else {
                            CommonDialog.getInstance().createDialog(liveActivity, "温馨提示", "开通校园e直播，随时随地\n关心孩子",
                                    "稍后开通", null, "马上开通", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            liveActivity.gotoByService();
                                        }
                                    }).show();
                        }

                    }

                } else if (liveActivity.currentOpenService.exists == 0) {
                    // The expiry check branches on currentClassLiveArea.classType rather than the
                    // classType passed in. A free public area gets a toast pointing to opening any
                    // other class, while a paid area or a class gets a renewal prompt.
                    DialogManager.getInstance().cancelDialog();
                    //过期了
                    if ("1".equals(liveActivity.currentClassLiveArea.classType)) {
                        ServiceItem serviceItem = liveActivity.allClassEliveService.get(liveActivity.currentClassLiveArea.pId);
                        if ("0".equals(serviceItem.payType)) {
                            ToastUtils.showToast("开通该校其它任意班级后可免费观看");
                        } else {
                            CommonDialog.getInstance().createDialog(liveActivity, "温馨提示", "您开通的直播服务已过期\n请续费后观看",
                                    "取消", null, "马上续费", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            liveActivity.gotoByService();
                                        }
                                    }).show();
                        }
                    } else if ("0".equals(liveActivity.currentClassLiveArea.classType)) {
                        CommonDialog.getInstance().createDialog(liveActivity, "温馨提示", "您开通的直播服务已过期\n请续费后观看",
                                "取消", null, "马上续费", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        liveActivity.gotoByService();
                                    }
                                }).show();
                    }


                } else if (liveActivity.currentOpenService.exists == 1) {
                    // An active subscription still needs an installed device; the same no-device
                    // notice as in the exists 2 path ends the method.
                    if ("1".equals(liveActivity.isExist) || liveActivity.currentDevice == null) {
                        DialogManager.getInstance().cancelDialog();
                        String tip = "";
                        //设备不存在
                        if ("1".equals(classType)) {//公共区域
                            tip = "该公共区域尚未安装直播设备\n敬请期待";
                        } else {
                            tip = "该班级尚未安装直播设备\n敬请期待";
                        }
                        SingleDialog.getInstance().createDialog(liveActivity, "温馨提示",
                                tip, null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                        return;
                    }

                    // On this path the loading dialog is not cancelled before hasOpenServicePlay
                    // is called.
                    if (liveActivity.isInPlayTime(currentTimeStemp)) {
                        liveActivity.hasOpenServicePlay(currentTimeStemp);
                    }

                }
            }

        } else {
            // A null reply is treated as a failed check: loading is dismissed and a failure toast
            // is shown.
            DialogManager.getInstance().cancelDialog();
            ToastUtils.showToast("获取是否开通失败");
        }
    }

    /**
     * Left empty, so completion adds no step after onSuccess.
     */
    @Override
    public void onComplete() {

    }

}
