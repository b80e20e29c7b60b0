/*
 * Shows group members in a RecyclerView with a letter side bar: touching a letter moves a floating
 * water bubble to the finger and scrolls the list to that letter's row. initWidget must run first,
 * because it binds the views, sets the layout manager and installs the side bar listener.
 * setAdapterData then installs the adapter and a sticky header decoration on its first call, and
 * only refreshes on later calls. The letters map it stores is read by the side bar listener on
 * every touch.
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
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.chat.adapter.GroupMemsAdapter;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.ui.OnChooseLetterChangedListener;
import com.tencent.qcloud.ui.SideBar;

import java.util.List;

public class GroupMemsDelegate extends BaseAppDelegate{

	@BindView(R.id.account_type)
	RecyclerView	recycler;
	@BindView(R.id.account_money)
	SideBar			sideBar;
	@BindView(R.id.from_type)
	Water			water;

	private GroupMemsAdapter		contactAdapter	= null;
	/**
	 * Maps a letter to the adapter position to scroll to. It stays null until setAdapterData runs,
	 * so touches before then only move the bubble.
	 */
	private ArrayMap<String,Integer>	letters	= null;

	@Override public int getRootLayoutId(){
		return com.daltaria.im.R.layout.activity_contacts;
	}

	@Override
	public void initWidget(){
		ButterKnife.bind(this, getRootView());
		// Only loginType 2 recolors the side bar circle; every other value keeps its default
		// color.
		if (Global.loginType == 2){
			sideBar.setCircleColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_0093e8));
		}
		this.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
		sideBar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener(){
			@Override
			public void onChooseLetter(String s,int positionY){
				Logger.e("s = " + s + "\tpositionY = " + positionY);
				int top = sideBar.getTop();
				// Centers the bubble on the touch point. For example, side bar top 100, positionY
				// 40 and bubble height 60 give Y = 100 + 40 - 30 = 110.
				water.setY(top + positionY - water.getHeight() / 2);
				water.setText(s);
				water.setVisibility(View.VISIBLE);
				// A letter missing from the map leaves the list where it is.
				if (letters != null && letters.get(s) != null){
					recycler.scrollToPosition(letters.get(s));
				}
			}

			@Override
			public void onNoChooseLetter(){
				water.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * The first call captures datas in the decoration and the adapter, so later calls keep using
	 * that first list and only notify. Callers must therefore change that same list in place. The
	 * letters map, however, is replaced on every call.
	 */
	public void setAdapterData(final List<Object> datas, ArrayMap<String,Integer>letters){
		this.letters = letters;
		if(contactAdapter == null){
			final SuspensionItemDecoration itemDecoration = new SuspensionItemDecoration(0);
			itemDecoration.setOnSuspensionListener(new OnSuspensionListener(){
				@Override
				public String getSuspensionName(int i){
					// Header text is the member's firstChar. An index past the end, or a row that
					// is not a ClazzMem, gives an empty name.
					return i < datas.size() && datas.get(i) instanceof ClazzMem?((ClazzMem)datas.get(i)).firstChar:"";
				}

				@Override
				public int getSuspensionHeight(){
					return getActivity().getResources().getDimensionPixelOffset(com.daltaria.im.R.dimen.suspension_height);
				}

				@Override
				public int getSuspensionBackgroundColor(){
					return 0;
				}

				@Override
				public int getTextColor(){
					return 0;
				}
			});
			// The decoration is added only on the first call. Adding it on every call would stack
			// extra decorations on the same list.
			recycler.addItemDecoration(itemDecoration);
			contactAdapter = new GroupMemsAdapter(datas);
			recycler.setAdapter(contactAdapter);
		}else{
			contactAdapter.notifyDataSetChanged();
		}
	}

}
