/*
 * Receives JPush results for alias and tag operations and passes each message on to the PushTools
 * instance obtained for the receiving context.
 */
package com.daltaria.exue_parent.utils.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    PushTools.getInstance(context).onAliasOperatorResult(jPushMessage);
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    PushTools.getInstance(context).onTagOperatorResult(jPushMessage);
  }
}
