/*
 * Shows the members last loaded by GroupDetailActivity, sorted with GroupMemsPinyinComparatorList,
 * together with a map from each first letter to where it first appears, which the delegate uses
 * for its index. The static GroupDetailActivity.members is sorted in place, so the detail screen
 * sees the new order too.
 */
package com.tencent.qcloud.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.im.R;
import com.tencent.qcloud.chat.delegate.GroupMemsDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.utils.GroupMemsPinyinComparatorList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupMemsActivity extends MainBaseActivity<GroupMemsDelegate> {

  private List<Object> lists = new ArrayList<>();
  private ArrayMap<String, Integer> lettes =
      new ArrayMap<>(27);
  private GroupMemsPinyinComparatorList comparatorList =
      new GroupMemsPinyinComparatorList();
  private List<ClazzMem> clazzGroupMems = new ArrayList<>();

  public static void navToChat(Context context) {
    Intent intent = new Intent(context, GroupMemsActivity.class);
    context.startActivity(intent);
  }

  @Override protected void injectActivity() {

  }

  @Override protected Class<GroupMemsDelegate> getDelegateClass() {
    return GroupMemsDelegate.class;
  }

  @Override protected void initCustomTopbar() {
    super.initCustomTopbar();
    topBarBuilder.setTitle(R.string.main_groupmems);
  }

  @Override protected void initEventAndData() {
    lists.clear();
    // The activity's own list is cleared and then replaced by the shared reference, so the sort
    // below changes GroupDetailActivity.members itself.
    clazzGroupMems.clear();
    clazzGroupMems = GroupDetailActivity.members;
    Collections.sort(clazzGroupMems, comparatorList);
    lists.addAll(clazzGroupMems);
    lettes.clear();
    // Only the first index for each letter is kept, so after sorting each letter maps to the start
    // of its run. Example: firstChar values A, A, B give A→0 and B→2.
    for (int i = 0; i < lists.size(); i++) {
      Object obj = lists.get(i);
      if (obj instanceof ClazzMem) {
        String firstChar =
            ((ClazzMem) obj).firstChar;
        if (!lettes.containsKey(firstChar)) {
          lettes.put(firstChar, i);
        }
      }
    }
    viewDelegate.setAdapterData(lists, lettes);
  }

  @Override public void dealWithRxEvent(String tag, Event event) {
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }
}
