/*
 * Screen that shows a banner carousel, loaded on start by a request chosen from Global.loginType.
 * For loginType 1 it fetches a response split into four tiers and flattens them into bannerList in
 * a fixed order before handing it to the delegate. For loginType 0 it fetches a plain list and
 * passes it straight to the delegate. The top-bar search button likewise opens a different search
 * screen per loginType. Any other loginType value loads nothing and makes the search button do
 * nothing.
 */
package com.daltaria.exue_parent.ui.coach.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.CoachBannerData;
import com.daltaria.exue_parent.model.CoachBannerData2;
import com.daltaria.exue_parent.ui.coach.delegate.CoachDelegate;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class CoachActivity extends MainBaseActivity<CoachDelegate> {


    /**
     * Only the loginType 1 path fills this list, and it is cleared on each successful response so
     * repeated loads do not pile up entries.
     */
    List<CoachBannerData> bannerList = new ArrayList<>();

    @Override
    protected void injectActivity() {
    }

    @Override
    protected void initEventAndData() {
        listCourseWorkByStudent();
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("辅导")
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(o -> onBackPressed())
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setRightImageRes(R.mipmap.nav_search2)
                .setRightImageClickListener(o -> {
                    // 1 opens the parent search through its startUi helper, 0 opens the student
                    // search directly; any other value ignores the tap.
                    if (Global.loginType == 1) {
                        CoachParentSearchActivity.startUi(this);
                    } else if (Global.loginType == 0) {
                        openActivity(CoachStudentSearchActivity.class);
                    }
                });
    }

    @Override
    public void isSetEndLine(boolean isSetEndLine) {
        // Ignores the caller's flag and always passes false to the base class.
        super.isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar mode can be applied, the bar is set white with 0 as the last
        // argument; otherwise it is set black with 255.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<CoachDelegate> getDelegateClass() {
        return CoachDelegate.class;
    }

    /**
     * 加载辅导轮播图（家长端与学生端）
     */

    public void listCourseWorkByStudent() {
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        if (Global.loginType == 1) {
            ParentApiService.Coach.getCarouselByParent(this, "")
                    .subscribe(new NetworkSubscriber<CoachBannerData2>() {
                        @Override
                        protected void onSuccess(CoachBannerData2 list) {
                            // Cleared before appending so the banners reflect only this response;
                            // if the response is null, initBanner still runs with an empty list.
                            bannerList.clear();
                            if (list != null) {
                                // Tiers are appended in the order headquarters, province, city,
                                // area, and null or empty tiers are skipped. For example, 2
                                // headquarters, no province, 1 city and 3 area entries give 6
                                // banners in that order.
                                if (list.getHeadQuartersAdv() != null && !list.getHeadQuartersAdv().isEmpty()) {
                                    bannerList.addAll(list.getHeadQuartersAdv());
                                }
                                if (list.getProvinceAdv() != null && !list.getProvinceAdv().isEmpty()) {
                                    bannerList.addAll(list.getProvinceAdv());
                                }
                                if (list.getCityAdv() != null && !list.getCityAdv().isEmpty()) {
                                    bannerList.addAll(list.getCityAdv());
                                }
                                if (list.getAreaAdv() != null && !list.getAreaAdv().isEmpty()) {
                                    bannerList.addAll(list.getAreaAdv());
                                }
                            }

                            viewDelegate.initBanner(bannerList);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (Global.loginType == 0) {
            ParentApiService.Coach.listCourseWork(this, "")
                    .subscribe(new NetworkSubscriber<List<CoachBannerData>>() {
                        @Override
                        protected void onSuccess(List<CoachBannerData> list) {
                            // The response list goes to the delegate as is and is not copied into
                            // bannerList.
                            viewDelegate.initBanner(list);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

}
