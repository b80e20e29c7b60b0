/*
 * Lists the silenced members of a group and lets the user unsilence them or add more. On start it
 * copies GroupDetailActivity.members and drops entries with an empty pId, type "2" entries and the
 * current user. It keeps every remaining member except unsilenced type "1" ones, sorts them by
 * pinyin and builds a first-letter index. Static lists tie it to other screens: silencedList is
 * refilled here, new picks arrive in SelectGagMemsActivity.gagMems, and these picks are removed
 * from GroupDetailActivity.canSilenceList. Unsilencing posts to the backend first and updates the
 * list only on success.
 */
package com.tencent.qcloud.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.GagMemsDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.model.UserInfo;
import com.tencent.qcloud.utils.GroupMemsPinyinComparatorList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Function:禁言列表
 */
public class GagMemsActivity extends MainBaseActivity<GagMemsDelegate> {
    /**
     * onActivityResult reacts only to this request code combined with result code 111.
     */
    public static final int REQUEST_GOTOGAGMEMS = 0x1e;
    public static final String ACTION_GAG_CANCEL = "GagMemsActivity_action_gag_cancel";

    //保存禁言群所有成员资料
    public static List<ClazzMem> silencedList = new ArrayList<>(20);
    /**
     * Rows shown by the adapter. After each rebuild it holds the same sorted members as
     * silencedList.
     */
    private List<ClazzMem> lists = new ArrayList<>();
    /**
     * Maps a first letter to the index of its first row in lists.
     */
    private ArrayMap<String, Integer> lettes = new ArrayMap<>(27);
    private GroupMemsPinyinComparatorList comparatorList = new GroupMemsPinyinComparatorList();
    /**
     * Group id, sent to the backend as groupId.
     */
    private String identify;

    public static void navToChat(Activity activity, String identify) {
        Intent intent = new Intent(activity, GagMemsActivity.class);
        intent.putExtra("identify", identify);
        activity.startActivityForResult(intent, REQUEST_GOTOGAGMEMS);
    }

