/*
 * Lays out the exploration list like the data-driven version but from a fixed set of eight
 * strings, "0" to "7", supplied by the constructor. "0" binds a banner with three entries and no
 * autoplay, and "6" binds a nested horizontal list of four string items. "1" and every other
 * string only get their simulation layouts inflated. In the banner row, the ask-answer and topic
 * shortcuts post RxBus events.
 */
package com.daltaria.exue_parent.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.banner.Banner2;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.utils.GlideImageLoader;
import com.daltaria.xiaoxin.widget.RightSpacesItemDecoration;

import java.util.Arrays;

public class ExplorationFragmentWithSimulatedDataAdapter extends CommonRecyclerAdapter<String> {

	// 空间item类型
	private final int BANNER = 0;
	private final int TOPICRECOMMEND = 1;
	private final int COMMONITEM = 2;
	private final int INTERESTING = 3;
	private final int VIDEOIMAGE = 4;
	private final int TOPIC = 5;
	private final int Other = 9;

	/**
	 * Created the first time the "6" row's RecyclerView has no adapter.
	 */
	private ExplorationInterestingAdapter explorationInterestingAdapter;

	public ExplorationFragmentWithSimulatedDataAdapter(Context context, int layoutResId) {
		// Arrays.asList gives a fixed-size list, so this adapter always starts with exactly eight
		// rows, one per string.
		super(context, layoutResId, Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7"));
	}

	@Override
	public int getLayoutResId(String item, int position) {
		int layoutId;
		// Unlike the data-driven adapter, the nested list row is "6"; here "3" falls through to
		// the normal simulation layout.
		switch (item) {
			case "0":
				layoutId = R.layout.main_exploration_fragment_list_banner_simulation;
				break;
			case "1":
				layoutId = R.layout.main_exploration_fragment_list_recommend_simulation;
				break;
			case "6":
				layoutId = R.layout.main_exploration_fragment_list_intersting;
				break;
			default:
				layoutId = R.layout.main_exlporation_fragment_list_normal_simulation;
				break;
		}
		return layoutId;
	}

	@Override
	public void onUpdate(BaseAdapterHelper helper, String item, int position) {
		switch (item) {
			case "0":
				dealWithBanner(helper, item,position);
				break;
			case "1":
				dealWithTopic(helper,item, position);
				break;
			case "6":
				dealWithInteresting(helper, item, position);
				break;
			default:
				dealWithNormal(helper, item, position);
				break;
		}
	}

	/**
	 * 方法描述：处理一般信息
	 *
	 * @param helper
	 * @param item
	 * @param position
	 */
	private void dealWithNormal(BaseAdapterHelper helper, String item, int position) {

	}

	private void dealWithInteresting(BaseAdapterHelper helper, String item, int position) {
		RecyclerView rv_list = helper.getView(R.id.rv_intersting);
		// Stops the nested list from taking focus inside the outer list.
		rv_list.setFocusable(false);
		// Set only when missing, so a recycled row keeps its layout manager.
		if (rv_list.getLayoutManager() == null) {
			rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		}
		if (rv_list.getAdapter() == null) {
			// The four String items make ExplorationInterestingAdapter hide each entry's head
			// picture, name and count and show its circle instead.
			explorationInterestingAdapter = new ExplorationInterestingAdapter(mContext, Arrays.asList("1", "2", "3", "4"));
			// Added only with the first adapter, so the spacing is not added again on later binds.
			rv_list.addItemDecoration(new RightSpacesItemDecoration(10));
			rv_list.setAdapter(explorationInterestingAdapter);
			rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
					super.onScrollStateChanged(recyclerView, newState);
				}

				@Override
				public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}
			});
		}

	}

	/**
	 * 方法描述：处理一般话题
	 *
	 * @param helper
	 * @param item
	 * @param position
	 */

	private void dealWithTopic(BaseAdapterHelper helper, String item, int position) {

	}

	/**
	 * Holds the last bound banner; it is null until the "0" row is bound, so stopBanner depends on
	 * that bind.
	 */
	Banner2 banner2;

	/**
	 * 方法描述：处理轮播图
	 *
	 * @param helper
	 * @param position
	 */
	private void dealWithBanner(BaseAdapterHelper helper, String item,int position) {
		banner2 = helper.getView(R.id.banner);
		// The three entries go to GlideImageLoader(2), and isAutoPlay(false) leaves the carousel
		// without the timed rotation used in the data-driven adapter.
		banner2.setImages(Arrays.asList("1", "2", "3"))
				.setImageLoader(new GlideImageLoader(2))
				.isAutoPlay(false)
				.start();

		// 设置4个跳转按钮
		helper.getView(R.id.ll_ask_answer).setOnClickListener(view->{
			// Shows a toast first, then posts the same ask-and-answer event as the data-driven
			// adapter.
			ToastUtils.showToast("发送跳转");
			Event event1 = new Event("gotoaskandanswer");
			RxBus.getDefault().post(event1);
		});

		helper.getView(R.id.ll_nearbyedu).setOnClickListener(view->{
		});
		helper.getView(R.id.ll_topic).setOnClickListener(view->{
			Event event = new Event("gototopic");
			RxBus.getDefault().post(event);
		});
		helper.getView(R.id.ll_onlineschool).setOnClickListener(view->{
		});
	}

	/**
	 * Call only after the banner row has been bound.
	 */
	public void stopBanner(){
		banner2.stopAutoPlay();
	}
}
