/*
 * Receives Huawei push callbacks. When a token arrives it registers that token with the Tencent IM
 * SDK as the offline push token. When the user opens a notification or taps one of its buttons, it
 * removes that notification and logs the message IDs and ext fields found in the attached JSON.
 * The other overrides only pass the call on to the base receiver.
 */
package com.tencent.qcloud.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.daltaria.commonlibrary.config.Global;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwPushMessageReceiver extends PushReceiver {


    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String content = "获取token和belongId成功，token = " + token;

        // The business ID sent with the token depends on Global.loginType: a value of 2 gives
        // 3019, and any other value gives 3017.
        TIMOfflinePushToken param = new TIMOfflinePushToken(Global.loginType == 2 ? 3019 : 3017, token);

        // Registration is asynchronous. Both outcomes are only logged, so a failed registration
        // leaves no retry and no state behind.
        TIMManager.getInstance().setOfflinePushToken(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Logger.e("HwPushMessageReceiver setOfflinePushToken onError code = " + code + "\tdesc = " + desc);
            }

            @Override
            public void onSuccess() {
                Logger.e("HwPushMessageReceiver setOfflinePushToken onSuccess");
            }
        });
        Logger.e(HwPushMessageReceiver.class.getSimpleName() + "\t" + content);
        super.onToken(context, token, extras);
    }


    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return super.onPushMsg(context, msg,bundle);
    }


    @Override
    public void onEvent(Context context, Event event, Bundle bundle) {
        super.onEvent( context,  event, bundle);
        // Only notification-open and button-click events are handled here; all other events go
        // only to the superclass.
        if(Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = bundle.getInt("pushNotifyId",0);
            // A missing pushNotifyId reads as 0, and then no notification is cancelled.
            if(0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            String content =  "收到通知附加消息： " + bundle.getString("pushMsg");
            Logger.d("HwPushMessageReceiver"+"\t"+content);
            JSONArray objArray = null;
            try {
                // The pushMsg extra must be a JSON array of objects. A missing or malformed value
                // raises JSONException, which is printed and ends the parsing. The values read
                // here are logged and nothing else is done with them.
                objArray = new JSONArray(bundle.getString("pushMsg"));
                for(int i = 0 ; i <objArray.length() ; i++){
                    JSONObject obj = objArray.getJSONObject(i);
                    if(obj.has("msgid")){
                        String msgId = obj.getString("msgid");
                        Logger.d("HwPushMessageReceiver"+"\tmsgid:" + msgId);
                    }
                    if(obj.has("ext")){
                        String ext = obj.getString("ext");
                        Logger.d("HwPushMessageReceiver"+"\text:" + ext);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
           super.onPushState(context, pushState);
    }
}
