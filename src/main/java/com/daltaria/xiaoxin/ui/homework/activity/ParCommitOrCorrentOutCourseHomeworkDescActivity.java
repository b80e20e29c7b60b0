/*
 * Shows the detail of one out-of-course homework. The static launcher packs a homework bean into
 * an Intent; initEventAndData reads it back, fills in a missing student id, posts the bean's ids
 * as a JSON body to getOutCourseDetail and hands the result to the view delegate. A 4006 error
 * code instead shows the delegate's content-deleted view and broadcasts the homework pId so a
 * listener can drop the matching item. Pausing the screen stops media playback.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParOutCourseHomeworkDetail;
import com.daltaria.xiaoxin.ui.homework.delegate.ParCommitOrCorrentOutCourseHomeworkDescDelegate;
import com.tencent.qcloud.utils.MediaUtil;

import javax.inject.Inject;

public class ParCommitOrCorrentOutCourseHomeworkDescActivity extends MainBaseActivity<ParCommitOrCorrentOutCourseHomeworkDescDelegate> {

    @Inject
    UserPreference userPreference;
    /**
     * Read from the launching Intent in initEventAndData. Its studentId may be filled in there,
     * and its pId is reused when a deletion is broadcast.
     */
    private ParHomeworkData.HomeworkBean homeworkBean;

    /**
     * The bean is stored as a Parcelable under extra_homeworkbean, the same key initEventAndData
     * reads back, so the two strings must stay equal.
     */
    public static void navToParCommitOrCorrentOutCourseHomeworkDesc(Context context, ParHomeworkData.HomeworkBean homeworkBean) {
        Intent i = new Intent(context, ParCommitOrCorrentOutCourseHomeworkDescActivity.class);
        i.putExtra("extra_homeworkbean", homeworkBean);
        context.startActivity(i);
    }

    @Override
    protected void initEventAndData() {
        homeworkBean = getIntent().getParcelableExtra("extra_homeworkbean");

        // Fallback student id: when Global.loginType is 1 the current student id comes from
        // userPreference, otherwise the inherited uid is used. userPreference must therefore
        // already be injected by the time this runs.
        if (StringUtils.isEmpty(homeworkBean.studentId)) {
            homeworkBean.studentId = Global.loginType == 1 ? userPreference.getCurrentStudentId() : uid;
        }

        // Request body for the detail call; note that the bean's teacherId is sent under the key
        // fCreator.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("correctState",homeworkBean.correctState);
        jsonObject.put("pId",homeworkBean.pId);
        jsonObject.put("schoolId",homeworkBean.schoolId);
        jsonObject.put("studentId",homeworkBean.studentId);
        jsonObject.put("fCreator",homeworkBean.teacherId);

        MainApiService.ParHomework.getOutCourseDetail(this,jsonObject.toString()).subscribe(new NetworkSubscriber<ParOutCourseHomeworkDetail>() {
            @Override
            protected void onSuccess(ParOutCourseHomeworkDetail homeworkDetail) {
                viewDelegate.setData(homeworkDetail);
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                boolean deal = true;
                // Code 4006 is handled here and reported as dealt with by returning true. Every
                // other code goes to NetworkSubscriber's default handling, whose return value is
                // passed on.
                if ("4006".equals(code)) {
                    viewDelegate.showContentDelete();
                    // A receiver has to match this action string and read the identify key, which
                    // carries the homework pId.
                    Intent intent = new Intent("HomeworkFragment.action_delete_homework_item");
                    intent.putExtra("identify", homeworkBean.pId);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                } else {
                    deal = super.dealHttpException(code, errorMsg, e);
                }
                return deal;
            }
        });
    }

    /**
     * Stops the shared MediaUtil player so audio started on this screen does not keep playing
     * after the screen leaves the foreground.
     */
    protected void onPause() {
        super.onPause();
        MediaUtil.getInstance().stop();
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setTitle("作业详情")
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected Class<ParCommitOrCorrentOutCourseHomeworkDescDelegate> getDelegateClass() {
        return ParCommitOrCorrentOutCourseHomeworkDescDelegate.class;
    }

    @Override
    protected void injectActivity() {
        this.getActivityComponent().inject(this);
    }

    /**
     * Asks for dark status-bar icons. If that call reports success the bar is white, with 0 as the
     * last argument; otherwise it is black, with 255.
     */
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
