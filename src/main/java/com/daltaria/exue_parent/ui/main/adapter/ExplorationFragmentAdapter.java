/*
 * Builds the exploration list from string items, where each string chooses both the row layout and
 * the binder: "0" is a banner row with a carousel and four shortcut buttons, "1" a recommend row,
 * "3" a row holding a nested horizontal list, and any other string a normal row. getLayoutResId
 * and onUpdate switch on the same strings, so a row is always bound against the views its layout
 * contains. The constructor precomputes the height that recommend rows use. The banner view kept
 * from the last banner bind is what stopBanner halts.
 */
package com.daltaria.exue_parent.ui.main.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.uilibrary.banner.Banner2;
import com.daltaria.uilibrary.banner.listener.OnBannerListener;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.utils.GlideImageLoader;
import com.daltaria.xiaoxin.widget.RightSpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExplorationFragmentAdapter extends CommonRecyclerAdapter<String> {

	// 空间item类型
	private final int BANNER = 0;
	private final int TOPICRECOMMEND = 1;
	private final int COMMONITEM = 2;
	private final int INTERESTING = 3;
	private final int VIDEOIMAGE = 4;
	private final int TOPIC = 5;
	private final int Other = 9;

	/**
	 * Nested adapter, created only when the interesting row's RecyclerView has no adapter yet.
	 */
	private ExplorationInterestingAdapter explorationInterestingAdapter;

	/**
	 * Height applied to each recommend row's container, computed once in the constructor.
	 */
	private int scaledBigImageHeight = 0;

	public ExplorationFragmentAdapter(Context context, int layoutResId, List<String> data) {
		super(context, layoutResId, data);
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// inJustDecodeBounds makes decodeResource fill only outWidth and outHeight without
		// decoding pixels, which is all the height calculation needs.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), R.mipmap.main_yunying_big,
				options);
		// Scales the image to half of (screen width minus 10 dp) while keeping its aspect ratio;
		// for a 400x300 image on a 1080 px screen where 10 dp is 30 px, (1080 - 30) / 2 = 525,
		// then 300 * 525 / 400 = 393.75, truncated to 393.
		scaledBigImageHeight = (int) (options.outHeight * (((DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(10)) * 1.0) / 2) / options.outWidth);
	}

	@Override
	 public int getLayoutResId(String item, int position) {
		int layoutId;
		// Strings other than "0", "1" and "3" get the normal layout; a null item would throw
		// NullPointerException here, since Java cannot switch on a null String.
		switch (item) {
			case "0":
				layoutId = R.layout.main_exploration_fragment_list_banner;
				break;
			case "1":
				layoutId = R.layout.main_exploration_fragment_list_recommend;
				break;
			case "3":
				layoutId = R.layout.main_exploration_fragment_list_intersting;
				break;
			default:
				layoutId = R.layout.main_exlporation_fragment_list_normal;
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
			case "3":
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
		// Keeps the nested list from taking focus inside the outer list.
		RecyclerView rv_list = helper.getView(R.id.rv_intersting);
		rv_list.setFocusable(false);
		ArrayList<Integer> lists = new ArrayList<>();
		lists.add(1);
		lists.add(2);
		lists.add(3);
		lists.add(4);
		lists.add(5);
		lists.add(6);
		lists.add(7);
		// The layout manager and adapter are set only when absent, so a recycled row keeps its
		// existing setup, and the seven-item list built above is only used on that first setup.
		if (rv_list.getLayoutManager() == null) {
			rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		}
		if (rv_list.getAdapter() == null) {
			explorationInterestingAdapter = new ExplorationInterestingAdapter(mContext, lists);
			// Adding the decoration inside the adapter check keeps rebinding from stacking another
			// 10 spacing on each bind.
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

	private void dealWithTopic(BaseAdapterHelper helper,String item, int position) {
		// Every recommend row gets the same precomputed height, whatever its position.
		final ViewGroup.LayoutParams layoutParams = (helper.getView(R.id.container)).getLayoutParams();
		layoutParams.height = scaledBigImageHeight;
	}

	/**
	 * Stays null until a banner row is bound, so stopBanner must not run before that.
	 */
	private Banner2 banner2;

	/**
	 * 方法描述：处理轮播图
	 *
	 * @param helper
	 * @param position
	 */
	private void dealWithBanner(BaseAdapterHelper helper, String item,int position) {
		// Each rebind reconfigures the carousel with the same four images and a delay of 3000,
		// then starts it again.
		banner2 = helper.getView(R.id.banner);
		ArrayList<String> list = new ArrayList<>();
		list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic1xjab4j30ci08cjrv.jpg");
		list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic21363tj30ci08ct96.jpg");
		list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic1xjab4j30ci08cjrv.jpg");
		list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic21363tj30ci08ct96.jpg");
		banner2.setImages(list)
				.setImageLoader(new GlideImageLoader(1))
				.setDelayTime(3000)
				.setOnBannerListener(new OnBannerListener() {
					@Override
					public void OnBannerClick(int position) {
					}
				});
		banner2.start();

		// 设置4个跳转按钮
		helper.getView(R.id.ll_ask_answer).setOnClickListener(view->{
			Event event1 = new Event("gotoaskandanswer");
			RxBus.getDefault().post(event1);
		});

		helper.getView(R.id.ll_nearbyedu).setOnClickListener(view->{
			//跳转去附近教育，发送跳转事件
			Event event = new Event("gotonearedu");
			RxBus.getDefault().post(event);
		});
		helper.getView(R.id.ll_topic).setOnClickListener(view->{
			Event event = new Event("gototopic");
			RxBus.getDefault().post(event);
		});
		helper.getView(R.id.ll_onlineschool).setOnClickListener(view->{
			Event event = new Event("gototopiconlineschool");
			RxBus.getDefault().post(event);
		});
	}

	/**
	 * Acts on the most recently bound banner; call it only after a banner row has been bound.
	 */
	public void stopBanner(){
		banner2.stopAutoPlay();
	}
}
