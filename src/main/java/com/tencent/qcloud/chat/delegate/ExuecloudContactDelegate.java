/*
 * Shows a searchable friend list with a search header, divider lines, sticky letter headers and a
 * side letter bar that jumps to a letter, or an empty-state view when there are no friends.
 * initWidget must run first to bind the views, create the shared layout manager and turn off
 * pull-to-refresh and load-more. Each setData call rebuilds the letter decoration, the side bar
 * listener and the adapter from the given list. moveToPosition and the scroll listener share move
 * and mIndex to pin the chosen row at the top.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.itemdecoration.SuspensionItemDecoration;
import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;
import com.daltaria.uilibrary.otherview.Water;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.tencent.qcloud.chat.activity.SearchFriendOrGroupActivity;
import com.tencent.qcloud.chat.adapter.SearchFriendOrGroupAdapter;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.ui.OnChooseLetterChangedListener;
import com.tencent.qcloud.ui.SideBar;

import java.util.List;

public class ExuecloudContactDelegate extends BaseAppDelegate {
    @BindView(R.id.emoji_relative)
    TextView message;
    @BindView(R.id.month)
    BaseWrapRecyclerView recyclerlist;
    @BindView(com.daltaria.xiaoxin.R.id.account_reason_detail)
    View nullContent;
    @BindView(com.daltaria.xiaoxin.R.id.account_money)
    SideBar sideBar;
    @BindView(com.daltaria.xiaoxin.R.id.from_type)
    Water water;
    private LinearLayoutManager linearLayoutManager;
    private boolean move = false;/* 用于recyclerView滚动状态判断*/
    private int mIndex = 0;/*用于recyclerView滚动时置顶*/
    private View headerView;
    private SuspensionItemDecoration suspensionItemDecoration;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_exuecloud_contact;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        if (Global.loginType == 2) {
            sideBar.setCircleColor(ContextCompat.getColor(getActivity(), R.color.color_0093e8));
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerlist.setLayoutManager(linearLayoutManager);
        // Divider lines between rows use the common_ebebeb colour and a 15dp value converted to
        // pixels.
        recyclerlist.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayout.VERTICAL,
                ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15.0F)));
        recyclerlist.setLoadingMoreEnabled(false);
        recyclerlist.setPullRefreshEnabled(false);
        // Text shown in the empty-state view when setData gets no friends.
        message.setText("暂时没有在e学云中的好友~");
    }

    public void setData(List<ProfileSummary> summaries, ArrayMap<String, Integer> letters) {
        // A null or empty list hides the list and shows the empty view, leaving any earlier
        // adapter, decoration and side bar listener in place.
        if (summaries == null || summaries.isEmpty()){
            recyclerlist.setVisibility(View.GONE);
            nullContent.setVisibility(View.VISIBLE);
            return;
        }
        nullContent.setVisibility(View.GONE);
        recyclerlist.setVisibility(View.VISIBLE);
        // The header view and scroll listener are added on the first call only, and the previous
        // suspension decoration is replaced on each call.
        boolean firstCall = headerView == null;
        if (firstCall) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_msg_search, null);
            // Tapping the header opens the friend-or-group search screen, passing 3.
            click(headerView, o -> SearchFriendOrGroupActivity.navToSearchFriendOrGroup(getActivity(), 3));
            recyclerlist.addHeaderView(headerView);
        }
        if (suspensionItemDecoration != null) {
            recyclerlist.removeItemDecoration(suspensionItemDecoration);
        }
        suspensionItemDecoration = new SuspensionItemDecoration(2);
        suspensionItemDecoration.setOnSuspensionListener(new OnSuspensionListener() {
            @Override
            public String getSuspensionName(int position) {
                // Header names come from summaries at the position the decoration passes, so they
                // follow the list given to this call.
                return summaries.get(position).getFirstLetter();
            }

            @Override
            public int getSuspensionHeight() {
                return getActivity().getResources().getDimensionPixelOffset(R.dimen.suspension_height);
            }

            @Override
            public int getSuspensionBackgroundColor() {
                return ContextCompat.getColor(getActivity(), R.color.color_f7f7f9);
            }

            @Override
            public int getTextColor() {
                return ContextCompat.getColor(getActivity(), R.color.common_999999);
            }
        });
        recyclerlist.addItemDecoration(suspensionItemDecoration);
        // Set again on each call, so jumps use the letters map of the latest call.
        sideBar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s, int positionY) {
                int top = sideBar.getTop();
                water.setY(top + positionY - water.getHeight() / 2);
                water.setText(s);
                water.setVisibility(View.VISIBLE);
                if (letters != null && letters.get(s) != null) {
                    // Each index is shifted by 2, the same value given to the decoration
                    // constructor, so a letter stored at 5 scrolls to position 7.
                    int position = letters.get(s) + 2;
                    mIndex = position;
                    moveToPosition(mIndex);
                }
            }

            @Override
            public void onNoChooseLetter() {
                water.setVisibility(View.GONE);
            }
        });
        SearchFriendOrGroupAdapter adapter = new SearchFriendOrGroupAdapter(getActivity(), R.layout.layout_search_friend_item, summaries);
        adapter.setType(1);
        // Added on the first call only; it reads move and mIndex, which later calls keep updating.
        if (firstCall) recyclerlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (move) {
                    move = false;
                    // Once a far jump has brought the row into view, scrolls by the row's top
                    // offset to pin it at the top; clearing the flag first makes this happen once
                    // per jump.
                    int n = mIndex - linearLayoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerlist.getChildCount()) {
                        int top = recyclerlist.getChildAt(n).getTop();
                        recyclerlist.scrollBy(0, top);
                    }

                }
            }
        });
        recyclerlist.setAdapter(adapter);
    }


    /**
     * A target at or above the first visible row is put at the top by scrollToPosition. A visible
     * target is scrolled by its top offset, e.g. first 4 and n 6 use child 2. A target below the
     * last visible row is brought in and move is set so the scroll listener finishes the job.
     */
    private void moveToPosition(int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerlist.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recyclerlist.getChildAt(n - firstItem).getTop();
            recyclerlist.scrollBy(0, top);
        } else {
            recyclerlist.scrollToPosition(n);
            move = true;
        }
    }
}
