/*
 * Shows one exam's results for a whole class. navToClassScore puts the exam id, name and school id
 * into the intent, and initEventAndData reads them back into fields, requests the class score list
 * and gives ScoreListDelegate a header row, the student rows and their ranks. An event tagged
 * ACTION_GOTOSCOREDETAIL carrying one of those rows opens PersonalScoreActivity for that student.
 * That handler reuses the fields set during loading, so it depends on initEventAndData having run
 * first.
 */
package com.daltaria.xiaoxin.ui.score.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ClassScoreData;
import com.daltaria.xiaoxin.ui.score.delegate.ScoreListDelegate;

import java.util.ArrayList;
import java.util.List;

public class ClassScoreActivity extends MainBaseActivity<ScoreListDelegate> {

    private String examId = "";
    private String schoolId = "";
    private String examName = "";

    /**
     * The event tag must equal the tag the row sender posts, or dealWithRxEvent ignores the event.
     */
    public static final String ACTION_GOTOSCOREDETAIL = "com.daltaria.xiaoxin.ui.score.activity.ClassScoreActivity.gotoscoredetail";

    /**
     * The extra keys are literal strings repeated in initEventAndData, so both places must change
     * together.
     */
    public static void navToClassScore(Context context, String examId, String examName, String schoolId) {
        Intent intent = new Intent(context, ClassScoreActivity.class);
        intent.putExtra("extra_examId", examId);
        intent.putExtra("extra_schoolId", schoolId);
        intent.putExtra("extra_examName", examName);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        examId = getIntent().getStringExtra("extra_examId");
        schoolId = getIntent().getStringExtra("extra_schoolId");
        examName = getIntent().getStringExtra("extra_examName");
        topBarBuilder.setTitle(examName);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",examId);
        jsonObject.put("schoolId",schoolId);
        jsonObject.put("page","1");
        jsonObject.put("rows","1000");  //一次全部返回
        MainApiService.TeachScore.getClassScores(this, jsonObject.toString()).subscribe(new NetworkSubscriber<ClassScoreData>() {
            @Override
            protected void onSuccess(ClassScoreData classScoreData) {
                // A null or empty list leaves the view untouched, with no adapter set.
                if (classScoreData.list != null && !classScoreData.list.isEmpty()) {
                    List<String> titles = null;
                    int countScored = 0;    // 有成绩的人数
                    List<Integer> classRank = new ArrayList<>();
                    for (ClassScoreData.ListBean listBean : classScoreData.list) {
                        // sRank must be a numeric string or Integer.valueOf throws. A rank is
                        // added for every student, scored or not, so classRank stays index-aligned
                        // with classScoreData.list.
                        classRank.add(Integer.valueOf(listBean.sRank));
                        if (listBean.teachScoreDetailDTOs != null && !listBean.teachScoreDetailDTOs.isEmpty()) {
                            ++countScored;
                            // Only the first scored student supplies the header, so every scored
                            // row is expected to list subjects in the same order. For example, if
                            // the first student has Math then English, titles becomes name, total,
                            // Math, English.
                            if (countScored == 1) {
                                titles = new ArrayList<>(listBean.teachScoreDetailDTOs.size() + 1);
                                titles.add("姓名");
                                titles.add("总分");

                                for (ClassScoreData.ListBean.TeachScoreDetailDTOsBean bean : listBean.teachScoreDetailDTOs) {
                                    titles.add(bean.subjectName);
                                }
                            }
                            // A synthetic detail entry holding the total score is inserted at
                            // index 0 of the server's own list. Each scored row then reads total
                            // first and then its subjects, matching the titles after the name
                            // column.
                            ClassScoreData.ListBean.TeachScoreDetailDTOsBean totalBean = new ClassScoreData.ListBean.TeachScoreDetailDTOsBean();
                            totalBean.sSubjectScore = listBean.sTotalScore;
                            listBean.teachScoreDetailDTOs.add(0, totalBean);
                        }
                    }
                    // If no student has detail scores, titles is still null and the adapter is
                    // never set.
                    if (countScored != 0) {
                        viewDelegate.setAdapter(titles, classScoreData.list, classRank);
                    }
                }
            }
        });
    }

    @Override
    public void dealWithRxEvent(String tag, Event event) {
        if (ACTION_GOTOSCOREDETAIL.equals(tag)) {
            // event.object must be a ListBean, or the cast throws ClassCastException.
            ClassScoreData.ListBean listBean = (ClassScoreData.ListBean) event.object;
            PersonalScoreActivity.navToScorePersonal(this, examId, examName, listBean.fStudentId, schoolId);
        }
    }

    @Override
    protected Class<ScoreListDelegate> getDelegateClass() {
        return ScoreListDelegate.class;
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitleColor(ContextCompat.getColor(this, R.color.color333))
                .setBackgroundColor(Color.WHITE)
                .setLeftClickListener(v -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_common_back);
        isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar icons can be applied, the bar is white. Otherwise a black bar is
        // used so the default light icons stay visible.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this,Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this,Color.BLACK,255);
        }
    }
}
