/*
 * Shows one student's school bus track and school card points on a map for a single recorded time.
 * navToActivity packs the name, photo, time and ids into extras. initEventAndData reads them,
 * posts a JSON request for the track, converts every returned coordinate to map coordinates and
 * hands parallel point, photo and time lists to the view delegate. Zoom, locate and photo taps
 * come back through onInteractive, local broadcasts switch the bottom panel, and lifecycle calls
 * are forwarded to the delegate.
 */
package com.daltaria.exue_parent.ui.reportsafety.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.BusTrackData;
import com.daltaria.exue_parent.ui.reportsafety.delegate.ReportSafeBusInforActivityDelegate;
import com.daltaria.im.R;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 校车轨迹详细信息
 *
 */

public class ReportSafeBusInforActivity extends MainBaseActivity<ReportSafeBusInforActivityDelegate> {

	public static final String EXTRA_NAME = "extra_name"; //标题名称
	public static final String EXTRA_PIC = "extra_pic"; //头像
	public static final String EXTRA_TIME = "extra_time"; //当前位置时间
	public static final String EXTRA_SCHOOLID = "extra_schoolId";
	public static final String EXTRA_STUDENTID = "extra_studentId";
	public static final String EXTRA_NEED_DATA= "extra_need_data"; //需要的数据回传来数据啊

	public static final String ACTION_PLUS = "action_plus";//放大
	public static final String ACTION_REDUCE = "action_reduce";//缩小
	public static final String ACTION_MYLOACTION = "action_goto_mylocation";//定位到自己
	public static final String ACTION_OPENHEAD = "action_goto_open_head";//头像点击
	/**
	 * Created on the first conversion and then reused for every point; it is set up only once to
	 * read GPS input.
	 */
	private CoordinateConverter converter;

	/**
	 * Parallel lists filled only by the track response: latLngsCard, imageUrl and shoolCardTime
	 * share one index per card point, and busLatLng and shoolBusTime share one per bus point.
	 */
	private List<LatLng> latLngsCard = new ArrayList<>();
	private List<LatLng> busLatLng = new ArrayList<>();
	private List<String> imageUrl = new ArrayList<>();
	private List<String> shoolCardTime = new ArrayList<>();
	private List<String> shoolBusTime = new ArrayList<>();
	private String name = "";
	private String pic = "";
	private String time = "";
	private String schoolId = "";
	private String studentId = "";


	/**
	 * initEventAndData reads this bundle without a null check, so the activity expects to be
	 * started through this method.
	 */
	public static void navToActivity(Context context, String name, String pic, String recentlyTime,String schoolId,String studentId) {
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_NAME, name);
		bundle.putString(EXTRA_PIC, pic);
		bundle.putString(EXTRA_TIME, recentlyTime);
		bundle.putString(EXTRA_SCHOOLID, schoolId);
		bundle.putString(EXTRA_STUDENTID, studentId);
		Intent intent = new Intent(context, ReportSafeBusInforActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void dealWithBroadcastAction(Context context, Intent intent) {

		if (intent != null) {
			String action = intent.getAction();
			String needData = intent.getStringExtra(EXTRA_NEED_DATA);
			// Each broadcast action picks a panel mode: init gives 1, card gives 2 and bus gives
			// 3. The extra is passed through as is and is null if the sender left it out.
			if ("action_init_loaction".equals(action)) {
				Logger.e("needData===" +needData);
				viewDelegate.setMapBottomView(needData, 1);
			}
			if ("action_bus_loaction".equals(action)) {
				viewDelegate.setMapBottomView(needData,3);
			}
			if ("action_card_loaction".equals(action)) {
				viewDelegate.setMapBottomView(needData, 2);
			}

		}
	}

	@Override
	public List<String> getLocalBroadcastAction() {
		// Must stay in step with the strings compared in dealWithBroadcastAction.
		String[] strings = {"action_init_loaction", "action_bus_loaction", "action_card_loaction"};
		return Arrays.asList(strings);
	}

	@Override
	public void onInteractive(String action, Bundle bundle) {
		super.onInteractive(action, bundle);
		switch (action) {
		case ACTION_PLUS:
			viewDelegate.setMapPlus();
			break;
		case ACTION_REDUCE:
			viewDelegate.setMapReduce();
			break;
		case ACTION_MYLOACTION:
			// Centres on the card points; until the track response arrives this list is still
			// empty.
			viewDelegate.gotoMyLoaction(latLngsCard);
			break;
		case ACTION_OPENHEAD:
			// The photo URL comes from the caller's bundle under EXTRA_PIC, not from the pic
			// field.
			if (bundle != null) {
				String openPic = bundle.getString(EXTRA_PIC);
				WatchImagesActivity.navToWatchImages(this, openPic, 0, true);
			}
			break;
		}
	}

	/**
	 * Left empty because the bar is built in gotoCreateTopBar, once the title has been read from
	 * the extras.
	 */
	@Override
	protected void initCustomTopbar() {

	}

	@Override
	protected void injectActivity() {

	}

	@Override
	protected Class<ReportSafeBusInforActivityDelegate> getDelegateClass() {
		return ReportSafeBusInforActivityDelegate.class;
	}

	@Override
	protected void setStatusBar() {
		if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
			StatusBarUtil.setColor(this, Color.WHITE, 0);
		} else {
			StatusBarUtil.setColor(this, Color.BLACK, 255);
		}
	}

