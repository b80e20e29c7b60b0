/*
 * Filters conversations by name as the user types and shows the matches with the same MsgAdapter
 * used by the message list. setData keeps the full list and binds a new adapter to the shared
 * results list. Each text change refills results and toggles the list and the empty view.
 * initWidget must run before setData, because setData uses the bound recycler.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.chat.adapter.MsgAdapter;
import com.tencent.qcloud.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchConversionDelegate extends BaseAppDelegate{

	@BindView(com.daltaria.im.R.id.search_go_btn)
	DeletableEditText	input;
	@BindView(com.daltaria.im.R.id.iv_play)
	View				nodata;
	@BindView(R.id.account_type)
	RecyclerView		recycler;
	@BindView(R.id.tv_serviceinfo)
	RelativeLayout		setSettingBlack;
	@BindView(R.id.halfoftransparent_bg)
	TextView			cancel;

	/**
	 * Holds the current matches. The adapter is bound to this same list, so clearing and refilling
	 * it in place, then notifying, is what updates the screen.
	 */
	private List<Object> results = new ArrayList<>(100);
	private List<Object> conversationList;

	private MsgAdapter	adapter;

	public void setData(List<Object> conversationList, HashMap<String, String> atMaps, UserPreference userPreference){
		this.conversationList = conversationList;
		adapter = new MsgAdapter(results, atMaps, userPreference);
		recycler.setAdapter(adapter);
	}

	@Override
	public void initWidget(){
		ButterKnife.bind(this, getRootView());
		RxTextView.afterTextChangeEvents(input).subscribe(textViewAfterTextChangeEvent -> {
			Editable editable = textViewAfterTextChangeEvent.editable();
			// Text typed before setData has no list or adapter to work with and is ignored; it is
			// not replayed later.
			if(editable == null || conversationList == null){
				return;
			}
			if(adapter == null){
				return;
			}
			String content = editable.toString();
			results.clear();
			if(!TextUtils.isEmpty(content)){
				for(Object data : conversationList){
					if(data instanceof Conversation){
						// Case-insensitive substring match, so "ann" matches a conversation named
						// "JoAnna". Items that are not Conversation objects are skipped.
						if(((Conversation)data).getName().toLowerCase().contains(content.toLowerCase())){
							results.add(data);
						}
					}
				}
				if(results.size() > 0){
					this.nodata.setVisibility(View.GONE);
					recycler.setVisibility(View.VISIBLE);
				}else{
					this.nodata.setVisibility(View.VISIBLE);
					recycler.setVisibility(View.GONE);
				}
				adapter.notifyDataSetChanged();
			}else{
				this.nodata.setVisibility(View.GONE);
				recycler.setVisibility(View.GONE);
			}
		});
		// Both the cancel text and the setSettingBlack layout close the screen through
		// onBackPressed.
		click(cancel, o -> {
			getActivity().onBackPressed();
		});
		click(setSettingBlack, o -> {
			getActivity().onBackPressed();
		});
		recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
		recycler.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.common_ebebeb), DisplayUtils.dip2px(15.0F)));
	}

	@Override
	public int getRootLayoutId(){
		return com.daltaria.im.R.layout.activity_search;
	}
}
