/*
 * List screen for LiftingRrecord items loaded from MainApiService.StudyAnalysis.IMPROVERECORDURL
 * through the base list activity, which parses the JSON with the converter from getJsonConverter.
 * initEventAndData adds a studentId parameter before it starts loading, and a failed initial load
 * shows the delegate's no-data state. A GOTOIMPROVERESULTACTIVITY event that carries a
 * LiftingRrecord opens ParQuestionsHomeworkDescMentionActivity for that record.
 */
package com.daltaria.xiaoxin.ui.learningstatus.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.base.BaseRecycleViewListActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescMentionActivity;
import com.daltaria.xiaoxin.ui.learningstatus.delegate.ImproveRecordActivityDelegate;
import com.daltaria.xiaoxin.ui.learningstatus.model.LiftingRrecord;

import javax.inject.Inject;

public class ImproveRecordActivity extends BaseRecycleViewListActivity<ImproveRecordActivityDelegate, BaseListData<LiftingRrecord>> {
    public static final String GOTOIMPROVERESULTACTIVITY = "gotoParQuestionsHomeworkDescMentionActivity";

    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    @Override
    public void dealWithRxEvent(String action, Event o) {
        // The base handler runs first for every action; only then is this action checked.
        super.dealWithRxEvent(action, o);
        if (action.equals(GOTOIMPROVERESULTACTIVITY)){
            // The event object is cast without a check, so for this action it must be a
            // LiftingRrecord.
            LiftingRrecord item = (LiftingRrecord) o.getObject();
            Intent intent=new Intent(this,ParQuestionsHomeworkDescMentionActivity.class);

            // The target screen receives the record under "paramer" and the marker "improverecord"
            // under "comefrom". Passing item to putExtra requires LiftingRrecord to be Parcelable
            // or Serializable.
            intent.putExtra("comefrom","improverecord");
            intent.putExtra("paramer",item);

            startActivity(intent);
        }
    }

    @Override
    protected void initEventAndData() {
        // When Global.loginType is 1, the student id comes from the stored current student; for
        // any other value the inherited uid is used.
        if (Global.loginType == 1) {
            otherParames.put("studentId", userPreference.getCurrentStudentId());
        } else {
            otherParames.put("studentId", uid);
        }
        // studentId is put into otherParames before this call, so it is already set when initData
        // runs.
        initData();

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitle("提分记录")
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(topbar -> onBackPressed())
                .setBackgroundColor(0xffffffff);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public JsonConverter<ResponseData<BaseListData<LiftingRrecord>>> getJsonConverter() {
        // The empty anonymous subclass keeps the full generic type in its class signature, where
        // reflection can read it; a plain instance would lose that type to erasure.
        return new JsonConverter<ResponseData<BaseListData<LiftingRrecord>>>() {
        };
    }

    @Override
    public String getInitUrl() {
        return MainApiService.StudyAnalysis.IMPROVERECORDURL;
    }

    @Override
    protected Class<ImproveRecordActivityDelegate> getDelegateClass() {
        return ImproveRecordActivityDelegate.class;
    }

    @Override
    public void initError(String code, String errorMsg, Throwable e) {
        viewDelegate.setNodata();
    }

    @Override
    public void refrishError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public void loadMoreError(String code, String errorMsg, Throwable e) {

    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, 0xffffffff, 0);
        } else {
            StatusBarUtil.setColor(this, 0xff000000, 0xff);//没修改过
        }
    }
}
