/*
 * Shows a contact list with sticky letter headers and a side letter bar that jumps the list to a
 * chosen letter. initWidget must run first: it binds the views and creates the layout manager that
 * moveToPosition and the scroll listener both read. setAdapterData then stores the letter-to-index
 * map and, on its first call, builds the header decoration and the adapter. Touching the side bar
 * shows a floating bubble with the letter and scrolls so the first row of that letter sits at the
 * top of the list.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.SuspensionItemDecoration;
import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;
import com.daltaria.uilibrary.otherview.Water;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.chat.adapter.ContactAdapter;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.ui.OnChooseLetterChangedListener;
import com.tencent.qcloud.ui.SideBar;

import java.util.List;

public class ContactDelegate extends BaseAppDelegate {

    private ContactAdapter contactAdapter = null;

    @BindView(R.id.account_type)
    RecyclerView recycler;
    @BindView(R.id.account_money)
    SideBar    sideBar;
    @BindView(R.id.from_type)
    Water water;
    private ArrayMap<String, Integer> letters = null;//存储索引和下标

    private LinearLayoutManager linearLayoutManager;
    private boolean move = false;/* 用于recyclerView滚动状态判断*/
    private int mIndex = 0;/*用于recyclerView滚动时置顶*/

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // A loginType of 2 only recolours the side bar's circle; any other value keeps its default
        // colour.
        if (Global.loginType == 2) {
            sideBar.setCircleColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_0093e8));
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        sideBar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s, int positionY) {
                int top = sideBar.getTop();
                // Centres the bubble on the touch point: with a side bar top of 100, a positionY
                // of 40 and a bubble height of 60, the bubble's y is 110.
                water.setY(top + positionY - water.getHeight() / 2);
                water.setText(s);
                water.setVisibility(View.VISIBLE);
                // With no map yet, or for a letter missing from it, the bubble still shows but the
                // list does not scroll.
                if (letters != null && letters.get(s) != null) {
                    // Indexes in letters are taken over the adapter's own list, so each one is
                    // already the adapter position.
                    int position = letters.get(s);
                    mIndex = position;
                    moveToPosition(mIndex);
                }
            }

            @Override
            public void onNoChooseLetter() {
                water.setVisibility(View.GONE);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Finishes a jump to a row that was below the screen: scrollToPosition brought it
                // in at the bottom, so this scrolls by its top offset to pin it at the top.
                // Clearing the flag first limits this to one correction per jump, and the
                // correction is skipped if the row is not among the attached children.
                if (move) {
                    move = false;
                    int n = mIndex - linearLayoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recycler.getChildCount()) {
                        int top = recycler.getChildAt(n).getTop();
                        recycler.scrollBy(0, top);
                    }

                }
            }
        });
    }

    /**
     * Scrolls so adapter position n ends at the top. At or above the first visible row,
     * scrollToPosition already puts it there; within the visible range it scrolls by the row's top
     * offset, e.g. first 10, last 20 and n 15 use child 5; below the last row it brings the row in
     * and leaves the rest to the scroll listener.
     */
    private void moveToPosition(int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recycler.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recycler.getChildAt(n - firstItem).getTop();
            recycler.scrollBy(0, top);
        } else {
            recycler.scrollToPosition(n);
            move = true;
        }
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_contacts;
    }

    /**
     * Stores the letter map for the side bar. On the first call the adapter and the decoration
     * capture datas; later calls only notify the adapter, so it redraws from the list captured on
     * the first call, not from the argument.
     */
    public void setAdapterData(List<Object> datas, ArrayMap<String, Integer> letters) {
        this.letters = letters;
        if (contactAdapter == null) {
            SuspensionItemDecoration suspensionItemDecoration = new SuspensionItemDecoration(0);
            suspensionItemDecoration.setOnSuspensionListener(new OnSuspensionListener() {
                @Override
                public String getSuspensionName(int position) {
                    // Positions past the end of the list, or rows that are not FriendProfile, get
                    // an empty header name.
                    if (position < datas.size() && datas.get(position) instanceof FriendProfile) {
                        return ((FriendProfile) datas.get(position)).getFirstLetter();

                    }
                    return "";
                }

                @Override
                public int getSuspensionHeight() {
                    return getActivity().getResources().getDimensionPixelOffset(com.daltaria.im.R.dimen.suspension_height);
                }

                @Override
                public int getSuspensionBackgroundColor() {
                    return 0;
                }

                @Override
                public int getTextColor() {

                    return 0;
                }
            });
            recycler.addItemDecoration(suspensionItemDecoration);
            contactAdapter = new ContactAdapter(datas);
            recycler.setAdapter(contactAdapter);
        } else {
            contactAdapter.notifyDataSetChanged();
        }
        int count = contactAdapter.getItemCount();
        int viewType = contactAdapter.getItemViewType(1);
        // The side bar shows when there are more than two items or the item at position 1 has view
        // type 1; otherwise it is hidden.
        if (count > 2 || viewType == 1) {
            sideBar.setVisibility(View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
        }
    }

}
