/*
 * Loads the logged-in user's friends from the local database, turns each one into a FriendProfile
 * and hands the list to a view. The work runs on an io thread, and the result arrives on the main
 * thread through JzGetFriendsView.initView. Any exception inside the flow is only printed.
 */
package com.tencent.imsdk;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.UserManager;
import com.daltaria.commonlibrary.model.User;
import com.tencent.qcloud.model.FriendProfile;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JzGetFriends {
    private JzGetFriendsView view;

    public JzGetFriends(JzGetFriendsView view) {
        this.view = view;
    }

    public void getTimFriends() {
        // Emits a single list holding every friend; an empty query result yields an empty list.
        Flowable.create(new FlowableOnSubscribe<List<FriendProfile>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<FriendProfile>> e) throws Exception {

                // The cast assumes Global.application implements BaseAppInterface; otherwise it
                // throws and the flow ends in printStackTrace.
                DaoSession mDaoSession = ((BaseAppInterface) Global.application).getDaoSession();
                List<User> allTIMFriend = UserManager.getAllFriends(mDaoSession, TIMManager.getInstance()
                        .getLoginUser());
                List<FriendProfile> friendProfiles = new ArrayList<>(allTIMFriend.size());
                for (int i = 0; i < allTIMFriend.size(); i++) {
                    // The profile is filled by reflection on its declared fields, which needs a
                    // no-argument constructor that newInstance can call.
                    TIMUserProfile timUserProfile = TIMUserProfile.class.newInstance();
                    Field[] fields = TIMUserProfile.class.getDeclaredFields();
                    for (int j = 0; j < fields.length; j++) {
                        // Only four fields, matched by exact name, are filled; every other field
                        // keeps its default value.
                        if ("identifier".equals(fields[j].getName())) {
                            fields[j].setAccessible(true);
                            fields[j].set(timUserProfile, allTIMFriend.get(i).userId);
                        } else if ("nickName".equals(fields[j].getName())) {
                            fields[j].setAccessible(true);
                            fields[j].set(timUserProfile, allTIMFriend.get(i).userName);
                        } else if ("faceUrl".equals(fields[j].getName())) {
                            fields[j].setAccessible(true);
                            fields[j].set(timUserProfile, allTIMFriend.get(i).userImageUrl);
                        } else if ("customInfo".equals(fields[j].getName())) {
                            // The user's code and district name go in as bytes in the platform
                            // default charset; a null value for either throws, and no list reaches
                            // the view.
                            Map<String, byte[]> customInfo = new HashMap<>(2);
                            customInfo.put("Tag_Profile_Custom_Code", allTIMFriend.get(i).xxCode.getBytes());
                            customInfo.put("Tag_Profile_Custom_Site", allTIMFriend.get(i).districtName.getBytes());
                            fields[j].setAccessible(true);
                            fields[j].set(timUserProfile, customInfo);
                        }
                    }

                    // Each profile is wrapped in the order the database returned the users, so the
                    // list keeps that order.
                    friendProfiles.add(new FriendProfile(timUserProfile));

                }
                e.onNext(friendProfiles);
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friendProfiles -> view.initView(friendProfiles), Throwable::printStackTrace);
    }
}
