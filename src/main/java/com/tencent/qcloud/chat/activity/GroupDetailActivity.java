/*
 * Group detail screen: it reads the group id from the launching intent, asks a GroupInfoPresenter
 * for the group's details and the user's own member info, and falls back to locally stored data
 * when offline. It also fetches the member list over HTTP into the static members list. That list
 * and canSilenceList are static, so GroupMemsActivity and the gag screens can read them after this
 * activity fills them. User actions from the delegate arrive through onInteractive, results from
 * child screens through onActivityResult, and a local broadcast clears one member's silence flag.
 */
package com.tencent.qcloud.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.GroupDetailDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.UserInfo;
import com.tencent.qcloud.presentation.presenter.GroupInfoPresenter;
import com.tencent.qcloud.presentation.viewfeatures.GroupInfoView;
import com.tencent.qcloud.utils.PinYin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GroupDetailActivity extends MainBaseActivity<GroupDetailDelegate>
    implements GroupInfoView {

  /**
   * Status strings compared in onInteractive; each one selects an action raised by the delegate.
   */
  public static final String ACTION_SHOW_NICKNAME = "action_GroupDetailActivity_show_member_nickname";  //开关显示nickname
  public static final String ACTION_SET_NICKNAME = "action_GroupDetailActivity_set_my_nickname";  //设置自己的群昵称
  public static final String ACTION_SET_MSGSETTING = "action_GroupDetailActivity_set_msg_setting";  //设置消息免打扰
  /**
   * Local broadcast action handled in dealWithBroadcastAction; its "identify" extra holds the pId
   * of the member whose silence was lifted.
   */
  public static final String ACTION_UPDATE_STATE_AFTER_CANCEL_SILENT =
      "com.tencent.qcloud.chat.activity.GroupDetailActivity.update_state_after_cancel_silent";
  public static final String ACTION_SET_GAGMEMS = "action_GroupDetailActivity_mems_gag";  //设置需要禁言人员
  public static final String ACTION_SET_MEMSMORE = "action_GroupDetailActivity_mems_more";  //查看更多群成员
  /**
   * Request code checked in onActivityResult; a RESULT_OK result with it refetches the whole
   * member list.
   */
  public static final int REQUEST_SELECT_GAGMEMS = 121;  //选择禁言人员
  public static final String ACTION_WATCH_CLASSCODE = "action_GroupDetailActivity_watch_classcode";  //查看班级二维码
  /**
   * Static and shared by reference with GroupMemsActivity; each successful getGroupMems clears and
   * refills it, and an HTTP error leaves it empty.
   */
  public static List<ClazzMem> members = new ArrayList<>();    //群聊成员
  /**
   * Rebuilt by haveSilence on each gag action and appended to by dealWithBroadcastAction when a
   * member's silence is lifted.
   */
  public static List<ClazzMem> canSilenceList = new ArrayList<>();  //非禁止说话的列表
  private String[] messageOptNames;
  /**
   * Indexed by the position passed to accept: 0 selects ReceiveAndNotify and 1 selects
   * ReceiveNotNotify. It is set only when the user is in the group; otherwise it stays null and
   * accept does nothing.
   */
  private TIMGroupReceiveMessageOpt[] messageOptContent;
  private String identify;    //群id

  @Inject
  UserPreference userPreference;

  @Inject
  DaoSession daoSession;

  /**
   * 跳转页面
   */
  public static void navToChat(Context c, String identify) {
    Intent intent = new Intent(c, GroupDetailActivity.class);
    intent.putExtra("identify", identify);
    c.startActivity(intent);
  }

  @Override
  protected void injectActivity() {
    getActivityComponent().inject(this);
  }

  @Override
  protected Class<GroupDetailDelegate> getDelegateClass() {
    return GroupDetailDelegate.class;
  }

  @Override
  protected void initCustomTopbar() {
    super.initCustomTopbar();
    topBarBuilder.setTitle(R.string.group_info);
  }

  /**
   * Whether member nicknames are shown; loaded per group from UserPreference and flipped by
   * ACTION_SHOW_NICKNAME.
   */
  boolean classShowName;

  @Override protected void initEventAndData() {
    identify =
        getIntent().getStringExtra("identify");

    // Membership is passed to the presenter and checked again below to decide whether the message
    // options are filled in.
    boolean isMember =
        GroupInfo.getInstance().isInGroup(identify);
    GroupInfoPresenter presenter =
        new GroupInfoPresenter(this,
            Collections.singletonList(identify), isMember);

    // Offline, the view callbacks are called directly with null, so they fall back to the locally
    // stored class name and the stored user name.
    if (NetworkUtils.isNetworkAvailable(this)) {
      presenter.getGroupDetailInfo();
      presenter.getSelfInfo();
    } else {
      showGroupInfo(null);
      showSelfInfo(null);
    }

    classShowName =
        userPreference.getClassShowName(identify);
    viewDelegate.showGroupMemName(classShowName);

    // The silence-setting entry is shown only for this one login type value.
    if (Global.loginType == 2) {
      viewDelegate.setIsShowSetSilent(true);
    } else {
      viewDelegate.setIsShowSetSilent(false);
    }

    if (GroupInfo.getInstance().isInGroup(identify)) {
      messageOptNames = new String[] {
          getString(R.string.common_accept_msg),
          getString(R.string.common_acceptnoremind_msg)
      };
      TIMGroupReceiveMessageOpt i =
          GroupInfo.getInstance().getMessageOpt(identify);

      // Any option other than ReceiveAndNotify shows as "not receiving", so the switch cannot tell
      // ReceiveNotNotify apart from other values.
      if (i == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
        viewDelegate.setIsMsgNotReceive(false);
      } else {
        viewDelegate.setIsMsgNotReceive(true);
      }

      // The trailing null is never picked, because accept is only called with 0 or 1.
      messageOptContent = new TIMGroupReceiveMessageOpt[] {
          TIMGroupReceiveMessageOpt.ReceiveAndNotify,
          TIMGroupReceiveMessageOpt.ReceiveNotNotify,
          null
      };
    } else {
      viewDelegate.setIsMsgNotReceive(false);
    }
    getGroupMems(identify);
  }

  /**
   * Sends {"groupId": identify} as a JSON string and replaces the shared member list with the
   * reply. Pinyin and first letter are filled in here because GroupMemsActivity sorts the list and
   * builds its letter index from firstChar.
   */
  private void getGroupMems(String identify) {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("groupId", identify);

    IMApiService.getImGrouper(this,
        jsonObject.toString())
        .subscribe(new NetworkSubscriber<List<ClazzMem>>() {
          @Override
          protected void onSuccess(List<ClazzMem> list) {
            // Clearing and refilling keeps the same list object, which GroupMemsActivity holds by
            // reference.
            members.clear();
            members.addAll(list);
            for (ClazzMem member : members) {
              member.pinyin = PinYin.getPinyin(member.username);
              member.firstChar = PinYin.getFirstLetter(member.username);
            }

            viewDelegate.setAdapterData(members);
          }

          @Override
          protected boolean dealHttpException(String errorNo, String message, Throwable e) {
            // On HTTP failure the adapter is given the emptied list, and the default handling
            // decides the return value.
            members.clear();
            viewDelegate.setAdapterData(members);
            return super.dealHttpException(errorNo, message, e);
          }
        });
  }

  /**
   * 检查是否已有成员被禁言，同时收集可以被禁言的成员
   */
  private boolean haveSilence() {
    // Skips members with no pId, the current user, and type "2". Among the rest, type "1" with
    // isSilent "0" becomes a candidate and every other member counts as silenced. Example: two
    // others, (type "1", silent "0") and (type "1", silent "1"), give one candidate and num 1, so
    // the result is true.
    List<ClazzMem> list = members;
    canSilenceList.clear();
    int num = 0;
    for (int i = 0; i < list.size(); i++) {
      ClazzMem u = list.get(i);
      if (StringUtils.isEmpty(u.pId) || u.pId.equals(UserInfo.getInstance().getId())
          || "2".equals(u.type)) {
        continue;
      }
      if ("1".equals(u.type) && "0".equals(u.isSilent)) {
        canSilenceList.add(u);
      } else {
        num++;
      }
    }
    if (num > 0) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onInteractive(String status, Bundle bundle) {
    // Flips the flag, stores it for this group, redraws the member names, and sends a local
    // broadcast with the chat screen's notifyDataSetChanged action.
    if (ACTION_SHOW_NICKNAME.equals(status)) {
      classShowName =
          !classShowName;
      userPreference.storeClassShowName(identify, classShowName);
      viewDelegate.showGroupMemName(classShowName);
      LocalBroadcastManager.getInstance(GroupDetailActivity.this)
          .sendBroadcast(new Intent("action_ChatActivity_notifyDataSetChanged"));
    } else if (ACTION_SET_NICKNAME.equals(status)) {
      SetNickNameActivity.navToChat(this, identify, viewDelegate.getMyNickName());
    } else if (ACTION_SET_MSGSETTING.equals(status)) {
      // Reads GroupInfo's cached option, not the switch state. A group that notifies is switched
      // to index 1 (ReceiveNotNotify); anything else goes to index 0 (ReceiveAndNotify).
      if (GroupInfo.getInstance().getMessageOpt(identify)
          == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
        accept(1);
      } else {
        accept(0);
      }
    } else if (ACTION_SET_MEMSMORE.equals(status)) {
      GroupMemsActivity.navToChat(this);
    } else if (ACTION_SET_GAGMEMS.equals(status)) {
      // If any member already counts as silenced, the silenced-members screen opens; otherwise the
      // picker opens directly. haveSilence also rebuilds canSilenceList as a side effect.
      if (haveSilence()) {
        GagMemsActivity.navToChat(this, identify);
      } else {
        SelectGagMemsActivity.navToChat(this, identify);
      }
    } else if (ACTION_WATCH_CLASSCODE.equals(status)) {
      // Loads the class record from the local database and replaces the incoming bundle with it.
      // The QR-code screen is found by class name through reflection, so this module does not need
      // that class at compile time; if the class is absent, only a stack trace is printed.
      final Clazz clazz = ClazzManager.getOneClazz(daoSession, identify, uid);
      bundle = new Bundle();
      bundle.putSerializable("extra_message", clazz);
      try {
        Class<?> clazz1 = Class.forName("com.daltaria.exue_comprehensive.ui.myself.personal.activity.MyQrCodeActivity");
        openActivity(clazz1, bundle);
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The switch changes only after the IM server accepts the new option, and position 1 shows
   * notifications as off. When messageOptContent is null, because the user is not in the group, no
   * request is sent.
   */
  private void accept(final int position) {
    if (messageOptContent != null && messageOptContent.length > 0) {
      TIMGroupManagerExt.ModifyMemberInfoParam param =
          new TIMGroupManagerExt.ModifyMemberInfoParam(identify, UserInfo.getInstance().getId());
      param.setReceiveMessageOpt(messageOptContent[position]);

      TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
        @Override
        public void onError(int i, String s) {
          ToastUtils.showToast("修改失败");
        }

        @Override
        public void onSuccess() {
          // Checked because the callback runs asynchronously.
          if (viewDelegate != null) {
            viewDelegate.setIsMsgNotReceive((position == 1));
          }
        }
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A RESULT_OK result with request code 234 carries a "nickname" extra, which is shown as the
    // user's own group nickname.
    if (requestCode == 234
        && resultCode == RESULT_OK) {
      if (data != null) {
        viewDelegate.setMyNickName(data.getStringExtra("nickname"));
      }
    } else if (requestCode == REQUEST_SELECT_GAGMEMS && resultCode == RESULT_OK) {
      getGroupMems(identify);
    } else if (requestCode == 30 && resultCode == 111) {
      List<ClazzMem> list = SelectGagMemsActivity.gagMems;
      if (list != null && !list.isEmpty()) {
        for (ClazzMem u : list) {
          for (ClazzMem item : members) {
            if (u.pId.equals(item.pId)) {
              item.isSilent = "1";
              break;
            }
          }
        }
      }
    } else if (requestCode == 30 && resultCode == RESULT_OK) {
      List<ClazzMem> list = GagMemsActivity.silencedList;
      if (list != null) {
        for (ClazzMem m : members) {
          m.isSilent = "0";
        }
        for (ClazzMem item : list) {
          for (ClazzMem m : members) {
            if (m.pId != null && m.pId.equals(item.pId)) {
              m.isSilent = "1";
              break;
            }
          }
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void dealWithBroadcastAction(Context context, Intent intent) {
    String action =
        intent.getAction();
    // Sets the first member whose pId equals the extra to "0" and adds it to the silence
    // candidates.
    if (ACTION_UPDATE_STATE_AFTER_CANCEL_SILENT.equals(action)) {
      String id = intent.getStringExtra("identify");
      for (ClazzMem u : members) {
        if (u.pId != null && u.pId.equals(id)) {
          u.isSilent = "0";
          canSilenceList.add(u);
          break;
        }
      }
    }
  }

  /**
   * Registers only the single action that dealWithBroadcastAction handles.
   */
  @Override public List<String> getLocalBroadcastAction() {
    return Arrays.asList(ACTION_UPDATE_STATE_AFTER_CANCEL_SILENT);
  }

  /**
   * A null list comes from the offline path and shows the stored class name, for one login type
   * only. Otherwise the first entry's name is used, since the presenter was given this single
   * group id.
   */
  @Override public void showGroupInfo(final List<TIMGroupDetailInfo> list) {
    if (viewDelegate != null) {
      if (list == null) {
        if (Global.loginType == 2) {
          Clazz oneClazz =
              ClazzManager.getOneClazz(daoSession, identify, uid);
          if (oneClazz != null) viewDelegate.setGroupName(oneClazz.className);
        }
      } else {
        TIMGroupDetailInfo item = list.get(0);
        viewDelegate.setGroupName(item.getGroupName());
      }
    }
  }

  @Override public void showGroupMembers(final List<TIMGroupMemberInfo> list, int weiCode,
      String weiDesc) {

  }

  /**
   * Falls back to the stored user name when offline or when the group name card is empty.
   */
  @Override public void showSelfInfo(TIMGroupSelfInfo info) {
    if (viewDelegate != null) {
      if (info == null || StringUtils.isEmpty(info.getNameCard())) {
        viewDelegate.setMyNickName(userPreference.getUserName());
      } else {
        viewDelegate.setMyNickName(info.getNameCard());
      }
    }
  }
}
