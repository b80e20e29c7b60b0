/*
 * Shows the friendship notices returned by the SDK in a pageable list, and lets the user open or
 * delete each one. A FriendshipManagerPresenter fetches pages and calls back
 * onGetFriendshipMessage. That method wraps each TIMFriendFutureItem in a FriendFuture, hands the
 * page to the view delegate and appends it to friendFutures. Row clicks and deletes arrive as Rx
 * events, and load-more arrives as an interactive action. Deletes go straight to
 * TIMFriendshipManagerExt, and a row is removed only after the SDK reports success.
 */
package com.tencent.qcloud.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.im.R;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;
import com.tencent.imsdk.ext.sns.TIMPendencyGetType;
import com.tencent.qcloud.chat.delegate.NewFriendDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.FriendFuture;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipMessageView;
import com.tencent.qcloud.utils.ImService;

import java.util.ArrayList;
import java.util.List;

/**
 * 新朋友
 */
public class NewFriendActivity extends MainBaseActivity<NewFriendDelegate> implements FriendshipMessageView {

    public static final String ACTION_CLICK_CONTENT = "NewFriendActivity.action_click_content";
    public static final String ACTION_LOAD_MORE = "NewFriendActivity.action_load_more";
    public static final String ACTION_CLICK_DELETE = "NewFriendActivity.action_click_delete";
    private FriendshipManagerPresenter presenter;
    /**
     * Holds the same FriendFuture objects the adapter shows: each page is appended in
     * onGetFriendshipMessage and deleteItem removes from both. Its indexOf result is used as the
     * row position for notifyItemChanged.
     */
    private List<FriendFuture> friendFutures = new ArrayList<>();
    /**
     * Set only when an incoming request is opened for verification, so the 0x102 branch of
     * onActivityResult knows which item to update. It keeps pointing at the last opened item
     * afterwards.
     */
    private FriendFuture currentFriendFuture = null;

