/*
 * Runs a timed practice session: it loads the first page of questions for the homework passed in
 * the intent, normalises their text and true/false options, and hands them to the view delegate
 * with one answer record per question. The delegate reports close and submit requests back through
 * onInteractive, which routes them to an exit confirmation or to an answer-sheet dialog. The
 * answer sheet shows question numbers in a four-column grid, jumps to a question when one is
 * tapped, and enables submission only when every record is marked done. Submitting converts each
 * record's time to seconds, posts all records, then opens the result screen with the question ids
 * and closes this one.
 */
package com.daltaria.exue_parent.ui.homework.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.ui.homework.delegate.MentionActivityDelegate;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.buryingpoint.ImproveFinish;
import com.daltaria.xiaoxin.buryingpoint.ImproveStart;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.MentionListData;
import com.daltaria.xiaoxin.model.ParHomeworkCommitBean;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescMentionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MentionActivity extends MainBaseActivity<MentionActivityDelegate> {

    private static final String LEFTTITLE = "结束练习";
    private static final String RIGHTTITLE = "确认交卷";
    public static final String ACTION_CLOSE = "close";
    public static final String ACTION_TIJIAO = "gototijiao";
    /**
     * Kept as a field so that gotoCommitSubject can dismiss the answer sheet that launched it.
     */
    private XXDialog confrimDialog = null;
    private List<MentionListData.PageBean.ListBean> list = new ArrayList<>();
    /**
     * One answer record per loaded question, in the same order as the questions. It stays null
     * until a non-empty list arrives, which is why showConfirmDialog checks it first.
     */
    List<ParHomeworkCommitBean> commitBeanList;
    private ParHomeworkData.HomeworkBean homeworkBean;
    public static final String PAGE = "page";
    public static final String ROWS = "rows";//每页大小
    public static final String SCHOOLID = "schoolId";//学校id
    public static final String CLASSID = "classId";//班级id
    public static final String STUDENTID = "studentId";//学生id
    public static final String ASSIGNMENTID = "assignmentId";//作业id
    public static final String SUBJECTTYPE = "subjectType";
    public static final String SUBMITSTATE = "submitState";
    public static final String CHAPTERID = "chapterId";//章节id
    public static final String GRADEID = "gradeId";//年级id
    public static final String PID = "pId";//练习id

    @Override
    protected void initEventAndData() {
        // The bean must be in the intent: the request below reads it directly, and the submission
        // and the result screen use it again.
        homeworkBean = getIntent().getParcelableExtra("extra_homeworkbean");

        sensorsTrackBefore();

        // Asks for page 1 with 8 rows and submitState "0". Only this single page is ever
        // requested, so a session holds at most those rows.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, "1");
        jsonObject.put(ROWS, "8");
        jsonObject.put(SCHOOLID, homeworkBean.schoolId);
        jsonObject.put(CLASSID, homeworkBean.classId);
        jsonObject.put(STUDENTID, homeworkBean.studentId);
        jsonObject.put(PID, homeworkBean.pId);
        jsonObject.put(SUBJECTTYPE, homeworkBean.subjectType);
        jsonObject.put(SUBMITSTATE, "0");
        jsonObject.put(CHAPTERID, homeworkBean.chapterId);

        String pamars = jsonObject.toJSONString();

        MainApiService.ParHomework.getMentionList(this, pamars).subscribe(new NetworkSubscriber<MentionListData>() {
            @Override
            protected void onSuccess(MentionListData mentionListData) {
                // A null response, a missing page or an empty list leaves commitBeanList null and
                // the views untouched.
                if (mentionListData != null && mentionListData.page != null && mentionListData.page.list != null && mentionListData.page.list.size() > 0) {
                    commitBeanList = new ArrayList<>(mentionListData.page.list.size());
                    for (MentionListData.PageBean.ListBean listBean : mentionListData.page.list) {
                        ParHomeworkCommitBean commitBean = new ParHomeworkCommitBean();
                        commitBean.assignmentId = homeworkBean.pId;
                        commitBean.classId = homeworkBean.classId;
                        commitBean.schoolId = homeworkBean.schoolId;
                        commitBean.studentId = homeworkBean.studentId;
                        commitBean.questionId = listBean.questionId;
                        // Type "2" on every record matches the "type" value sent with the whole
                        // submission in gotoCommitSubject.
                        commitBean.type = "2";
                        commitBeanList.add(commitBean);

                        //判断题补全另一个选项
                        if ("2".equals(listBean.type)) {
                            //保证本地选项的下标对应的是原始选项的值
                            MentionListData.PageBean.ListBean.ListTitleAnswerDataBean firstAnswerData = listBean.listTitleAnswerData.get(0);
                            // Only one option arrives for a true/false question, and index 0 must
                            // exist. The missing option is added so that the list always ends up
                            // as "1" then "0", whichever value came first.
                            MentionListData.PageBean.ListBean.ListTitleAnswerDataBean listTitleAnswerDataBean = new MentionListData.PageBean.ListBean.ListTitleAnswerDataBean();
                            if ("1".equals(firstAnswerData.content)) {
                                //第一个正确 则增加最后一个错误0
                                listTitleAnswerDataBean.iscorrect = "N";
                                listTitleAnswerDataBean.content = "0";
                                listBean.listTitleAnswerData.add(listTitleAnswerDataBean);

                            } else {
                                listTitleAnswerDataBean.iscorrect = "N";
                                listTitleAnswerDataBean.content = "1";
                                // Inserted at index 0 so that "1" comes before the received "0"
                                // option.
                                listBean.listTitleAnswerData.add(0, listTitleAnswerDataBean);
                            }
                        }

                        //移除<p></p>标签
                        listBean.context = StringUtils.remove_p_tag(listBean.context);
                        // The question text is stripped of p tags first, then passed through
                        // replaceExpression.
                        listBean.context = StringUtils.replaceExpression(listBean.context);

                        for (MentionListData.PageBean.ListBean.ListTitleAnswerDataBean dataBtan : listBean.listTitleAnswerData) {
                            dataBtan.content = StringUtils.remove_p_tag(dataBtan.content);
                            // The raw content keeps only the p-tag removal. The display text
                            // convertContent goes on to HTML conversion and expression
                            // replacement.
                            dataBtan.convertContent = StringUtils.convertHtmlTag(dataBtan.content);
                            dataBtan.convertContent = StringUtils.replaceExpression(dataBtan.convertContent);
                        }
                    }
                    // The kept list is replaced rather than appended, so a repeat load does not
                    // double the questions.
                    list.clear();
                    list.addAll(mentionListData.page.list);
                    viewDelegate.setViewPagerData(mentionListData.page.list, commitBeanList);
                }
            }
        });
    }

    /**
     * Builds the start event from the homework's grade, subject and chapter. Any exception is
     * caught and printed, so tracking cannot stop the screen from loading.
     */
    private void sensorsTrackBefore() {
        try {
            ImproveStart improveStart = new ImproveStart();
            improveStart.bookEdition = "";
            improveStart.gradeName = homeworkBean.gradeId;
            improveStart.disciplineName = homeworkBean.subjectName;

            // Wraps the single chapterId as a fixed-size, one-element list.
            List<String> chapterLIst = Arrays.asList(homeworkBean.chapterId);
            improveStart.chapterLIst = chapterLIst;

            improveStart.knlList = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of sensorsTrackBefore for the finish event. It is called only after a successful
     * submission.
     */
    private void sensorsTrackFinish() {
        try {
            ImproveFinish improveFinish = new ImproveFinish();
            improveFinish.bookEdition = "";
            improveFinish.gradeName = homeworkBean.gradeId;
            improveFinish.disciplineName = homeworkBean.subjectName;

            List<String> chapterLIst = Arrays.asList(homeworkBean.chapterId);
            improveFinish.chapterLIst = chapterLIst;

            improveFinish.knlList = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly. Leaving always goes through the
        // confirmation, and only its "确定" button calls finish.
        showCloseDilog();
    }

    @Override
    public void onInteractive(String type, Bundle bundle) {
        switch (type) {
            case ACTION_CLOSE:
                // The delegate's close action reuses the back-key path, so both exits show the
                // same confirmation.
                onBackPressed();
                break;
            case ACTION_TIJIAO:
                showConfirmDialog();
                break;
        }
    }

    private void showCloseDilog() {
        CommonDialog.getInstance().createDialog(this, "",
                "退出练习，成绩将无效", "取消",
                view -> {
                }, "确定", view -> {
                    finish();
                }).show();
    }

    @Override
    protected void initCustomTopbar() {
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void injectActivity() {

    }

    private void showConfirmDialog() {
        // Without records there is nothing to show or submit, so a toast replaces the dialog.
        if (commitBeanList == null || commitBeanList.isEmpty()) {
            ToastUtils.showToast("暂无题目");
            return;
        }
        confrimDialog = new XXDialog(this, R.layout.dialog_mention_confrim) {
            @Override
            public void convert(DialogViewHolder holder) {
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
                // The submit button is enabled only if every record has isDo set. A single
                // unanswered question disables it, and the grid still allows jumping to that
                // question.
                boolean enable = true;
                for (ParHomeworkCommitBean commitBean : commitBeanList) {
                    if (!commitBean.isDo) {
                        enable = false;
                        break;
                    }
                }
                holder.getView(R.id.btn_submit).setEnabled(enable);
                holder.getView(R.id.btn_submit).setClickable(enable);

                final int column = 4;
                GridLayoutManager manager = new GridLayoutManager(MentionActivity.this, column);
                recyclerView.setLayoutManager(manager);
                int circleWidth = DisplayUtils.dip2px(44f);
                // Worked example at 1 px per dp on a 360-wide screen: the free space is 360 − 4×44
                // − 30 = 154. The grid is 330 wide, so each cell is 82. The gap between circles is
                // 154/3 = 51, and leftMargn is 51 + 44 − 82 = 13.
                int sum = DisplayUtils.getScreenWidth() - column * circleWidth - DisplayUtils.dip2px(30f);
                int recycelrviewWidh = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30f);
                int singleSpace = recycelrviewWidh / column;
                int marginSpapce = sum / 3;
                int leftMargn = marginSpapce + circleWidth - singleSpace;
                int paddingTop = DisplayUtils.dip2px(10f);
                CommonRecyclerAdapter<ParHomeworkCommitBean> recyclerAdapter = new CommonRecyclerAdapter<ParHomeworkCommitBean>(MentionActivity.this, R.layout.layout_dialog_mention_item, commitBeanList) {
                    @Override
                    public void onUpdate(BaseAdapterHelper helper, ParHomeworkCommitBean item, int position) {
                        TextView textView = (TextView) helper.getView(R.id.tv_number);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        // The position picks the column. Column 1 sits at the cell start, column 2
                        // is shifted right by leftMargn, column 3 is end-aligned and pulled back
                        // by leftMargn, and column 4 is end-aligned. With the numbers above, the
                        // circles start at 0, 95, 190 and 286, which leaves gaps of about 51
                        // between them.
                        if ((position + 1) % column == 0) {
                            //每行最后一个
                            layoutParams.gravity = Gravity.END;
                        } else if ((position + 1) % column == 1) {
                            //每行第一个
                            layoutParams.setMargins(0, 0, 0, 0);
                        } else if ((position + 1) % column == 2) {
                            //每行第二个
                            layoutParams.setMargins(leftMargn, 0, 0, 0);
                        } else if ((position + 1) % column == 3) {
                            //每行第三个
                            layoutParams.gravity = Gravity.END;
                            layoutParams.setMargins(0, 0, leftMargn, 0);
                        }
                        helper.getView().setPadding(0, paddingTop, 0, paddingTop);
                        textView.setLayoutParams(layoutParams);
                        textView.setText(String.valueOf(position + 1));
                        // The selected state shows whether that question's record is marked done.
                        textView.setSelected(item.isDo);
                        RxUtils.click(textView, view -> {
                            // The item's index in the adapter data follows question order, so it
                            // selects the matching page in the delegate before the dialog closes.
                            viewDelegate.setCurrentItem(mData.indexOf(item));
                            cancelDialog();
                        });
                    }
                };
                recyclerView.setAdapter(recyclerAdapter);

                RxUtils.click(holder.getView(R.id.btn_submit), view -> gotoCommitSubject());
            }
        };
        // Shown full width from the bottom. Back or a touch outside dismisses it without
        // submitting.
        confrimDialog.fullWidth().fromBottom().setCancelAble(true).setCanceledOnTouchOutside(true).showDialog();
    }

    final void gotoCommitSubject() {
        // The dialog is closed before the request is sent, so it is not left open during the
        // network call.
        confrimDialog.dismiss();
        JSONObject jsonObject = new JSONObject();
        ArrayList<String> questionIds = new ArrayList<>(commitBeanList.size());
        for (ParHomeworkCommitBean commitBean : commitBeanList) {
            //毫秒转换为秒
            commitBean.time = commitBean.timeLong / 1000 + "";
            // The ids are collected in question order for the result screen.
            questionIds.add(commitBean.questionId);
        }
        // All records go out together under listData, together with the homework's school,
        // subject, class and student ids.
        jsonObject.put("listData", JSON.toJSON(commitBeanList));
        jsonObject.put("schoolId", homeworkBean.schoolId);
        jsonObject.put("subjectId", homeworkBean.subjectId);
        jsonObject.put("classId", homeworkBean.classId);
        jsonObject.put("studentId", homeworkBean.studentId);
        jsonObject.put("type", "2");

        MainApiService.ParHomework.commitMention(this, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                ToastUtils.showSuccessToast("提交成功");
                // The finish event is built only after the server accepts the submission.
                sensorsTrackFinish();
                Intent intent = new Intent(MentionActivity.this, ParQuestionsHomeworkDescMentionActivity.class);
                intent.putExtra("extra_homeworkbean", homeworkBean);
                intent.putStringArrayListExtra("listQuestionId", questionIds);
                startActivity(intent);
                // This screen finishes, so going back from the result screen does not return to
                // the practice session.
                finish();
            }
        });
    }


    @Override
    protected void setStatusBar() {
        // When dark status-bar mode is applied, the bar is white. When that call returns false, it
        // falls back to an opaque black bar.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<MentionActivityDelegate> getDelegateClass() {
        return MentionActivityDelegate.class;
    }

    @Override
    protected void onRestart() {
        // Calls the delegate's startTime on restart, pairing with the stopTime call in onStop, so
        // the two bracket each period when the screen is not visible.
        viewDelegate.startTime();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        viewDelegate.stopTime();
        super.onStop();
    }
}
