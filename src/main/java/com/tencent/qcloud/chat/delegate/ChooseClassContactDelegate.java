/*
 * Shows a class contact list to pick from, with a name filter and a letter sidebar for jumping.
 * setAdapterData supplies the rows plus a map from letter to list position; before that call the
 * filter and sidebar listeners do nothing because the adapter is null. Typing filters the stored
 * rows by name and swaps what the adapter shows, while displayedSummaries tracks the shown list so
 * the header decoration labels the right rows. The sidebar jump works only while the shown row
 * count equals the stored count.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.itemdecoration.SuspensionItemDecoration;
import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.chat.adapter.ChooseClassContactAdapter;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.ui.OnChooseLetterChangedListener;
import com.tencent.qcloud.ui.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : @老师班级通讯录选择页面
 */
public class ChooseClassContactDelegate extends BaseAppDelegate {

    @BindView(R.id.account_time)
    SideBar sidebar;
    @BindView(R.id.imageView2)
    DeletableEditText search;
    @BindView(R.id.account_type)
    RecyclerView recycler;

    private ArrayMap<String, Integer> letterMap;
    private ChooseClassContactAdapter classContactAdapter;
    /**
     * Holds the rows given to setAdapterData; every filter pass scans this list, not the shown
     * one.
     */
    private List<ProfileSummary> profileSummaries = new ArrayList<>();
    /**
     * Mirrors the rows the adapter currently shows, so header positions index the same list the
     * user sees.
     */
    private List<ProfileSummary> displayedSummaries = new ArrayList<>();

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Matching is a case-insensitive substring test on getName; e.g. the filter "an" keeps
        // "Zhang" and "ANNA". Empty or null text restores every stored row.
        RxTextView.afterTextChangeEvents(search).subscribe(changeEvent -> {
            if (classContactAdapter != null) {
                List<ProfileSummary> filterdata = new ArrayList<>();
                Editable editable = changeEvent.editable();
                if (editable != null) {
                    String filter = editable.toString();
                    if (!TextUtils.isEmpty(filter)) {
                        for (ProfileSummary profileSummary : profileSummaries) {
                            if (profileSummary.getName().toLowerCase().contains(filter.toLowerCase())) {
                                filterdata.add(profileSummary);
                            }
                        }
                        displayedSummaries = filterdata;
                        classContactAdapter.replaceAll(filterdata);
                    } else {
                        displayedSummaries = profileSummaries;
                        classContactAdapter.replaceAll(profileSummaries);
                    }
                } else {
                    displayedSummaries = profileSummaries;
                    classContactAdapter.replaceAll(profileSummaries);
                }
            }
        });
        sidebar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s, int positionY) {
                // 数据加载前 adapter 尚未创建
                if (classContactAdapter != null && profileSummaries.size() == classContactAdapter.getItemCount()) {
                    Integer integer = letterMap.get(s);
                    if (integer != null) {
                        recycler.scrollToPosition(integer);
                    }
                }
            }

            @Override
            public void onNoChooseLetter() {

            }
        });
    }

    public void setAdapterData(List<ProfileSummary> datas, ArrayMap<String, Integer> letterMap) {
        this.letterMap = letterMap;
        // Rows are copied into profileSummaries for filtering, while displayedSummaries starts as
        // the datas list itself.
        profileSummaries.addAll(datas);
        displayedSummaries = datas;
        // A fresh adapter is made on each call and attached below, replacing any earlier one.
        classContactAdapter = new ChooseClassContactAdapter(getActivity(), datas);
        SuspensionItemDecoration suspensionItemDecoration = new SuspensionItemDecoration(0);
        suspensionItemDecoration.setOnSuspensionListener(new OnSuspensionListener() {

            @Override
            public String getSuspensionName(int position) {
                // Only FriendProfile rows get a letter label; any other ProfileSummary yields an
                // empty name.
                return displayedSummaries.get(position) instanceof FriendProfile ?
                        displayedSummaries.get(position).getFirstLetter() : "";
            }

            @Override
            public int getSuspensionHeight() {
                return getActivity().getResources().getDimensionPixelOffset(com.daltaria.im.R.dimen.suspension_height);
            }

            @Override
            public int getSuspensionBackgroundColor() {
                return ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_f7f7f9);
            }

            @Override
            public int getTextColor() {
                return ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.common_999999);
            }
        });
        // Each setAdapterData call adds another header and divider decoration to the same
        // recycler.
        recycler.addItemDecoration(suspensionItemDecoration);
        recycler.addItemDecoration(new LinearItemDecoration(getActivity(), 1,
                ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_f7f7f9), DisplayUtils.dip2px(15f)));
        recycler.setAdapter(classContactAdapter);
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_chooseclasscontact;
    }
}
