/*
 * Shows the contact list: a header item carrying the new-friend message count, followed by friends
 * without a friend group sorted by PinyinComparatorList, along with a map from each initial to its
 * first position. The activity registers as an Observer of FriendshipInfo on its first onResume,
 * rebuilds the list whenever FriendshipInfo notifies it, and unregisters in onDestroy. Later
 * resumes only refresh the header count from Global.newFriendMsgCount. The displayed friends are
 * also copied into a public static list, which is emptied on each rebuild and on destroy.
 */
package com.tencent.qcloud.chat.activity;

import android.support.v4.util.ArrayMap;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.im.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.chat.delegate.ContactDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.FriendshipInfo;
import com.tencent.qcloud.model.MsgHeaderData;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.utils.PinyinComparatorList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ContactActivity extends MainBaseActivity<ContactDelegate> implements Observer {

    public static final String ACTION_SEARCH = "com.tencent.qcloud.chat.activity.ContactActivity" + ".action_search";
    private List<Object> lists = new ArrayList<>(50);
    private MsgHeaderData msgHeaderData = new MsgHeaderData();
    /**
     * Static, so it outlives this instance; cleared at the start of each rebuild and in onDestroy.
     */
    public static List<ProfileSummary> friends = new ArrayList<>(20);
    /**
     * True until the first onResume, which uses it to register the observer only once.
     */
    private boolean isFirst = true;
    /**
     * key 字母
     * value 该字母在列表中的位置
     */
    private ArrayMap<String, Integer> lettes = new ArrayMap<>(27);

    private PinyinComparatorList comparatorList = new PinyinComparatorList();

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<ContactDelegate> getDelegateClass() {
        return ContactDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.main_contact)
                .setRightImageRes(R.mipmap.icon_msg_add)
                .setRightImageClickListener(view -> openActivity(AddContactsActivity.class));
    }

    @Override
    protected void initEventAndData() {
        lists.clear();
        friends.clear();
        //好友只显示没有分组的
        List<FriendProfile> profiles = FriendshipInfo.getInstance().getFriendsNoGroup();
        Collections.sort(profiles, comparatorList);
        // This one msgHeaderData instance stays at position 0, so its count can be updated in
        // place on resume; when there are no friends, a second, fresh header item is appended.
        lists.add(msgHeaderData);
        if (profiles.isEmpty()) {
            lists.add(new MsgHeaderData());
        }
        msgHeaderData.contactMsgCount = Global.newFriendMsgCount;
        lists.addAll(profiles);
        friends.addAll(profiles);
        lettes.clear();
        //建立部分字母在列表中的索引
        for (int i = 0; i < lists.size(); i++) {
            Object obj = lists.get(i);
            if (obj instanceof FriendProfile) {
                String head = ((FriendProfile) obj).getFirstLetter();
                if (!lettes.containsKey(head)) {
                    lettes.put(head, i);
                }
            }
        }
        viewDelegate.setAdapterData(lists, lettes);
    }

    @Override
    public void update(Observable observable, Object data) {
        TIMManager.getInstance().getEnv();
        if (observable instanceof FriendshipInfo) {
            initEventAndData();
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_SEARCH.endsWith(action)) {
            SearchFriendOrGroupActivity.navToSearchFriendOrGroup(this, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes reuse lists and lettes and only copy the current new-friend count into the
        // header before setting the adapter data again.
        if (!isFirst) {
            //此处为了更新通讯录界面的新朋友通知数目
            msgHeaderData.contactMsgCount = Global.newFriendMsgCount;
            viewDelegate.setAdapterData(lists, lettes);
        } else {
            FriendshipInfo.getInstance().addObserver(this);
        }
        isFirst = false;
    }

    @Override
    protected void onDestroy() {
        friends.clear();
        // FriendshipInfo is a shared instance that keeps its observers, so without this it would
        // keep calling update on the destroyed activity.
        FriendshipInfo.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
