/*
 * Filters a supplied list of profile summaries by name as the user types, or shows phone-number
 * search results handed in from outside. setData stores the full list, builds an adapter over the
 * shared results list and picks the item layout by tag. After that, each text change refills
 * results with matching entries and toggles the list and no-data views. setResultData instead
 * builds an adapter over the given list, turns the input into an 11-character numeric field and
 * reports the search key to the interactive listener.
 */
package com.tencent.qcloud.chat.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.chat.adapter.SearchFriendOrGroupAdapter;
import com.tencent.qcloud.model.ProfileSummary;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendOrGroupDelegate extends BaseAppDelegate {
    @BindView(R.id.account_type)
    RecyclerView recycler;

    @BindView(R.id.halfoftransparent_bg)
    TextView cancel;

    @BindView(com.daltaria.im.R.id.iv_play)
    LinearLayout nodata;

    @BindView(R.id.tv_serviceinfo)
    RelativeLayout setSettingBlack;

    @BindView(com.daltaria.im.R.id.search_go_btn)
    DeletableEditText input;

    /**
     * Shared list handed to the adapter in setData; the text watcher clears and refills it on
     * every change.
     */
    private List<ProfileSummary> results;

    /**
     * Full unfiltered list, null until setData is called; while null, typing filters nothing.
     */
    private List<ProfileSummary> datas;

    private SearchFriendOrGroupAdapter adapter;

    public SearchFriendOrGroupDelegate() {
        // Created once so the adapter built in setData and the text watcher work on the same list
        // object.
        results = new ArrayList<>();
    }

    @Override
    public void initWidget() {
        // Binding must run first, because initInput and the click handlers use the bound views.
        ButterKnife.bind(this, getRootView());
        initInput();
        // Both the cancel view and setSettingBlack close the screen through a back press.
        click(cancel, o -> {
            getActivity().onBackPressed();
        });
        click(setSettingBlack, o -> {
            getActivity().onBackPressed();
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initInput() {
        RxTextView.afterTextChangeEvents(input).subscribe(textViewAfterTextChangeEvent -> {
                Editable editable = textViewAfterTextChangeEvent.editable();
                if (editable != null) {
                    // In setResultData mode datas stays null, so typing there does not filter
                    // local data.
                    if (datas != null && adapter != null) {
                        String content = editable.toString();
                        results.clear();
                        // Empty text hides both the list and the no-data view, so the cleared
                        // results are not shown.
                        if (TextUtils.isEmpty(content)) {
                            recycler.setVisibility(View.GONE);
                            nodata.setVisibility(View.GONE);
                        } else {
                            for (ProfileSummary data : datas) {
                                // The match is case-insensitive and can fall anywhere in the name.
                                // For example, typing "Ann" matches "joANNa" because both sides
                                // are lowercased.
                                if (data.getName().toLowerCase().contains(content.toLowerCase())) {
                                    results.add(data);
                                }
                            }
                            // If there is at least one match, the list shows; with no matches only
                            // the no-data view shows.
                            if (results.size() > 0) {
                                nodata.setVisibility(View.GONE);
                                recycler.setVisibility(View.VISIBLE);
                            } else {
                                nodata.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.GONE);
                            }
                            adapter.replaceAll(results);
                        }
                    }
                }

        });
    }

    public void setData(List<ProfileSummary> data, int tag) {
        datas = data;
        // Adds a vertical divider in the common_ebebeb color between items.
        recycler.addItemDecoration(new LinearItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(),
                com.daltaria.im.R.color.common_ebebeb)));
        int layoutResourceId;
        // Tag 0 uses the contact item layout and tag 1 the group item layout. Any other value, for
        // example 2, falls through to the search-friend layout.
        if (tag == 0) {
            layoutResourceId = com.daltaria.im.R.layout.layout_choose_contact_item;
        } else if (tag == 1) {
            layoutResourceId = com.daltaria.im.R.layout.layout_msg_group_item;
        } else
            layoutResourceId = com.daltaria.im.R.layout.layout_search_friend_item;
        adapter = new SearchFriendOrGroupAdapter(getActivity(), layoutResourceId, results);
        recycler.setAdapter(adapter);
        // Posts a request to show the soft keyboard for the input after a delay of 200 ms.
        UIHandler.getInstance().postDelayed(() -> CommonTools.showInput(input),200);
    }

    /**
     * 设置搜索结果数据
     *
     * @param data  结果
     * @param phone 搜索内容
     */
    public void setResultData(List<ProfileSummary> data, String phone) {
        recycler.setVisibility(View.VISIBLE);
        // Only the first call sets up the divider, adapter and input; later calls just replace the
        // adapter's data.
        if (adapter == null) {
            recycler.addItemDecoration(new LinearItemDecoration(getActivity(),
                    LinearLayoutManager.VERTICAL,
                    ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.common_ebebeb), DisplayUtils.dip2px(15.0F)));
            adapter = new SearchFriendOrGroupAdapter(getActivity(), com.daltaria.im.R.layout.layout_search_friend_item, data);
            input.setText(phone);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Caps typed input at 11 characters.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            input.setOnEditorActionListener((v, actionId, event) -> {
                boolean handle = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String phone1 = input.getText().toString().trim();
                    // Input that is empty after trimming shows a toast and sends no search event.
                    if (StringUtils.isEmpty(phone1)) {
                        ToastUtils.showToast(com.daltaria.im.R.string.incorrect_phone_or_exueno);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_phone", phone1);
                        // Sends the trimmed phone under the "extra_phone" key with the
                        // "action_search" action.
                        interactiveListener.onInteractive("action_search", bundle);
                    }
                    // Reports only the search action as handled, so other editor actions keep
                    // their default behavior.
                    handle = true;
                }
                return handle;
            });
            // Places the caret after the preset phone text.
            input.setSelection(input.getText().length());
            recycler.setAdapter(adapter);
        } else {
            adapter.replaceAll(data);
        }
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_search;
    }
}