    @Override
    protected void initEventAndData() {
        presenter = new FriendshipManagerPresenter(this);
        presenter.getFriendshipMessage();
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<NewFriendDelegate> getDelegateClass() {
        return NewFriendDelegate.class;
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        // event.object carries the clicked FriendFuture, and its type picks the screen to open.
        // Any other type, such as a recommendation, opens nothing.
        if (ACTION_CLICK_CONTENT.equals(action)) {
            FriendFuture friendFuture = (FriendFuture) event.object;
            if (friendFuture.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) {
                currentFriendFuture = friendFuture;
                VerityFriendActivity.navToProfile(this, friendFuture.getIdentify(), friendFuture.getMessage());
            } else if (friendFuture.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE) {
                FriendDetailActivity.navToProfile(this, friendFuture.getIdentify(), friendFuture.getMessage(), 1);
            } else if (friendFuture.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE) {
                ImService.gotoUserDetailByImId(this, friendFuture.getIdentify());
            }
        } else if (ACTION_CLICK_DELETE.equals(action)) {
            FriendFuture friendFuture = (FriendFuture) event.object;
            deleteFutureFriend(friendFuture);
        }
    }

    @Override
    public void onInteractive(String action, Bundle extra) {
        // Repeats the same call used for the first page with no paging argument. Only the reload
        // in onActivityResult resets the presenter with setTime(0) first.
        if (ACTION_LOAD_MORE.equals(action)) {
            if (presenter != null) {
                presenter.getFriendshipMessage();
            }
        }
    }

    /**
     * Passes the item's identifier as a one-element list to the SDK delete call that matches its
     * type; incoming and outgoing requests share deletePendency and differ only in the direction
     * flag. The row is removed only in onSuccess and onError does nothing, so a failed delete
     * leaves the item listed. Types outside the four branches make no call.
     */
    private void deleteFutureFriend(final FriendFuture friendFuture) {
        List<String> listString = new ArrayList<>();
        listString.add(friendFuture.getIdentify());
        if (TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE == friendFuture.getType()) {
            TIMFriendshipManagerExt.getInstance().deleteDecide(listString, new TIMValueCallBack<List<TIMFriendResult>>(){
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess(List<TIMFriendResult> result) {
                    deleteItem(friendFuture);
                }
            });
        } else if (TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE == friendFuture.getType()) {
            TIMFriendshipManagerExt.getInstance().deletePendency(TIMPendencyGetType.TIM_PENDENCY_GET_COME_IN, listString, new TIMValueCallBack<List<TIMFriendResult>>(){
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess(List<TIMFriendResult> result) {
                    deleteItem(friendFuture);
                }
            });
        } else if (TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE == friendFuture.getType()) {
            TIMFriendshipManagerExt.getInstance().deletePendency(TIMPendencyGetType.TIM_PENDENCY_GET_SEND_OUT, listString, new TIMValueCallBack<List<TIMFriendResult>>(){
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess(List<TIMFriendResult> result) {
                    deleteItem(friendFuture);
                }
            });
        } else if (TIMFutureFriendType.TIM_FUTURE_FRIEND_RECOMMEND_TYPE == friendFuture.getType()) {
            TIMFriendshipManagerExt.getInstance().deleteRecommend(listString, new TIMValueCallBack<List<TIMFriendResult>>(){

                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess(List<TIMFriendResult> result) {
                    deleteItem(friendFuture);
                }
            });
        }
    }

    /**
     * Removes the row from the adapter, then from friendFutures; List.remove matches by equals and
     * drops only the first match.
     */
    private void deleteItem(FriendFuture friendFuture) {
        viewDelegate.deleteItem(friendFuture);
        friendFutures.remove(friendFuture);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Handles the verification result: extra_operate true, which is also the default when
        // missing, means accepted. An accepted item stays but becomes
        // TIM_FUTURE_FRIEND_DECIDE_TYPE, so its row is redrawn and later clicks and deletes take
        // the decided-request paths. A refused item is removed. The index check skips an item that
        // is no longer in the list.
        if (requestCode == 0x102) {
            if (resultCode == RESULT_OK) {
                boolean isAccept = data.getBooleanExtra("extra_operate", true);
                if (currentFriendFuture != null) {
                    int index = friendFutures.indexOf(currentFriendFuture);
                    if (index > -1) {
                        if (isAccept) {
                            currentFriendFuture.setType(TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE);
                            viewDelegate.notifyItemChanged(index);
                        } else {
                            deleteItem(currentFriendFuture);
                        }
                    }
                }
            }
        } else if (requestCode == 0x93 && resultCode == RESULT_OK) {
            // For result 0x93 the list is rebuilt: local and adapter data are cleared and the
            // presenter's time is set to 0 before fetching again.
            friendFutures.clear();
            viewDelegate.clearData();
            presenter.setTime(0);
            presenter.getFriendshipMessage();
        }
    }

    @Override
    public void onGetFriendshipLastMessage(TIMFriendFutureItem message, long unreadCount) {

    }

    @Override
    public void onGetFriendshipMessage(List<TIMFriendFutureItem> message) {
        if (viewDelegate != null) {
            // When judgeTime() returns 0, load more is switched off before the page itself is
            // handled.
            if (presenter.judgeTime() == 0){
                viewDelegate.setCanLoadMore(false);
            }
            // A null or empty page adds nothing. Only when nothing has been loaded yet is the
            // empty list still passed to the adapter, so a first empty fetch still sets its data.
            if (message == null || message.isEmpty()) {
                if (friendFutures.isEmpty()) {
                    viewDelegate.setAdapterData(friendFutures);
                }
                return;
            }
            // The same wrapper objects go to the adapter and to friendFutures, which is why
            // indexOf and remove with currentFriendFuture find the row's own object.
            List<FriendFuture> futures = new ArrayList<>(message.size());
            for (TIMFriendFutureItem timFriendFutureItem : message) {
                futures.add(new FriendFuture(timFriendFutureItem));
            }
            presenter.readFriendshipMessage(message.get(0).getAddTime());
            viewDelegate.setAdapterData(futures);
            friendFutures.addAll(futures);
        }
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.new_friend);
    }
}
