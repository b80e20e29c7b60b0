/*
 * Search screen for friends, groups, search results and contacts, chosen by the EXTRA_TYPE int.
 * initEventAndData gives the delegate the list for that type: the friend and contact lists are
 * passed straight from static fields of other activities, and the group list is copied first. The
 * search action posts the entered text to IMApiService and routes by how many usable users come
 * back. The add-friend event sends a request through the presenter, whose outcome returns in
 * onAddFriend as a toast.
 */
package com.tencent.qcloud.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.tencent.imsdk.ext.sns.TIMFriendStatus;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.SearchFriendOrGroupDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipManageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SearchFriendOrGroupActivity extends MainBaseActivity<SearchFriendOrGroupDelegate> implements FriendshipManageView {

    public static final String ACTION_SEARCH = "action_search";
    public static final String ACTION_ADD_FRIEND = "com.tencent.qcloud.chat.activity.SearchFriendOrGroupActivity.add_friend";

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_RESULTS = "extra_results";

    /**
     * Values for EXTRA_TYPE; any other value matches no branch, so the delegate gets no data and
     * the presenter stays unset.
     */
    public static final int TYPE_FRIEND = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_SEARCH_RESULT = 2;
    public static final int TYPE_SEARCH_EXUECLOUD_CONTACT = 3;
    private int type;
    @Inject
    UserPreference userPreference;

    private List<ProfileSummary> results = null;

    private FriendshipManagerPresenter presenter;


    public static void navToSearchFriendOrGroup(Context context , int type){
        Intent intent = new Intent(context , SearchFriendOrGroupActivity.class);
        intent.putExtra(SearchFriendOrGroupActivity.EXTRA_TYPE , type);
        context.startActivity(intent);
    }

    /**
     * Carries a result list as a Serializable ArrayList, plus the searched text under
     * "extra_phone"; initEventAndData reads both back for TYPE_SEARCH_RESULT.
     */
    public static void navToSearchFriendOrGroup(Context context, int type, ArrayList<ProfileSummary> results, String phone) {
        Intent intent = new Intent(context , SearchFriendOrGroupActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_RESULTS, results);
        intent.putExtra("extra_phone", phone);
        context.startActivity(intent);
    }


    @Override
    protected void initEventAndData() {
        // A missing type defaults to TYPE_FRIEND; results and phone are read for every type but
        // used only for TYPE_SEARCH_RESULT.
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_FRIEND);
        results = (List<ProfileSummary>) getIntent().getSerializableExtra(EXTRA_RESULTS);
        String phone = getIntent().getStringExtra("extra_phone");
        if(type == TYPE_FRIEND){
            viewDelegate.setData(ContactActivity.friends, TYPE_FRIEND);
        }else if(type == TYPE_GROUP){
            // Copied so that dropping the first entry leaves GroupListActivity.groups itself
            // unchanged; the size check keeps remove(0) from running on an empty list.
            List<ProfileSummary> groups = new ArrayList<>(GroupListActivity.groups.size());
            groups.addAll(GroupListActivity.groups);
            if (groups.size() > 0) {
                groups.remove(0);
            }
            viewDelegate.setData(groups, TYPE_GROUP);
        } else if (type == TYPE_SEARCH_RESULT){
            // The presenter is created only for TYPE_SEARCH_RESULT and
            // TYPE_SEARCH_EXUECLOUD_CONTACT; for friends and groups it stays null.
            presenter = new FriendshipManagerPresenter(this);
            viewDelegate.setResultData(results, phone);
        }else if(type == TYPE_SEARCH_EXUECLOUD_CONTACT){
            presenter = new FriendshipManagerPresenter(this);
            viewDelegate.setData(ExuecloudContactActivity.contacts, TYPE_SEARCH_EXUECLOUD_CONTACT);
        }
    }

    @Override
    public void onInteractive(String action, Bundle message) {
        if (ACTION_SEARCH.equals(action)) {
            final String phone = message.getString("extra_phone", "");
            JSONObject json = new JSONObject();
            // Input of exactly 11 characters is sent as "phone", anything else as "exueCode". For
            // example, a 6-character entry goes under exueCode, as does the empty default when the
            // extra is missing.
            if(phone.length() == 11){
                json.put("phone", phone);
            }else {
                json.put("exueCode", phone);
            }

            IMApiService.getUserByExuecodeAndPhone(this, json.toString()).subscribe(new NetworkSubscriber<List<FriendDetail>>(){

                @Override
                protected void onSuccess(List<FriendDetail> friendDetails) {
                    // size counts entries with a non-empty pId, and entries with an empty pId are
                    // removed from the list itself, so get(0) below is a kept entry. If any pId
                    // equals uid, a toast is shown and the whole response is dropped, even when
                    // other matches exist.
                    int size = 0;
                    if(friendDetails != null && !friendDetails.isEmpty()){
                        Iterator<FriendDetail> iterator = friendDetails.iterator();
                        while (iterator.hasNext()) {
                            FriendDetail friendDetail = iterator.next();
                            if(StringUtils.isEmpty(friendDetail.pId)){
                                iterator.remove();
                                continue;
                            }
                            if(friendDetail.pId.equals(uid)){
                                ToastUtils.showToast(R.string.is_yourself);
                                return;
                            }
                            size++;
                        }
                    }
                    // With one match the profile opens and this screen finishes; with two, both
                    // are shown as result rows next to the searched text.
                    if(size == 0){
                        ToastUtils.showToast(R.string.user_not_exist);
                    }else if(size == 1){
                        FriendDetail friendDetail = friendDetails.get(0);
                        FriendDetailActivity.navToProfile(SearchFriendOrGroupActivity.this, friendDetail);
                        finish();
                    }else if(size == 2){
                        ArrayList<ProfileSummary> results = new ArrayList<ProfileSummary>(2);
                        results.addAll(friendDetails);
                        viewDelegate.setResultData(results, phone);
                    }
                }
            });
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_ADD_FRIEND.equals(action)) {
            // The event object is the target's identifier; the request message is 我是 followed by
            // the user's name.
            presenter.addFriend((String) event.getObject(), "", "", "我是" + userPreference.getUserName());
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected Class<SearchFriendOrGroupDelegate> getDelegateClass() {
        return SearchFriendOrGroupDelegate.class;
    }

    @Override
    public void onAddFriend(TIMFriendStatus status) {
        // Each status shows one toast, except TIM_ADD_FRIEND_STATUS_IN_SELF_BLACK_LIST, which
        // shows none; any status not listed gets the generic error toast.
        switch (status) {
            case TIM_ADD_FRIEND_STATUS_PENDING:
                //成功
                ToastUtils.showToast(R.string.main_add_friend_succeed);
                break;
            case TIM_FRIEND_STATUS_SUCC:
                //已经是好友
                ToastUtils.showToast(R.string.main_add_friend_added);
                break;
            case TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD:
                //对方设置不让加好友
                ToastUtils.showToast(R.string.main_add_friend_refuse_all);
                break;
            case TIM_ADD_FRIEND_STATUS_IN_OTHER_SIDE_BLACK_LIST:
                //对方已将你拉黑
                ToastUtils.showToast(R.string.main_add_friend_to_blacklist);
                break;
            case TIM_ADD_FRIEND_STATUS_IN_SELF_BLACK_LIST:
                //你已将对方拉黑
                break;
            default:
                ToastUtils.showToast(R.string.main_add_friend_error);
                break;
        }
    }

    @Override
    public void onDelFriend(TIMFriendStatus status) {

    }

    @Override
    public void onChangeGroup(TIMFriendStatus status, String groupName) {

    }
}
