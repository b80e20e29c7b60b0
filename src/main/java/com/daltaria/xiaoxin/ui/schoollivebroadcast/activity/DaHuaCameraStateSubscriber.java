/*
 * Reacts to a camera-status reply for the device selected in ELiveActivity and decides whether
 * live playback may start. An online camera on Wi-Fi plays at once through the activity's
 * ELiveActivityDelegate. On another network a confirmation dialog comes first, and playback starts
 * from its confirm button. An offline camera gets a notice. The subscriber reads currentDevice,
 * currentPlayType, daHuaToken and viewDelegate from the activity, so these must be set before this
 * reply arrives.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.ELiveActivityDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.DaHuaCameraState;

class DaHuaCameraStateSubscriber extends NetworkSubscriber<DaHuaCameraState> {

    private final ELiveActivity liveActivity;

    DaHuaCameraStateSubscriber(ELiveActivity liveActivity) {
        this.liveActivity = liveActivity;

    }
    @Override
    protected void onSuccess(DaHuaCameraState daHuaCameraState) {
        // Only the exact string "1" counts as online; null or any other value falls through to the
        // offline notice.
        if ("1".equals(daHuaCameraState.onLine)) {
            if (NetworkUtils.isNetworkAvailable(liveActivity)) {
                if (NetworkUtils.isWifi(liveActivity)) {
                    // A device behind an NVR is addressed by the NVR number plus its channel,
                    // parsed from sChannelNumber, which must hold a decimal integer; otherwise the
                    // device's own video number is used with channel 0.
                    if (liveActivity.currentDevice.sNvrNumber != null && !liveActivity.currentDevice.sNvrNumber.isEmpty()) {
                        ((ELiveActivityDelegate) liveActivity.viewDelegate).playLive(liveActivity.currentPlayType, liveActivity.daHuaToken, liveActivity.currentDevice.sNvrNumber, Integer.valueOf(liveActivity.currentDevice.sChannelNumber));
                    } else {
                        ((ELiveActivityDelegate) liveActivity.viewDelegate).playLive(liveActivity.currentPlayType, liveActivity.daHuaToken, liveActivity.currentDevice.sVideoNumber, Integer.valueOf(0));
                    }

                } else {
                    DialogManager.getInstance().cancelDialog();
                    CommonDialog.getInstance().createDialog(liveActivity, "温馨提示", "当前处于非wifi状态，是否确认打开直播", null, null, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The loading dialog was cancelled before the prompt, so it is shown
                            // again while playback starts.
                            DialogManager.getInstance().createLoadingDialog(liveActivity, liveActivity.getString(R.string.common_onloading)).show();

                            if (liveActivity.currentDevice.sNvrNumber != null && !liveActivity.currentDevice.sNvrNumber.isEmpty()) {
                                ((ELiveActivityDelegate) liveActivity.viewDelegate).playLive(liveActivity.currentPlayType, liveActivity.daHuaToken, liveActivity.currentDevice.sNvrNumber, Integer.valueOf(liveActivity.currentDevice.sChannelNumber));
                            } else {
                                ((ELiveActivityDelegate) liveActivity.viewDelegate).playLive(liveActivity.currentPlayType, liveActivity.daHuaToken, liveActivity.currentDevice.sVideoNumber, Integer.valueOf(0));
                            }

                        }
                    }).show();
                }
            }
        } else {
            DialogManager.getInstance().cancelDialog();
            SingleDialog.getInstance().createDialog(liveActivity, "温馨提示", "摄像头处于离线", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();

        }
    }

    /**
     * Left empty, so completion adds no step after onSuccess.
     */
    @Override
    public void onComplete() {

    }

}
