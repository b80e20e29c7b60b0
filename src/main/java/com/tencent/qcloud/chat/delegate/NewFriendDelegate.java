/*
 * Shows a list of FriendFuture items with an empty view, and asks the host for more items when
 * scrolling stops on the last row. initWidget sets up the list, its divider and the scroll
 * listener. setAdapterData creates the adapter on the first non-empty data and appends to it
 * afterwards. setCanLoadMore is the only way to stop further load requests.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.tencent.qcloud.chat.adapter.NewFriendAdapter;
import com.tencent.qcloud.model.FriendFuture;

import java.util.List;

public class NewFriendDelegate extends BaseAppDelegate{

	@BindView(R.id.month)
	RecyclerView			recyclerlist;
	@BindView(R.id.iv_play)
	View					nodata;
	private NewFriendAdapter	newFriendAdapter;
	/**
	 * Starts true; only setCanLoadMore changes it.
	 */
	private boolean		 canLoadMore = true;

	@Override
	public void initWidget(){
		ButterKnife.bind(this, getRootView());

		recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerlist.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15.0F)));
		recyclerlist.addOnScrollListener(new RecyclerView.OnScrollListener(){
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,int newState){
				int lastVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
				// State 0 is SCROLL_STATE_IDLE. With 20 items and last visible position 19, an
				// idle stop sends "NewFriendActivity.action_load_more". Each idle stop at the end
				// sends it again until canLoadMore is false.
				if(newFriendAdapter != null && lastVisibleItemPosition == newFriendAdapter.getItemCount() - 1 && newState == 0 && canLoadMore){
					interactiveListener.onInteractive("NewFriendActivity.action_load_more", null);
				}
			}
		});
	}

	@Override
	public int getRootLayoutId(){
		return R.layout.activity_chooseatperson;
	}

	public void setAdapterData(List<FriendFuture> friendFutures){
		// Null or empty input shows the empty view and hides the list, even when the adapter
		// already holds earlier items.
		if(friendFutures == null || friendFutures.isEmpty()){
			nodata.setVisibility(View.VISIBLE);
			recyclerlist.setVisibility(View.GONE);
		}else{
			if(newFriendAdapter == null){
				newFriendAdapter = new NewFriendAdapter(getActivity(), friendFutures);
				recyclerlist.setAdapter(newFriendAdapter);
			}else{
				// Later data is appended with addAll rather than replacing what is shown.
				newFriendAdapter.addAll(friendFutures);
			}
		}
	}

	/**
	 * This method and the two below use newFriendAdapter, which stays null until setAdapterData
	 * receives non-empty data.
	 */
	public void deleteItem(FriendFuture friendFuture){
		newFriendAdapter.remove(friendFuture);
	}

	public void notifyItemChanged(int position){
		newFriendAdapter.notifyItemChanged(position);
	}

	public void clearData(){
		newFriendAdapter.clear();
	}

	public void setCanLoadMore(boolean canLoadMore){
		this.canLoadMore = canLoadMore;
	}
}
