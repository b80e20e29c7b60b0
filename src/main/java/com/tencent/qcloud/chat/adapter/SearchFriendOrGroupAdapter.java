/*
 * Binds search results into list rows for three kinds of item: friend profiles, group profiles,
 * and any other profile summary. Rows of the third kind get an avatar, a role text and an add
 * button whose look and click depend on the shared FriendshipInfo list. Tapping add posts an
 * add-friend event with the item's identify on the RxBus and switches the button to a waiting
 * state. Every row also passes a whole-row click to the item's own onClick.
 */
package com.tencent.qcloud.chat.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.tencent.qcloud.chat.activity.SearchFriendOrGroupActivity;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.FriendshipInfo;
import com.tencent.qcloud.model.GroupProfile;
import com.tencent.qcloud.model.ProfileSummary;

import java.util.List;
import java.util.Locale;

/**
 * 类描述：搜索好友或群适配器
 */

public class SearchFriendOrGroupAdapter extends CommonRecyclerAdapter<ProfileSummary> {

	/**
	 * Display mode for rows that are neither friends nor groups; 0 shows name and role label, any
	 * other value shows extra info plus a formatted line. Changed through setType.
	 */
	private int type = 0;


	public SearchFriendOrGroupAdapter(Context context, int itemLayoutId, List<ProfileSummary> data) {
		super(context, itemLayoutId, data);
	}

	@Override
	public void onUpdate(BaseAdapterHelper helper, ProfileSummary item, int position) {

		if (item instanceof FriendProfile) {
			helper.setText(R.id.username, item.getName());
			helper.setImageHead(R.id.header, item.getAvatarUrl());
		} else if (item instanceof GroupProfile) {
			helper.setText(R.id.name, item.getName());

		} else {
			helper.setImageHead(R.id.icon, item.getAvatarUrl());
			if (type == 0) {
				helper.setText(R.id.name, item.getName());
				// A description of "2" marks a teacher; any other value, null included, gets the
				// parent label.
				if ("2".equals(item.getDescription())) {
					helper.setText(R.id.type, "教师");
				} else {
					helper.setText(R.id.type, "家长");
				}
			} else {
				helper.setText(R.id.name, item.getExtraInfo());
				// Local name hides the type field; it stays empty unless the description is "2",
				// so the format then fills the first slot with nothing.
				String type = "";
				if ("2".equals(item.getDescription())) {
					type = "教学";
				}
				helper.setText(R.id.type, String.format(Locale.getDefault(), "e学云%s：%s", type, item.getName()));
			}


			boolean isFriend = FriendshipInfo.getInstance().isFriend(item.getIdentify());
			if (isFriend) {
				helper.setText(R.id.state, "已添加");
				helper.setTextColorRes(R.id.state, R.color.common_999999);//字体颜色
				helper.setBackgroundRes(R.id.state, 0);//背景色
				// A no-op click replaces any add handler left on a recycled row view.
				RxUtils.click(helper.getView(R.id.state), o -> {
				});
			} else {
				helper.setText(R.id.state, "添加");
				helper.setTextColorRes(R.id.state, R.color.white);//字体颜色
				// Button colour follows the global login type: 2 gets the blue shape, every other
				// value the orange one.
				if (Global.loginType == 2) {
					helper.setBackgroundRes(R.id.state, R.drawable.shape_circle_rect_solid_blue_tea);//背景色
				} else {
					helper.setBackgroundRes(R.id.state, R.drawable.shape_circle_rect_solid_orange_par);//背景色
				}

				RxUtils.click(helper.getView(R.id.state), o -> {
					Event event;
					// The event key depends on the hosting context, so the search activity and the
					// other contact screen each receive their own add request.
					if (mContext instanceof SearchFriendOrGroupActivity) {
						event = new Event<>("com.tencent.qcloud.chat.activity.SearchFriendOrGroupActivity.add_friend", item.getIdentify());
					} else {
						event = new Event<>("com.tencent.qcloud.chat.activity.ExuecloudContactActivity.add_friend", item.getIdentify());
					}
					RxBus.getDefault().post(event);

					// The waiting state is only drawn here; a later bind recomputes the button
					// from FriendshipInfo.
					helper.setText(R.id.state, "等待验证");
					helper.setTextColorRes(R.id.state, R.color.common_999999);//字体颜色
					helper.setBackgroundRes(R.id.state, 0);//背景色
					RxUtils.click(helper.getView(R.id.state), n -> {
					});
				});
			}
		}

		//点击事件
		RxUtils.click(helper.getView(), o -> item.onClick(mContext));
	}

	/**
	 * Takes effect when rows are next bound.
	 */
	public void setType(int type) {
		this.type = type;
	}
}
