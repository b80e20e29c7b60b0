/*
 * Drives the chat screen's message list and input panel for its host ChatActivity. The host hands
 * in the messages through setAdapterData, then calls the notify and scroll methods as messages
 * arrive, are removed or are paged in; all of these use msgAdapter, so setAdapterData must come
 * first. A threshold of 20 items toggles stackFromEnd on the shared layout manager, and settling
 * at the top of the list asks the host for older messages through interactiveListener.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.chat.adapter.ChatMsgAdapter;
import com.tencent.qcloud.model.Message;
import com.tencent.qcloud.ui.ChatInput;

import java.util.List;

/**
 * desc : 会话界面view控制类
 */
public class ChatDelegate extends BaseAppDelegate {

    @BindView(R.id.cardcoupon_canuse_tx)
    RecyclerView msgList;
    @BindView(R.id.top_month)
    ChatInput chatInput;

    //消息列表的adapter
    private ChatMsgAdapter msgAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // The cast ties this delegate to ChatActivity; any other host activity throws
        // ClassCastException here.
        chatInput.setChatView((ChatActivity) getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        msgList.setLayoutManager(linearLayoutManager);
        msgList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The request fires only when scrolling settles with the first row visible, so
                    // a fling through the top asks once, not on every frame.
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        interactiveListener.onInteractive("ChatActivity_get_more_message", null);
                    }
                }
            }

            // 这个是监听的实时数据，这个方法是在任何状态下 滚动都会触发
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        msgList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Returning false leaves the gesture to the list, so it still scrolls, but the
                // first touch collapses the input panel.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下时关闭输入法
                    chatInput.setInputMode(ChatInput.InputMode.NONE);
                }
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    public void setAdapterData(List<Message> messageList) {
        msgAdapter = new ChatMsgAdapter(getActivity(), messageList);
        msgList.setAdapter(msgAdapter);
    }

    public void scrollToBottom() {
        msgList.scrollToPosition(msgAdapter.getItemCount() - 1);
        // Unless the list stacks from the end, it nudges up one pixel and 200 ms later makes a
        // scroll of ten screen heights, which stops at the list's end.
        if (!linearLayoutManager.getStackFromEnd()) {
            msgList.scrollBy(0, -1);
            UIHandler.getInstance().postDelayed(() -> msgList.scrollBy(0, DisplayUtils.getScreenHeight() * 10), 200);
        }
    }

    public void notifyDataSetChanged() {
        msgAdapter.notifyDataSetChanged();
    }

    public void notifyItemInserted(Message message) {
        msgAdapter.add(message);
        // Once appends bring the count to 20, the list stacks from the end so it stays anchored at
        // the bottom; e.g. the 20th message switches it on.
        if (msgAdapter.getItemCount() >= 20 && !linearLayoutManager.getStackFromEnd()) {
            linearLayoutManager.setStackFromEnd(true);
        }
    }

    public void notifyItemRemoved(Message message) {
        msgAdapter.remove(message);
        // Falling below 20 reverses the switch and scrolls to the bottom, keeping the newest
        // message visible in a short list.
        if (msgAdapter.getItemCount() < 20 && linearLayoutManager.getStackFromEnd()) {
            linearLayoutManager.setStackFromEnd(false);
            scrollToBottom();
        }
    }

    public void notifyItemChanged(int index) {
        msgAdapter.notifyItemChanged(index);
    }

    public void clearAdapterData(boolean notify) {
        // With notify the adapter's clear updates the view and stacking returns to top; without it
        // only mData is emptied and no change is reported, leaving the caller to call
        // notifyDataSetChanged.
        if (notify) {
            msgAdapter.clear();
            if (linearLayoutManager.getStackFromEnd()) {
                linearLayoutManager.setStackFromEnd(false);
            }
        } else {
            msgAdapter.mData.clear();
        }
    }

    public void notifyItemRangeInserted(List<Message> messageList) {
        // This checks the size of the inserted page, not the total: a page of 20 turns stacking
        // on, while 19 leaves it unchanged.
        if (messageList.size() >= 20 && !linearLayoutManager.getStackFromEnd()) {
            linearLayoutManager.setStackFromEnd(true);
        }
        msgAdapter.addAll(0, messageList);

        if (messageList.size() > 0) {
            // Older messages go in at index 0, so scrolling to messageList.size() keeps the
            // previously first message in view; e.g. inserting 15 scrolls to position 15.
            msgList.scrollToPosition(messageList.size());
        }
    }

    public ChatInput getChatInput() {
        return chatInput;
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_chat;
    }
}
