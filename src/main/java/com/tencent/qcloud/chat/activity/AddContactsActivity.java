/*
 * Screen for adding a contact. At start it shows the user's own ExueNo, then reacts to three view
 * actions. Scanning and cloud-contact actions first request a permission and open the next screen
 * only once it is granted. Searching builds a JSON query from the typed text, calls IMApiService
 * and picks a screen by how many usable matches come back. userPreference is filled through the
 * activity component in injectActivity and read in initEventAndData.
 */
package com.tencent.qcloud.chat.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.AddContactsDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.model.ProfileSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class AddContactsActivity extends MainBaseActivity<AddContactsDelegate> {

    /**
     * Bundle key for the text typed into the search; when it is missing, the search reads it as
     * "".
     */
    public static final String EXTRA_PHONE = "extra_phone";

    /**
     * The delegate passes these keys to onInteractive, and they are compared with equals, so the
     * delegate must send exactly this text.
     */
    public static final String ACTION_SCAN = "AddContactsActivity_scan";
    public static final String ACTION_SEARCH = "AddContactsActivity_searh";
    public static final String ACTION_EXUECLOUDCONTACT = "AddContactsActivity_exuecloudcontact";

    @Inject
    UserPreference userPreference;

    @Override
    protected void initEventAndData() {
        viewDelegate.setExueNo(userPreference.getExueNo());
    }

    @Override
    public void onInteractive(String key, Bundle bundle) {
        if(ACTION_SCAN.equals(key)){
            // The capture screen is loaded by class name at run time rather than referenced as a
            // class literal.
            PermissionUtils.requestPhotoPermission(this, rxPermissions, o ->
                    openActivity(Class.forName("com.daltaria.xiaoxin.zxing.CaptureActivity")));
        }else if(ACTION_SEARCH.equals(key)){
            final String phone = bundle.getString(EXTRA_PHONE, "");
            JSONObject object = new JSONObject();
            // Exactly 11 characters are sent as the phone field; any other length, including empty
            // input, is sent as exueCode.
            if(phone.length() == 11){
                object.put("phone", phone);
            }else{
                object.put("exueCode", phone);
            }
            IMApiService.getUserByExuecodeAndPhone(this, object.toString()).subscribe(new NetworkSubscriber<List<FriendDetail>>() {
                @Override
                protected void onSuccess(List<FriendDetail> data) {
                    int count = 0;
                    boolean isMe = false;
                    // Filters the list in place: entries with no imId are removed, and the entry
                    // for the logged-in IM user is removed and flagged. Afterwards count and the
                    // list hold only other users.
                    if(data != null && !data.isEmpty()){
                        Iterator<FriendDetail> it = data.iterator();
                        while (it.hasNext()){
                            FriendDetail friendDetail = it.next();
                            if(StringUtils.isEmpty(friendDetail.imId)){
                                it.remove();
                                continue;
                            }
                            String loginUser = TIMManager.getInstance().getLoginUser();
                            if(friendDetail.imId.equals(loginUser)){
                                isMe = true;
                                it.remove();
                                continue;
                            }
                            count++;
                        }
                    }
                    // With nobody left, the toast tells a search that matched only the caller
                    // apart from one that matched nothing.
                    if(count == 0){
                        if(isMe){
                            ToastUtils.showToast(R.string.is_yourself);
                        }else{
                            ToastUtils.showToast(R.string.user_not_exist);
                        }
                    }else if(count == 1){
                        // After filtering, index 0 is the single remaining user.
                        FriendDetail friendDetail = data.get(0);
                        FriendDetailActivity.navToProfile(AddContactsActivity.this, friendDetail);
                    }else if(count == 2){
                        // Two remaining users go to the search result screen together with the
                        // original query. Copying them into a ProfileSummary list requires
                        // FriendDetail to be assignable to ProfileSummary.
                        ArrayList<ProfileSummary> results = new ArrayList<>(2);
                        results.addAll(data);
                        SearchFriendOrGroupActivity.navToSearchFriendOrGroup(AddContactsActivity.this, 2, results, phone);
                    }
                }
            });
        }else if(ACTION_EXUECLOUDCONTACT.equals(key)){
            PermissionUtils.requestExternalContactPermission(this, rxPermissions, o -> openActivity(ExuecloudContactActivity.class));
        }
    }

    @Override
    protected void injectActivity() {
        // Sets the @Inject field userPreference; without this, initEventAndData would read a null
        // preference.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<AddContactsDelegate> getDelegateClass() {
        return AddContactsDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.add_friend);
    }
}