	@Override
	protected void initEventAndData() {
		Bundle bundle = getIntent().getExtras();
		name = bundle.getString(EXTRA_NAME);
		pic = bundle.getString(EXTRA_PIC);
		time = bundle.getString(EXTRA_TIME);
		schoolId = bundle.getString(EXTRA_SCHOOLID);
		studentId = bundle.getString(EXTRA_STUDENTID);
		Logger.e("schoolId==" +schoolId +"studentId==" +studentId + "uid==" + uid);

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("studentId",studentId);
		jsonObject.put("schoolId",schoolId);
		jsonObject.put("deviceType","7");
		jsonObject.put("time",time);
		String json = jsonObject.toJSONString();

		ParentApiService.GrowthTrack.shoolBusTrack(this,json,true)
		                            .subscribe(new NetworkSubscriber<BusTrackData>() {
			                            @Override
			                            protected void onSuccess(BusTrackData trackData) {
				                            if (trackData != null) {
					                            // Nothing is drawn unless both lists are present and
					                            // non-empty; for example, bus points with no card
					                            // points leave the map without a track.
					                            if (trackData.bList != null && trackData.sList != null) {
						                            if (trackData.bList.size() > 0 && trackData.sList.size() > 0) {
							                            for (int i = 0; i < trackData.bList.size(); i++) {
								                            BusTrackData.BListBean listBean = trackData.bList.get(i);
								                            // The local names are swapped against the fields,
								                            // and convertLatLng swaps its two parameters back.
								                            // The final LatLng therefore still takes the bean's
								                            // lat as latitude and its lng as longitude.
								                            String lat = listBean.lng.trim();
								                            String lng = listBean.lat.trim();
								                            float slng = convertToD(lat);
								                            float slat = convertToD(lng);
								                            LatLng busLatLng = convertLatLng(slng, slat);
								                            // The class-qualified name is needed because the
								                            // local busLatLng declared just above hides the
								                            // field.
								                            ReportSafeBusInforActivity.this.busLatLng.add(busLatLng);
								                            shoolBusTime.add(listBean.time);
							                            }

							                            for (int i = 0; i < trackData.sList.size(); i++) {
								                            BusTrackData.SListBean sListBean = trackData.sList.get(i);
								                            String slat = sListBean.lng.trim();
								                            String slng = sListBean.lat.trim();
								                            float csLat = convertToD(slat);
								                            float csLng = convertToD(slng);
								                            // The same double swap as in the bus loop, so
								                            // latitude again comes from the bean's lat.
								                            LatLng latLng = convertLatLng(csLat, csLng);
								                            latLngsCard.add(latLng);
								                            imageUrl.add(sListBean.pic);
								                            shoolCardTime.add(sListBean.time);
							                            }
							                            // Here busLatLng is the field again, because the
							                            // local of the same name is out of scope.
							                            viewDelegate.setBusTrack(busLatLng, imageUrl, latLngsCard, shoolBusTime, shoolCardTime);
						                            }
					                            }
				                            }

			                            }
		                            });
		gotoCreateTopBar(name);
	}

	/**
	 * Despite its parameter names, it takes (longitude, latitude), as the LatLng built below
	 * shows. It returns the point converted from GPS to the map's coordinate system.
	 */
	private LatLng convertLatLng(double sLat, double sLng) {
		// 第一步,声明一个 CoordinateConverter 对象
		if (converter == null) {
			converter = new CoordinateConverter(Global.application);
			// CoordType.GPS 待转换坐标类型
			converter.from(CoordinateConverter.CoordType.GPS);
		}

// 第二步,设置需要转换的坐标
		converter.coord(new LatLng(sLng, sLat));

// 第三步,执行转换操作
		LatLng desLatLng = converter.convert();

		return desLatLng;
	}

	/**
	 * Parses a degrees-minutes string. The part before the point is degrees, the first two digits
	 * after it are minutes, and the next two are divided by 60 as a fraction of a minute. For
	 * 113.3045 this gives 30 + 45/60 = 30.75 minutes, 30.75/60 = 0.5125, and so 113.5125. Empty
	 * input yields 0, and a value without a point yields just its degrees.
	 */
	private float convertToD(String stringData) {
		float value = 0.0f;
		if (!StringUtils.isEmpty(stringData)) {
			String ss[] = stringData.split("\\.");
			value = Float.valueOf(ss[0]);
			if (ss.length != 1) {
				// Expects at least four digits after the point, because substring(2, 4) needs
				// them; later digits and any further dotted part are ignored.
				float fLng = Float.valueOf(ss[1].substring(0, 2));
				float mLng = Float.valueOf(ss[1].substring(2, 4));
				float ffLng = (fLng + mLng / 60);
				float dLng = ffLng / 60;
				value += dLng;
			}
		}
		return value;
	}

	/**
	 * 创建顶部标题栏
	 */
	private void gotoCreateTopBar(String title) {
		topBarBuilder
				.setTitle(title)
				.setTitleColorResId(com.daltaria.xiaoxin.R.color.black)
				.setTopBarBackGround(com.ashlikun.media.R.color.white)
				.setLeftImageRes(R.mipmap.icon_common_back)
				.setLeftClickListener(o -> {
					onBackPressed();
				});
		isSetEndLine(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		viewDelegate.onCreate(savedInstanceState);
	}



	@Override
	protected void onDestroy() {
		// Lifecycle callbacks are forwarded to the delegate that holds the map; here it is
		// forwarded before super, while the others forward after super.
		viewDelegate.onDestory();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		viewDelegate.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		viewDelegate.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		viewDelegate.onSaveInstanceState(outState);
	}

}