    @Override
    protected void initEventAndData() {
        identify = getIntent().getStringExtra("identify");
        lists.addAll(GroupDetailActivity.members);
        // The list is static and shared, so it is cleared here to keep entries from an earlier
        // visit out.
        if (silencedList == null) {
            silencedList = new ArrayList<>(20);
        } else {
            silencedList.clear();
        }
        //移除漏网之鱼并统计禁言成员
        for (int i = lists.size() - 1; i >= 0; --i) {
            // Walking from the end lets remove(i) drop an entry without shifting entries not yet
            // visited.
            ClazzMem clazzMem = lists.get(i);
            //防崩
            if (StringUtils.isEmpty(clazzMem.pId)) {
                lists.remove(i);
                continue;
            }
            //移除类型为2的成员和自己
            if ("2".equals(clazzMem.type) || clazzMem.pId.equals(UserInfo.getInstance().getId())) {
                lists.remove(i);
                continue;
            }
            //未被禁言的类型为1的成员不计入禁言集合
            if ("1".equals(clazzMem.type) && "0".equals(clazzMem.isSilent)) {
                // Example: type "1" with isSilent "0" is skipped. Type "1" with any other
                // isSilent, or any type other than "1" and "2", is counted as silenced.
                continue;
            }
            silencedList.add(clazzMem);
        }
        //使用禁言成员集合
        Collections.sort(silencedList, comparatorList);
        // lists is replaced by the sorted silenced members, so unsilenced members never reach the
        // adapter.
        lists.clear();
        lists.addAll(silencedList);
        // The letter index works only because the list was sorted just above.
        rebuildLettes();
        viewDelegate.setAdapterData(lists, lettes);
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        // Matches on event.action; the action parameter is not consulted.
        if (ACTION_GAG_CANCEL.equals(event.action)) {
            ClazzMem clazzMem = (ClazzMem) event.object;
            //取消禁言请求后台，并更新自己的此条目的状态
            JSONObject jsonObject = new JSONObject();
            // Body shape: {"isSilent":"0","groupId":identify,"memberArr":[pId]}.
            jsonObject.put("isSilent", "0");
            jsonObject.put("groupId", identify);
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(clazzMem.pId);
            jsonObject.put("memberArr", jsonArray);
            IMApiService.setForbid(this, jsonObject.toString())
                    .subscribe(new NetworkSubscriber<String>() {
                        @Override
                        protected void onSuccess(String data) {
                            // Local state changes only on success, so a failed request leaves the
                            // member listed.
                            lists.remove(clazzMem);
                            silencedList.remove(clazzMem);
                            // The broadcast carries the member's pId under the "identify" key.
                            Intent intent = new Intent("com.tencent.qcloud.chat.activity.GroupDetailActivity.update_state_after_cancel_silent");
                            intent.putExtra("identify", clazzMem.pId);
                            LocalBroadcastManager.getInstance(GagMemsActivity.this.getApplicationContext()).sendBroadcast(intent);
                            // The index must be rebuilt after a removal because the row positions
                            // have shifted.
                            rebuildLettes();
                            viewDelegate.setAdapterData(lists, lettes);
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<GagMemsDelegate> getDelegateClass() {
        return GagMemsDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.main_gagmems)
                .setRightImageRes(R.mipmap.icon_msg_add).setRightImageClickListener(v -> {
            // Opens the picker for members to silence.
            SelectGagMemsActivity.navToChat(this, identify);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GagMemsActivity.REQUEST_GOTOGAGMEMS && resultCode == 111) {
            //新增加的要被禁言的成员
            ArrayList<ClazzMem> silencedNewly = new ArrayList<>(SelectGagMemsActivity.gagMems);
            lists.addAll(silencedNewly);

            //新禁言成员从 canSilenceList 中移除
            List<ClazzMem> canSilenceList = GroupDetailActivity.canSilenceList;
            // For each new pick, only the first entry in canSilenceList with the same pId is
            // removed, because of the break.
            for (int i = 0, j = silencedNewly.size(); i < j; ++i) {
                ClazzMem silenced = silencedNewly.get(i);
                for (int k = 0; k < canSilenceList.size(); ++k) {
                    ClazzMem canSilence = canSilenceList.get(k);
                    if (canSilence.pId.equals(silenced.pId)) {
                        canSilenceList.remove(k);
                        break;
                    }
                }
            }

            //重置之前的禁言集合
            GagMemsActivity.silencedList.clear();
            //重置填入禁言成员集合，包含禁言成员包含新增加的要被禁言的成员
            for (int i = 0; i < lists.size(); ++i) {
                // silencedList is rebuilt from the old rows plus the new picks, then sorted.
                GagMemsActivity.silencedList.add(lists.get(i));
            }
            //排序
            Collections.sort(silencedList, comparatorList);

            lists.clear();
            //填入排序后的禁言成员
            lists.addAll(GagMemsActivity.silencedList);
            //清空新禁言成员集合，下次使用时候不会有残留数据
            SelectGagMemsActivity.gagMems.clear();
            // The index is rebuilt only after sorting, since it records the first position of each
            // letter.
            rebuildLettes();
            viewDelegate.setAdapterData(lists, lettes);
        }
    }

    /**
     * Maps each first letter to the index of its first member in the sorted list. Example: sorted
     * firstChar A, A, B gives {A=0, B=2}.
     */
    private void rebuildLettes() {
        // Cleared first so that letters from removed members do not remain.
        lettes.clear();
        //拼字母表
        for (int i = 0; i < lists.size(); ++i) {
            ClazzMem data = lists.get(i);
            String firstChar = data.firstChar;
            if (!lettes.containsKey(firstChar)) {
                lettes.put(firstChar, i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //返回时通知上一页刷新
        setResult(RESULT_OK);
        // setResult must come before super.onBackPressed, which finishes the activity and delivers
        // the result.
        super.onBackPressed();
    }
}
