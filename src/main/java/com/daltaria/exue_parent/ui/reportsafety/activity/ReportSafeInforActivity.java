/*
 * Shows the details of one safety report, passed in as a serialized GrowthPathModel, together with
 * the current student's name from the injected UserPreference. navToActivity stores the model
 * under extra_message, injectActivity fills userPreference through Dagger, and initEventAndData
 * hands both to the view delegate. Injection must therefore happen before initEventAndData.
 */
package com.daltaria.exue_parent.ui.reportsafety.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.exue_parent.ui.reportsafety.delegate.ReportSafeInforActivityDelegate;
import com.daltaria.im.R;

import javax.inject.Inject;

public class ReportSafeInforActivity extends MainBaseActivity<ReportSafeInforActivityDelegate> {

	private static final String TITLE      = "报平安详情";

	@Inject
	UserPreference userPreference;

	/**
	 * 打开activity
	 */
	public static void navToActivity(Context context, GrowthPathModel model) {
		Intent intent = new Intent(context, ReportSafeInforActivity.class);
		// The key must match the one read in initEventAndData, and the model must be Serializable
		// for the cast there to succeed.
		intent.putExtra("extra_message", model);
		context.startActivity(intent);
	}

	@Override
	protected void initCustomTopbar() {
		topBarBuilder.setTitle(TITLE).setTitleColorResId(com.daltaria.xiaoxin.R.color.black).setTopBarBackGround(com.ashlikun.media.R.color.white).setLeftImageRes(R.mipmap.icon_common_back).setLeftClickListener(o -> {
			onBackPressed();
		});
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
	protected void injectActivity() {
		getActivityComponent().inject(this);
	}

	@Override
	protected Class<ReportSafeInforActivityDelegate> getDelegateClass() {
		return ReportSafeInforActivityDelegate.class;
	}

	@Override
	protected void initEventAndData() {
		GrowthPathModel model =
				(GrowthPathModel) getIntent().getSerializableExtra("extra_message");
		// userPreference is set only by injectActivity; if this method ran before it, the field
		// would still be null.
		viewDelegate.setReportSafeInfor(model,userPreference.getCurrentStudentName());
	}
}
