/*
 * Shows a vertical, letter-indexed member list with a side bar of letters for quick jumps.
 * initWidget binds the views and installs the bar's touch listener. setAdapterData then supplies
 * the members and a map from letter to position. Its first call creates the adapter and the sticky
 * letter headers, and later calls only refresh. Touching the bar moves a floating letter bubble
 * beside the touched letter and scrolls to that letter's first member, using the map stored by the
 * latest setAdapterData.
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
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.itemdecoration.SuspensionItemDecoration;
import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;
import com.daltaria.uilibrary.otherview.Water;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.chat.adapter.GagMemsAdapter;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.ui.OnChooseLetterChangedListener;
import com.tencent.qcloud.ui.SideBar;

import java.util.List;

public class GagMemsDelegate extends BaseAppDelegate {

    @BindView(R.id.account_type)
    RecyclerView recycler;
    @BindView(R.id.account_money)
    SideBar sideBar;
    @BindView(R.id.from_type)
    Water water;

    private GagMemsAdapter contactAdapter = null;
    /**
     * Maps a letter to the adapter position of its first member. It stays null until
     * setAdapterData runs, so touches before then only show the bubble.
     */
    private ArrayMap<String, Integer> letters = null;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // Login type 2 gives the side bar's highlight circle its own color, and other types keep
        // the default.
        if (Global.loginType ==2){
            sideBar.setCircleColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_0093e8));
        }
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        //线划分割线
        LinearItemDecoration itemDecoration = new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.common_ebebeb), DisplayUtils.dip2px(15));
        recycler.addItemDecoration(itemDecoration);


        sideBar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s, int positionY) {
                int slideBarTop = sideBar.getTop();
                // Centres the bubble on the touched letter: bar top, plus the letter's offset in
                // the bar, minus half the bubble's height. For example, top 200, offset 90 and
                // height 60 give y = 260.
                water.setY(slideBarTop + positionY - water.getHeight() / 2);
                water.setText(s);
                water.setVisibility(View.VISIBLE);
                // A letter with no entry in the map leaves the list where it is.
                if (letters != null && letters.get(s) != null) {
                    recycler.scrollToPosition(letters.get(s));
                }
            }

            @Override
            public void onNoChooseLetter() {
                water.setVisibility(View.GONE);
            }
        });

    }

    public void setAdapterData(final List<ClazzMem> datas, ArrayMap<String, Integer> letters) {
        this.letters = letters;
        // Only the first call builds the header decoration and the adapter, and later calls just
        // refresh. The adapter and the header callback therefore keep the first list, so new data
        // must arrive by changing that same list object.
        if (contactAdapter == null) {
            SuspensionItemDecoration itemDecoration = new SuspensionItemDecoration(0);
            itemDecoration.setOnSuspensionListener(new OnSuspensionListener() {
                @Override
                public String getSuspensionName(int position) {
                    // A position past the end of the list gets an empty header name.
                    if(position < datas.size()) {
                        return datas.get(position).firstChar;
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

            recycler.addItemDecoration(itemDecoration);
            contactAdapter = new GagMemsAdapter(datas);
            recycler.setAdapter(contactAdapter);
        } else {
            contactAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_contacts;
    }
}
