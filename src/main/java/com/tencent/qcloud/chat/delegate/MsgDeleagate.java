/*
 * Builds the message screen: a top bar with contact and add buttons, a status-bar spacer, an
 * optional publish button and a RecyclerView of conversations. initWidget binds the views and
 * styles them by Global.loginType. setAdapter creates the MsgAdapter once and afterwards only
 * refreshes it. setTitle and setRightMsgCount use the top bar built in initWidget, so they need
 * initWidget to have run. The notify methods use the adapter, so they also need setAdapter to have
 * run once.
 */
package com.tencent.qcloud.chat.delegate;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.chat.activity.AddContactsActivity;
import com.tencent.qcloud.chat.activity.ContactActivity;
import com.tencent.qcloud.chat.adapter.MsgAdapter;
import com.tencent.qcloud.utils.PushUtil;

import java.util.HashMap;
import java.util.List;

public class MsgDeleagate extends BaseAppDelegate{


	@BindView(R.id.pie_study_correct_chart)
	RecyclerView	recyclerview;
	@BindView(R.id.tv_study_time_label)
	ImageView		ivPubish;
	@BindView(R.id.tv_single_class_max)
	View			statusBar;

	private MsgAdapter		msgAdapter;
	private TopBarBuilder	topBarBuilder	= null;

	@Override
	public void initWidget(){
		ButterKnife.bind(this, getRootView());
		topBarBuilder = new TopBarBuilder(get(com.daltaria.im.R.id.top_layout_header))
				.setTitle(com.daltaria.commonlibrary.R.string.common_msg)
				.setTitleColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.common_333333))
				.setBackgroundColor(Color.WHITE)
				.setLeftRightImageClickListener(o -> {
					CommonTools.startActivity(getActivity(), ContactActivity.class);
					PushUtil.getInstance().reset(TIMConversationType.System);
				})
				.setRightImageClickListener(o -> {
					CommonTools.startActivity(getActivity(), AddContactsActivity.class);
				});

		// Type 1 paints the status spacer and top bar with color_ff6f26, switches to the white
		// icons and white title, and hides the publish button.
		if (Global.loginType == 1){
			statusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_ff6f26));
			topBarBuilder.setBackgroundColor(((ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_ff6f26))))
					.setLeftRightImageBackgroundRes(com.daltaria.im.R.mipmap.icon_msg_contact_white)
					.setRightImageRes(com.daltaria.im.R.mipmap.icon_msg_add_white).setTitleColor(Color.WHITE);
			ivPubish.setVisibility(View.GONE);
		}else if (Global.loginType == 2){
			statusBar.setBackgroundColor(Color.WHITE);
			ivPubish.setVisibility(View.VISIBLE);

			// Publish taps reach the host through interactiveListener as "action_publish", with a
			// null payload.
			RxUtils.click(ivPubish, o -> interactiveListener.onInteractive("action_publish", null));
			topBarBuilder.setLeftRightImageBackgroundRes(com.daltaria.im.R.mipmap.icon_msg_contact)
					.setRightImageRes(com.daltaria.im.R.mipmap.icon_msg_add);
		}else{
			topBarBuilder.setLeftRightImageBackgroundRes(com.daltaria.im.R.mipmap.icon_msg_contact)
					.setRightImageRes(com.daltaria.im.R.mipmap.icon_msg_add);
		}
		// This check is separate from the chain above. Type 0 adds a back button that calls
		// onBackPressed and hides the spacer and the publish button. Any other type sizes the
		// spacer to the status bar height and clears the left image with resource 0.
		if (Global.loginType == 0){
			topBarBuilder.setLeftImageRes(com.daltaria.im.R.mipmap.icon_msg_back).setLeftClickListener(view -> {
				getActivity().onBackPressed();
			});
			statusBar.setVisibility(View.GONE);
			ivPubish.setVisibility(View.GONE);
		}else{
			statusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
			topBarBuilder.setLeftImageRes(0);
		}
		// On API 20 (KITKAT_WATCH) and below, the spacer is hidden whatever the login type.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH){
			statusBar.setVisibility(View.GONE);
		}
	}

	/**
	 * The first call wraps conversationList in a new adapter and adds a divider in common_ebebeb
	 * with a 15dp value. Later calls ignore all three arguments and only notify, so the first list
	 * must be updated in place.
	 */
	public void setAdapter(List<Object> conversationList, HashMap<String, String> atMsgMap, UserPreference preference){
		if(msgAdapter == null){
			msgAdapter = new MsgAdapter(conversationList, atMsgMap, preference);
			this.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			this.recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.common_ebebeb),
					DisplayUtils.dip2px(15.0F)));
			this.recyclerview.setAdapter(msgAdapter);
		}else{
			msgAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public int getRootLayoutId(){
		return com.daltaria.im.R.layout.layout_messsge_fragment;
	}

	/**
	 * topBarBuilder is null until initWidget runs, so calling this earlier throws
	 * NullPointerException.
	 */
	public void setTitle(String s){
		topBarBuilder.setTitle(s);
	}

	/**
	 * msgAdapter is null until the first setAdapter call, so this method and the two below throw
	 * if called earlier.
	 */
	public void notifyDataSetChanged(){
		msgAdapter.notifyDataSetChanged();
	}

	public void notifyItemRemoved(int position){
		msgAdapter.notifyItemRemoved(position);
	}

	public void notifyItemChanged(int position){
		msgAdapter.notifyItemChanged(position);
	}

	/**
	 * Passes msgCount to the top bar for the left-right image; it needs topBarBuilder from
	 * initWidget.
	 */
	public void setRightMsgCount(int msgCount){

		topBarBuilder.setLeftRightNewMsgCountOnParentTopRight(msgCount);
	}
}
