/*
 * Drives a friend-picker screen: a RecyclerView with sticky letter headers, plus a side letter bar
 * for jumping through the list. setRecyclerViewData must run after initWidget has bound the views.
 * It stores the letter-to-position map that the side bar reads, and on its first call it builds
 * the adapter and the header decoration over the given list. Letters touched before any data
 * arrives are ignored, because the map is still null.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.SuspensionItemDecoration;
import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter.ChooseFriendAdapater;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.ui.OnChooseLetterChangedListener;
import com.tencent.qcloud.ui.SideBar;

import java.util.List;

public class ChooseFriendActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    /**
     * Maps a letter to the adapter position to scroll to. It stays null until setRecyclerViewData
     * supplies it.
     */
    private ArrayMap<String, Integer> letters = null;

    private ChooseFriendAdapater chooseFriendAdapater = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_choose_friend;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        sideBar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {

            @Override
            public void onChooseLetter(String s, int positionY) {

                // If the touched letter is absent from the map, the list does not move.
                if(letters != null) {
                    if (letters.get(s) != null) {
                        recycler.scrollToPosition(letters.get(s));
                    }
                }
            }

            @Override
            public void onNoChooseLetter() {

            }
        });
    }


    public void setRecyclerViewData(final List<Object> datas, ArrayMap<String, Integer> letters) {
        this.letters = letters;

        // Each call creates and sets a fresh LinearLayoutManager, replacing the previous one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);

        // Only the first call creates the decoration and the adapter. Later calls keep both, still
        // tied to the first call's list, and only ask for a redraw, so new rows must arrive by
        // changing that same list object.
        if (chooseFriendAdapater == null) {
            SuspensionItemDecoration itemDecoration = new SuspensionItemDecoration(0);
            itemDecoration.setOnSuspensionListener(new OnSuspensionListener() {
                @Override
                public String getSuspensionName(int position) {

                    // A position past the end of the list, or an item that is not a FriendProfile,
                    // yields an empty name instead of a letter.
                    if (position < datas.size()) {
                        if (datas.get(position) instanceof FriendProfile) {
                            return ((FriendProfile) datas.get(position)).getFirstLetter();
                        }
                    }

                    return "";
                }

                @Override
                public int getSuspensionHeight() {
                    // The header height comes from the suspension_height dimension, converted to
                    // whole pixels.
                    return getActivity().getResources().getDimensionPixelOffset(R.dimen.suspension_height);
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

            recycler.addItemDecoration(itemDecoration);
            chooseFriendAdapater = new ChooseFriendAdapater(datas);
            recycler.setAdapter(chooseFriendAdapater);
        } else {
            chooseFriendAdapater.notifyDataSetChanged();
        }
    }

}
