/*
 * Shows the today-task page and keeps it refreshed: on start it loads the user's score detail,
 * then today's task data, and hands both to the view delegate together. User actions reach
 * onInteractive as action strings and either close the page, open a rule page, or launch a publish
 * screen for a result. When certain publish screens return, the same two-step load runs again. The
 * only state kept between calls is the login value from the latest task load, which decides
 * whether the score action closes the page.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import android.content.Intent;
import android.os.Bundle;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.ui.homework.activity.PublishHomeworkActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.TodayTaskActivityDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.TodayTaskData;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.PublishNoticeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日任务
 */

public class TodayTaskActivity extends MainBaseActivity<TodayTaskActivityDelegate> {
    private static final String STATUS_LOGIN = "0";
    public static final String ACTION_BACK = "goback";
    public static final String ACTION_HOMEWORK = "homework";
    public static final String ACTION_NOTICE = "notice";
    public static final String ACTION_DYNAMIC = "dynamic";
    public static final String ACTION_RULE = "gotoRule";
    public static final String ACTION_JIFEN = "gotojifen";

    /**
     * The RESULT_ values for homework, notice and dynamic are used as request codes for
     * startActivityForResult and matched in onActivityResult. RESULT_SCORE_TOADY_TASK_OK is
     * instead sent back as this page's own result code.
     */
    public static final int RESULT_HOMEWORK = 999;
    public static final int RESULT_NOTICE = 200;
    public static final int RESULT_DYNAMIC = 100;
    public static final int RESULT_SCORE_TOADY_TASK_OK = 299;

    private List<String> list = new ArrayList<>();
    /**
     * Set from each successful task load; until the first one completes it stays empty, so the
     * score action does nothing.
     */
    private String login = "";
    @Override
    protected boolean isShowToolBar(){
        return false;
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // Each case matches one of the ACTION_ strings; any other action falls through to default
        // and is ignored.
        switch (action) {
            case ACTION_BACK:
                // The result code is set before onBackPressed so the caller receives it when this
                // page closes.
                setResult(RESULT_SCORE_TOADY_TASK_OK);
                onBackPressed();
                break;
            case ACTION_JIFEN:
                // Compared against STATUS_LOGIN with the constant first, so a null login from the
                // server just skips finish().
                if(STATUS_LOGIN.equals(login)) {
                    finish();
                }
                break;
            case ACTION_HOMEWORK:
                // Reuses the message-operation layout as a two-choice picker: the revoke, delete
                // and cancel rows and their divider lines are hidden, and the forward and copy
                // rows are relabelled as the two homework kinds.
                XXDialog dialog = new XXDialog(this, R.layout.layout_msg_operation) {
                    @Override
                    public void convert(DialogViewHolder holder) {
                        holder.setViewGone(R.id.revoke_line);
                        holder.setViewGone(R.id.revoke);
                        holder.setViewGone(R.id.delete_line);
                        holder.setViewGone(R.id.delete);
                        holder.setViewGone(R.id.cancel_line);
                        holder.setViewGone(R.id.cancel);
                        holder.setText(R.id.forward, "题库作业");
                        holder.setText(R.id.copy, "课外作业");
                        RxUtils.click(holder.getView(R.id.forward), o -> {
                            cancelDialog();
                            //题库作业
                            Intent intent = new Intent(TodayTaskActivity.this, PublishHomeworkActivity.class);
                            // Only this choice sets extra_type to true; the other choice omits it,
                            // which is what tells the two homework kinds apart in the publish
                            // screen. Both choices use the same request code, so the refresh on
                            // return is identical.
                            intent.putExtra("extra_type", true);
                            intent.putExtra("extra_message", false);
                            startActivityForResult(intent, TodayTaskActivity.RESULT_HOMEWORK);

                        });
                        RxUtils.click(holder.getView(R.id.copy), o -> {
                            cancelDialog();
                            //作业
                            Intent intent = new Intent(TodayTaskActivity.this, PublishHomeworkActivity.class);
                            intent.putExtra("extra_message", false);
                            startActivityForResult(intent, TodayTaskActivity.RESULT_HOMEWORK);

                        });
                    }
                };
                dialog.setCancelAble(true)
                        .setCanceledOnTouchOutside(true)
                        .showDialog();
                break;
            case ACTION_DYNAMIC:
                //动态
                Intent intent = new Intent(this, PublishDynamicActivity.class);
                startActivityForResult(intent, TodayTaskActivity.RESULT_DYNAMIC);
                break;
            case ACTION_RULE:
                //跳转到规则
                if (Global.loginType == 2) {
                    OpenHtmlActivity.navToOpenHtml(TodayTaskActivity.this,
                            "积分规则", "", "",
                            "https://static.example/protocol/score/teacher.html", "");
                }else{
                    OpenHtmlActivity.navToOpenHtml(TodayTaskActivity.this,
                            "积分规则", "", "",
                            "https://static.example/protocol/score/family.html", "");
                }
                break;
            case ACTION_NOTICE:
                //通知
                Intent intent2 = new Intent(this, PublishNoticeActivity.class);
                startActivityForResult(intent2, TodayTaskActivity.RESULT_NOTICE);
                break;
            default:
                break;
        }
    }

    @Override
    protected Class<TodayTaskActivityDelegate> getDelegateClass() {
        return TodayTaskActivityDelegate.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The refresh rules differ by request: dynamic needs result code 2000, homework needs
        // RESULT_OK, and notice refreshes on any result, including a cancel. Each refresh passes
        // false, unlike the first load.
        if (requestCode == TodayTaskActivity.RESULT_DYNAMIC && resultCode == 2000) {
            gotoUpdata(false);
        } else if (requestCode == TodayTaskActivity.RESULT_HOMEWORK && resultCode == RESULT_OK) {
            gotoUpdata(false);
        }else if(requestCode == TodayTaskActivity.RESULT_NOTICE){
            gotoUpdata(false);
        }
    }

    @Override
    protected void initEventAndData() {
        // The first load passes true and later refreshes pass false; the flag is handed to the
        // score request unchanged.
        gotoUpdata(true);
    }

    /**
     * Chains the two requests: the task request starts only after the score request succeeds with
     * a non-null body. A failure or null at either step leaves the header as it was.
     */
    private void gotoUpdata(boolean isdisplay) {
        MainApiService.ParentIntegralShop.getUserSoceDetail(this,"", isdisplay).subscribe(new NetworkSubscriber<IntegralData>() {
            @Override
            public void onComplete() {

            }

            @Override
            protected void onSuccess(IntegralData school) {
                if (school != null) {
                    gotoCheckState(school);
                }
            }
        });
    }

    private void gotoCheckState(IntegralData school) {
        MainApiService.ParentIntegralShop.toadyTask(this, "").subscribe(new NetworkSubscriber<TodayTaskData>() {
            @Override
            protected void onSuccess(TodayTaskData todayTaskData) {
                // login is updated before the delegate is told, so the score action sees the new
                // value as soon as the header shows it.
                login = todayTaskData.login;
                viewDelegate.setHeadData(school, todayTaskData);
            }
        });
    }



    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForWindow(this);
    }

}
