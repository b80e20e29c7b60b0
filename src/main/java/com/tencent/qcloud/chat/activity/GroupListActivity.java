/*
 * Lists the user's groups of one type, given by the "type" extra. The static groups list is filled
 * from GroupInfo at start, with a header placeholder inserted at index 0. After that it is kept in
 * step with GroupEvent notifications: deletes, adds and updates change both the list and the
 * delegate's adapter. The activity observes GroupEvent from initEventAndData until onDestroy,
 * which also clears the shared list.
 */
package com.tencent.qcloud.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.im.R;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.qcloud.chat.delegate.GroupListDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.GroupProfile;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.presentation.event.GroupEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class GroupListActivity extends MainBaseActivity<GroupListDelegate> implements Observer {

  public static final String EXTRA_TYPE = "type";
  public static final String ACTION_SEARCH =
      "com.tencent.qcloud.chat.activity.GroupListActivity.action_search";
  /**
   * Static, so it outlives the instance; onDestroy clears it, and initEventAndData appends to it
   * without clearing first.
   */
  public static List<ProfileSummary> groups = new ArrayList<>();
  private String type = "";

  public static void navToProfile(Context c, String type) {
    Intent i = new Intent(c, GroupListActivity.class);
    i.putExtra(EXTRA_TYPE, type);
    c.startActivity(i);
  }

  @Override
  protected void injectActivity() {

  }

  @Override
  protected Class<GroupListDelegate> getDelegateClass() {
    return GroupListDelegate.class;
  }

  @Override
  protected void initCustomTopbar() {
    super.initCustomTopbar();
    topBarBuilder.setTitle(R.string.class_group);
  }

  @Override
  protected void initEventAndData() {
    type =
        getIntent().getStringExtra(EXTRA_TYPE);
    GroupEvent.getInstance().addObserver(this);

    List<ProfileSummary> list =
        GroupInfo.getInstance().getGroupListByType(type);
    if (list != null) {
      groups.addAll(list);
      // A GroupProfile built from a null detail is inserted at position 0, ahead of the groups. It
      // is added only when the type returned a list.
      groups.add(0, new GroupProfile((TIMGroupDetailInfo) null));
      viewDelegate.setAdapterData(groups);
    }
  }

  @Override public void dealWithRxEvent(String tag, Event event) {
    if (ACTION_SEARCH.endsWith(tag)) {
      SearchFriendOrGroupActivity.navToSearchFriendOrGroup(this, 1);
    }
  }

  @Override
  protected void onDestroy() {
    groups.clear();
    GroupEvent.getInstance().deleteObserver(this);
    super.onDestroy();
  }

  @Override
  public void update(Observable observable, Object data) {
    // Only NotifyCmd payloads from GroupEvent are handled, and data is cast by type: DEL carries a
    // group id string, while ADD and UPDATE carry a TIMGroupCacheInfo.
    if (observable instanceof GroupEvent && data instanceof GroupEvent.NotifyCmd) {
      GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) data;
      if (cmd.type == GroupEvent.NotifyType.DEL) {
        delGroup((String) cmd.data);
      } else if (cmd.type == GroupEvent.NotifyType.ADD) {
        addGroup((TIMGroupCacheInfo) cmd.data);
      } else if (cmd.type == GroupEvent.NotifyType.UPDATE) {
        updateGroup((TIMGroupCacheInfo) cmd.data);
      }
    }
  }

  /**
   * Removes the first entry whose identify matches, from both the shared list and the adapter,
   * then stops.
   */
  private void delGroup(String identify) {
    Iterator<ProfileSummary> iter = groups.iterator();
    while (iter.hasNext()) {
      ProfileSummary item =
          iter.next();
      if (item.getIdentify().equals(identify)) {
        iter.remove();
        viewDelegate.deleteItem(item);
        break;
      }
    }
  }

  private void addGroup(TIMGroupCacheInfo info) {
    // Groups whose type differs from this screen's are ignored; new groups are appended at the
    // end.
    if (info != null && info.getGroupInfo().getGroupType().equals(type)) {
      ProfileSummary sum = new GroupProfile(info);
      groups.add(sum);
      viewDelegate.addItem(sum);
    }
  }

  private void updateGroup(TIMGroupCacheInfo info) {
    // An update is a delete followed by an add, so the group moves to the end of the list, or
    // disappears if its type no longer matches.
    delGroup(info.getGroupInfo().getGroupId());
    addGroup(info);
  }
}
