/*
 * Renders a learning-status screen from two models: a knowledge-progress header and a
 * study-analysis block that can take one of three shapes. initWidget must run first, because it
 * binds every view field through ButterKnife and wires the clicks. Those clicks forward string
 * keys such as "today" or "showpopupwindow" through the inherited interactiveListener.
 * setDataForView fills the name, avatar and knowledge progress bar. setDataForStudyAnalysis hides
 * every block, then shows bars, a pie with two rings, or two line charts, depending on its two
 * flags. The helper methods turn second counts into rounded minute text and 0–1 ratios into whole
 * percents, and both setters share the one-time pull-limit setup guarded by isSetHeight.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.chart.CIrcleProgress;
import com.daltaria.uilibrary.chart.LineChartView;
import com.daltaria.uilibrary.chart.PieChartView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.learningstatus.model.KnowledgeInfo;
import com.daltaria.xiaoxin.ui.learningstatus.model.StudentAnalysis;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;
import com.velnonex.pullrefreshlayout.PullRefreshView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The view half of the screen: it owns the bound widgets and formatting helpers, and reports user
 * actions outward as string keys rather than handling them itself.
 */
public class ParentLearningStatusDelegate extends BaseAppDelegate {

    @BindView(R.id.heard_pic) RectImageView heardPic;
    @BindView(R.id.stu_name) TextView stuName;
    @BindView(R.id.knowledge_got) TextView knowledgeGot;
    @BindView(R.id.progressbar) ProgressBar progressbar;
    @BindView(R.id.tv_tifeng) TextView tvTifeng;
    @BindView(R.id.tv_master) TextView tvMaster;
    @BindView(R.id.filter) ImageView filter;
    @BindView(R.id.tv_today) TextView tvToday;
    @BindView(R.id.tv_yestarday) TextView tvYestarday;
    @BindView(R.id.tv_seven_day) TextView tvSevenDay;
    @BindView(R.id.rl_study_time) RelativeLayout rlStudyTime;
    @BindView(R.id.tv_study_time_label) TextView tvStudyTimeLabel;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_time_label) TextView tvTimeLabel;
    @BindView(R.id.rl_study_number) RelativeLayout rlStudyNumber;
    @BindView(R.id.tv_study_number) TextView tvStudyNumber;
    @BindView(R.id.tv_study_number_label) TextView tvStudyNumberLabel;
    @BindView(R.id.rl_study_error_number) RelativeLayout rlStudyErrorNumber;
    @BindView(R.id.tv_error_number) TextView tvErrorNumber;
    @BindView(R.id.tv_error_number_label) TextView tvErrorNumberLabel;

    @BindView(R.id.pie_study_chart) PieChartView pieStudyChart;
    @BindView(R.id.pie_study_correct_chart) LineChartView pieStudyCorrectChart;
    @BindView(R.id.pie_study_time_chart) LineChartView pieStudyTimeChart;

    @BindView(R.id.tv_correct_label) TextView tvCorrectLabel;
    @BindView(R.id.single_zheng_que) LinearLayout singleZhengQue;

    @BindView(R.id.tv_current_) TextView tvCurrent;
    @BindView(R.id.ll_muli_time) LinearLayout llMuliTime;
    @BindView(R.id.tv_single_today) TextView tvSingleToday;
    @BindView(R.id.progressbar_today) ProgressBar progressbarToday;
    @BindView(R.id.tv_single_class_avg) TextView tvSingleClassAvg;
    @BindView(R.id.progressbar_avg_class) ProgressBar progressbarAvgClass;
    @BindView(R.id.tv_single_class_max) TextView tvSingleClassMax;
    @BindView(R.id.progressbar_class_max) ProgressBar progressbarClassMax;
    @BindView(R.id.single_time) LinearLayout singleTime;
    @BindView(R.id.iv_single_today_time) TextView ivSingleTodayTime;
    @BindView(R.id.progressbar_single_time_today) ProgressBar progressbarSingleTimeToday;
    @BindView(R.id.iv_single_avg_history) TextView ivSingleAvgHistory;
    @BindView(R.id.progressbar_single_history) ProgressBar progressbarSingleHistory;
    @BindView(R.id.tv_history_max) TextView tvHistoryMax;
    @BindView(R.id.progressbar_sing_history_max) ProgressBar progressbarSingHistoryMax;

    @BindView(R.id.line_view)
    View line_view;
    @BindView(R.id.ll_more_day_mulity_time)
    LinearLayout llMoreDayMulityTime;
    @BindView(R.id.ll_correct_muli_day)
    LinearLayout llCorrectMuliDay;
    UserPreference currentUserPreference;

    public View getLine_view() {
        return line_view;
    }

    @BindView(R.id.rl_single_day_multi_subject)
    RelativeLayout rlSingleDayMultiSubject;
    @BindView(R.id.stu_correct)
    CIrcleProgress stuCorrect;
    @BindView(R.id.class_correct)
    CIrcleProgress classCorrect;
    @BindView(R.id.expand_bg)
    ImageView expandBg;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.space_for_child)
    View spaceForChild;
    @BindView(R.id.ll_for_child)
    View linearLayoutForChild;

    /**
     * Set once the pull limit has been computed from a laid-out expandBg; both setters check it,
     * so whichever runs first after layout sets the limit and later calls skip it.
     */
    private boolean isSetHeight=false;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_parent_learning_status;
    }

    public void setDataForView(KnowledgeInfo knowledgeInfo,UserPreference userPreference,String pic){
        // expandBg reports height 0 until it has been laid out, so the limit is only fixed on a
        // call made after layout; earlier calls leave the flag false and retry next time.
        if (expandBg.getHeight()>0&&!isSetHeight){
            isSetHeight=true;
            if(Global.loginType==1){
                pullrefresh.setPullLimitDistance(expandBg.getHeight());
            }else {
                // Outside loginType 1 the limit subtracts the action bar size and the status bar
                // height from the header image height, e.g. 600 − 168 − 72 = 360 px.
                pullrefresh.setPullLimitDistance(expandBg.getHeight() - getActivity().getResources().getDimensionPixelOffset(R.dimen.common_actionbar_size) - DisplayUtils.getStatusBarHeight());
            }
        }
        currentUserPreference=userPreference;
        if(Global.loginType==1){
            // The display name comes from a different preference field depending on loginType, and
            // "同学" is appended to it.
            stuName.setText(String.format(Locale.getDefault(),"%s同学",userPreference.getCurrentStudentName()));
        }else {
            stuName.setText(String.format(Locale.getDefault(),"%s同学",userPreference.getUserName()));
        }
        LoadingImgUtil.loadimg(pic,heardPic,true);
        // setForegroundColor follows append(got), so only the obtained count is coloured; e.g. got
        // "12", allKnowledge "40" shows "知识点掌握进度：12/40" with 12 highlighted.
        knowledgeGot.setText(new SpanUtils().append("知识点掌握进度：").append(knowledgeInfo.got).setForegroundColor(ContextCompat.getColor(getActivity(),R.color.color_ff6f26)).append("/").append(knowledgeInfo.allKnowledge).create());
        // Both counts are parsed as floats and truncated, so "40.0" works as a maximum; a
        // non-numeric string throws NumberFormatException.
        progressbar.setMax((int) Float.parseFloat(knowledgeInfo.allKnowledge));
        progressbar.setProgress((int) Float.parseFloat(knowledgeInfo.got));
    }

    @Override
    public void initWidget() {
        // Binding must come first, because every later line in this method and in the setters
        // reads a bound field.
        ButterKnife.bind(this, getRootView());
        // With refresh and load-more both off, the layout is kept for its pull limit and its
        // header view, not for reloading.
        pullrefresh.setRefreshEnable(false);
        pullrefresh.setLoadMoreEnable(false);
        if(Global.loginType==1){
            // In loginType 1 the pull limit is 0 and the child-only spacer and bar are removed;
            // setDataForView may later raise the limit to the header height.
            pullrefresh.setPullLimitDistance(0);
            spaceForChild.setVisibility(View.GONE);
            linearLayoutForChild.setVisibility(View.GONE);
        }
        else{
            spaceForChild.setVisibility(View.VISIBLE);
            // The spacer is sized to the status bar height so the child bar below it sits clear of
            // the status bar.
            spaceForChild.getLayoutParams().height=DisplayUtils.getStatusBarHeight();
            linearLayoutForChild.setVisibility(View.VISIBLE);
            // The header view changes linearLayoutForChild's alpha as the pull changes; see
            // TranslateHeaderView.
            pullrefresh.setHeaderView(new TranslateHeaderView(getActivity(),linearLayoutForChild));
        }

        // Placeholder "0/0" text shown until setDataForView supplies real counts.
        knowledgeGot.setText(new SpanUtils().append("知识点掌握进度：").append("0").setForegroundColor(ContextCompat.getColor(getActivity(),R.color.color_ff6f26)).append("/").append("0").create());
        click(tvTifeng, o -> interactiveListener.onInteractive("gotoimprovescoreactivity", null));
        click(tvMaster, o -> interactiveListener.onInteractive("gotogotomasteractivity", null));
        click(filter, o -> interactiveListener.onInteractive("showpopupwindow", null));
        click(tvToday, o -> {
            // Colours are reset before the event is sent and the chosen tab is highlighted last;
            // without this order a second tab would stay orange.
            clearTextColor();
            interactiveListener.onInteractive("today", null);
            tvToday.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff6f26));
        });
        click(tvYestarday, o -> {
            clearTextColor();
            interactiveListener.onInteractive("yesterday", null);
            tvYestarday.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff6f26));
        });
        click(tvSevenDay, o -> {
            clearTextColor();
            interactiveListener.onInteractive("seven", null);
            tvSevenDay.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff6f26));
        });
    }

    /**
     *
     * @param studentAnalysis 整体数据
     * @param isSingDay 是否是单天
     * @param isSingSubject 是否是单科
     */
    public void setDataForStudyAnalysis(StudentAnalysis studentAnalysis, boolean isSingDay, boolean isSingSubject){
        // Same one-time pull-limit setup as setDataForView, repeated because this setter may be
        // the first call after layout.
        if (expandBg.getHeight()>0&&!isSetHeight){
            isSetHeight=true;
            if(Global.loginType==1){
                pullrefresh.setPullLimitDistance(expandBg.getHeight());
            }else {
                pullrefresh.setPullLimitDistance(expandBg.getHeight() - getActivity().getResources().getDimensionPixelOffset(R.dimen.common_actionbar_size) - DisplayUtils.getStatusBarHeight());
            }
        }
        // Every block is hidden first; each branch below re-shows only its own views, so blocks
        // left over from the previous mode never remain visible.
        hideAll();
        // Null fields are replaced with "0" in the passed object itself, so the parsing and
        // setText calls below get a number; the change is visible to the caller.
        if(null==studentAnalysis.learnTime){
            studentAnalysis.learnTime="0";
        }if(null==studentAnalysis.practiceNum){
            studentAnalysis.practiceNum="0";
        }if(null==studentAnalysis.wrongNum){
            studentAnalysis.wrongNum="0";
        }if(null==studentAnalysis.accuracy){
            studentAnalysis.accuracy="0";
        }if(null==studentAnalysis.classAccuracy){
            studentAnalysis.classAccuracy="0";
        }if(null==studentAnalysis.classMaxAccuracy){
            studentAnalysis.classMaxAccuracy="0";
        }if(null==studentAnalysis.learnTimeToday){
            studentAnalysis.learnTimeToday="0";
        }if(null==studentAnalysis.learnTimeAvg){
            studentAnalysis.learnTimeAvg="0";
        }if(null==studentAnalysis.learnTimeMax){
            studentAnalysis.learnTimeMax="0";
        }if(null==studentAnalysis.studyTime){
            studentAnalysis.studyTime="0";
        }
        // A literal "null" string is also treated as zero, but only for these two fields.
        if(studentAnalysis.accuracy.equals("null")){
            studentAnalysis.accuracy="0";
        } if(studentAnalysis.learnTimeAvg.equals("null")){
            studentAnalysis.learnTimeAvg="0";
        }
        // Shows the total seconds as rounded minutes; the single-day multi-subject branch
        // overwrites this with a per-subject sum.
        tvTime.setText(dealWithTime(studentAnalysis.learnTime));//学习时间
        tvStudyNumber.setText(studentAnalysis.practiceNum);
        tvErrorNumber.setText(studentAnalysis.wrongNum);
        List<StudentAnalysis.TrendBean>trend=studentAnalysis.trend;
        if (isSingDay){
            tvCorrectLabel.setVisibility(View.VISIBLE);
            tvCorrectLabel.setText("习题正确率");
            tvStudyTimeLabel.setText("学习时间");
            if (isSingSubject){
                singleZhengQue.setVisibility(View.VISIBLE);
                tvStudyTimeLabel.setVisibility(View.VISIBLE);
                // Accuracies are 0–1 ratios: the label rounds through dealWithFLoat while the bar
                // takes ratio × 100 truncated, e.g. 0.75 gives "75%" and progress 75 of 100.
                Float accuracy = Float.valueOf(studentAnalysis.accuracy);
                Float classAccuracy = Float.valueOf(studentAnalysis.classAccuracy);
                Float classMaxAccuracy = Float.valueOf(studentAnalysis.classMaxAccuracy);
                tvSingleToday.setText(dealWithFLoat(studentAnalysis.accuracy) + "%");
                progressbarToday.setMax(100);
                progressbarToday.setProgress((int) (accuracy * 100));
                tvSingleClassAvg.setText(dealWithFLoat(studentAnalysis.classAccuracy) + "%");
                progressbarAvgClass.setMax(100);
                progressbarAvgClass.setProgress((int) (classAccuracy * 100));
                tvSingleClassMax.setText(dealWithFLoat(studentAnalysis.classMaxAccuracy) + "%");
                progressbarClassMax.setMax(100);
                progressbarClassMax.setProgress((int) (classMaxAccuracy * 100));
                //历史时间
                singleTime.setVisibility(View.VISIBLE);
                tvStudyTimeLabel.setVisibility(View.VISIBLE);
                ivSingleTodayTime.setText(dealWithTime(studentAnalysis.learnTimeToday));
                // All three time bars share learnTimeMax as their maximum, so today and the
                // average are drawn against the historical maximum; e.g. max 3600 and today 1800
                // fill half.
                progressbarSingleTimeToday.setMax((int) Float.parseFloat(studentAnalysis.learnTimeMax));
                progressbarSingleTimeToday.setProgress((int) Float.parseFloat(studentAnalysis.learnTimeToday));
                ivSingleAvgHistory.setText(dealWithTime(studentAnalysis.learnTimeAvg));
                progressbarSingleHistory.setMax((int) Float.parseFloat(studentAnalysis.learnTimeMax));
                progressbarSingleHistory.setProgress((int) Float.parseFloat(studentAnalysis.learnTimeAvg));
                tvHistoryMax.setText(dealWithTime(studentAnalysis.learnTimeMax));
                int progressMax = (int) Float.parseFloat(studentAnalysis.learnTimeMax);
                progressbarSingHistoryMax.setMax(progressMax);
                // The maximum bar is always drawn full, since its progress equals its own maximum.
                progressbarSingHistoryMax.setProgress(progressMax);
            }else {
                if (studentAnalysis.learnTimeBySubject!=null &&studentAnalysis.learnTimeBySubject.size()>0){
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    llMuliTime.setVisibility(View.VISIBLE);
                    List<PieChartView.PieceDataHolder>pieceDataHolders=new ArrayList<>();
                    int totalTime = 0 ;
                    // Every entry adds to totalTime, but only the ids "sx", "yw" and "yy" get a
                    // slice, each with a fixed colour; other ids count toward the total without
                    // appearing in the pie.
                    for (StudentAnalysis.LearnTimeBySubjectBean learnTimeBySubjectBean:studentAnalysis.learnTimeBySubject) {
                        String  minute = dealWithTimeNoTV(learnTimeBySubjectBean.second);
                        if (learnTimeBySubjectBean.id.equals("sx")){
                            // Slice size uses raw seconds, and the label uses the rounded minutes;
                            // Integer.valueOf needs an integer string here.
                            pieceDataHolders.add(new PieChartView.PieceDataHolder(Integer.valueOf(learnTimeBySubjectBean.second),0xFF85B1FF,minute));
                        }else if ("yw".equals(learnTimeBySubjectBean.id)){
                            pieceDataHolders.add(new PieChartView.PieceDataHolder(Integer.valueOf(learnTimeBySubjectBean.second),0xFFFF9785,minute));
                        }else if ("yy".equals(learnTimeBySubjectBean.id)){
                            pieceDataHolders.add(new PieChartView.PieceDataHolder(Integer.valueOf(learnTimeBySubjectBean.second),0xFFFCDE83,minute));
                        }
                        totalTime+=dealWithTimeNoTVWithOutString(learnTimeBySubjectBean.second);
                    }
                    // The total is the sum of per-subject rounded minutes converted back to
                    // seconds, e.g. 30 s and 90 s give 1 + 2 = 3 min, so "180" shows as "3min".
                    tvTime.setText(dealWithTime(totalTime*60+""));
                    // With no recognised subject, three equal weight-1 slices labelled "0min" are
                    // drawn so the pie is not empty.
                    if (pieceDataHolders.size()==0){
                        pieceDataHolders.add(new PieChartView.PieceDataHolder(1,0xFF85B1FF,"0min"));
                        pieceDataHolders.add(new PieChartView.PieceDataHolder(1,0xFFFF9785,"0min"));
                        pieceDataHolders.add(new PieChartView.PieceDataHolder(1,0xFFFCDE83,"0min"));
                    }
                    pieStudyChart.setData(pieceDataHolders);
                }else {
                    // With no per-subject data at all, the same three equal placeholder slices are
                    // drawn.
                    llMuliTime.setVisibility(View.VISIBLE);
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    List<PieChartView.PieceDataHolder> pieceDataHolders = new ArrayList<>();
                    pieceDataHolders.add(new PieChartView.PieceDataHolder(1,0xFF85B1FF,"0min"));
                    pieceDataHolders.add(new PieChartView.PieceDataHolder(1,0xFFFF9785,"0min"));
                    pieceDataHolders.add(new PieChartView.PieceDataHolder(1,0xFFFCDE83,"0min"));
                    pieStudyChart.setData(pieceDataHolders);
                }
                rlSingleDayMultiSubject.setVisibility(View.VISIBLE);
                Float accuracy = Float.valueOf(studentAnalysis.accuracy);
                Float classAccuracy = Float.valueOf(studentAnalysis.classAccuracy);
                stuCorrect.setBottomText("学生情况");
                // The ring progress is the rounded whole percent, e.g. "0.856" gives 86.
                stuCorrect.setProgress(dealWithFLoatWithInt(studentAnalysis.accuracy));
                classCorrect.setBottomText("全班平均");
                classCorrect.setProgress(dealWithFLoatWithInt(studentAnalysis.classAccuracy));
            }

        }else {
            //这块表示多天的折线图
            if (trend!=null&&trend.size()>0){
                llCorrectMuliDay.setVisibility(View.VISIBLE);
                llMoreDayMulityTime.setVisibility(View.VISIBLE);
                tvStudyTimeLabel.setVisibility(View.VISIBLE);
                tvCorrectLabel.setVisibility(View.VISIBLE);
                tvCorrectLabel.setText("习题正确率(%)");
                tvStudyTimeLabel.setText("学习时间(分)");
                // 以每天的日期为（x坐标），学生和班级平均的正确率、学习时间为（y坐标），分别形成折线
                List<LineChartView.Data> childeData=new ArrayList<>();/** 学生数据 */
                List<LineChartView.Data> classData=new ArrayList<>();/** 班级数据  */
                List<LineChartView.Data> childeTimeData=new ArrayList<>();/** 学生时间数据 */
                List<LineChartView.Data> classTimeData=new ArrayList<>();/** 班级时间数据 */
                List<String>timeData=new ArrayList<>();/** 表格时间数据 */
                // Without a startTime, timeData stays empty, the loop adds nothing and both charts
                // receive empty series.
                if(studentAnalysis.startTime!=null && !studentAnalysis.startTime.isEmpty()){
                    // The first date list uses the YYYYMMDD output format so that its entries can
                    // be compared with trendBean.date strings.
                    timeData = TimeUtils.getFetureDays( 7, studentAnalysis.startTime, TimeUtils.YYYYMMDD, TimeUtils.YYYYMMDD);
                }
                //准备数据，横坐标是时间，然后纵坐标是时间对应的正确率
                for (int i = 0; i < timeData.size(); i++) {
                    boolean hasSameData=false;//是否在之前的数据中找到了
                    // Every trend entry matching the date appends a point to all four series, so
                    // the series stay aligned with timeData only if each date occurs at most once
                    // in trend.
                    for(StudentAnalysis.TrendBean trendBean:trend){
                        if(trendBean.date.equals(timeData.get(i))){
                            hasSameData=true;
                            // Accuracy ratio × 100 truncated, e.g. 0.756 gives 75.
                            int value = (int) (Float.valueOf(trendBean.accuracy)*100);
                            LineChartView.Data data=new LineChartView.Data(value);
                            childeData.add(data);

                            int valueClass = (int) (Float.valueOf(trendBean.avgAccuracy)*100);
                            LineChartView.Data dataClass=new LineChartView.Data(valueClass);
                            classData.add(dataClass);

                            // Seconds are rounded up to minutes, e.g. 130 s gives ceil(2.17) = 3.
                            int timeValue=(int)Math.ceil(Float.parseFloat(trendBean.learnTime)/60);
                            LineChartView.Data timedate=new LineChartView.Data(timeValue);
                            childeTimeData.add(timedate);

                            int classTimeValue=(int)Math.ceil(Float.parseFloat(trendBean.avgLearnTime)/60);
                            LineChartView.Data classtimedate=new LineChartView.Data(classTimeValue);
                            classTimeData.add(classtimedate);

                        }
                    }
                    // A date with no trend entry still gets a zero point in every series, so each
                    // series has one point per date.
                    if(!hasSameData){
                        int value = 0;
                        LineChartView.Data data=new LineChartView.Data(value);
                        childeData.add(data);
                        childeTimeData.add(data);

                        int valueClass = 0;
                        LineChartView.Data dataClass=new LineChartView.Data(valueClass);
                        classData.add(dataClass);
                        classTimeData.add(dataClass);
                    }
                }
                // The list is rebuilt in MMDOTDD format purely for the axis labels, after the
                // YYYYMMDD list has been used for matching.
                if (studentAnalysis.startTime!=null && !studentAnalysis.startTime.isEmpty()) timeData = TimeUtils.getFetureDays( 7, studentAnalysis.startTime, TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD);
                // The accuracy chart gets a fixed maximum of 100 because its points are percents;
                // the time chart is given no maximum.
                pieStudyCorrectChart.setData(childeData,classData,timeData,100);
                pieStudyTimeChart.setData(childeTimeData,classTimeData,timeData);
                pieStudyCorrectChart.playAnim();
                pieStudyTimeChart.playAnim();
            }else {
                //这块还是会有服务器给回来的时间数据，但是没有内部数据，那么设置为0
                llCorrectMuliDay.setVisibility(View.VISIBLE);
                llMoreDayMulityTime.setVisibility(View.VISIBLE);
                tvStudyTimeLabel.setVisibility(View.VISIBLE);
                tvCorrectLabel.setVisibility(View.VISIBLE);
                tvCorrectLabel.setText("习题正确率(%)");
                tvStudyTimeLabel.setText("学习时间(分)");
                List<LineChartView.Data> childeData=new ArrayList<>();/** 学生数据 */
                List<LineChartView.Data> classData=new ArrayList<>();/** 班级数据  */
                List<LineChartView.Data> childeTimeData=new ArrayList<>();/** 学生时间数据 */
                List<LineChartView.Data> classTimeData=new ArrayList<>();/** 班级时间数据 */
                List<String>timeData=new ArrayList<>();/** 表格时间数据 */
                if(studentAnalysis.startTime!=null && !studentAnalysis.startTime.isEmpty()){
                    timeData = TimeUtils.getFetureDays( 7, studentAnalysis.startTime, TimeUtils.YYYYMMDD, TimeUtils.YYYYMMDD);
                }
                for (int i = 0; i < timeData.size(); i++) {
                    LineChartView.Data data=new LineChartView.Data(0);
                    classData.add(data);
                    childeData.add(data);
                    childeTimeData.add(data);
                    classTimeData.add(data);
                }
                if (studentAnalysis.startTime!=null && !studentAnalysis.startTime.isEmpty()) timeData = TimeUtils.getFetureDays( 7, studentAnalysis.startTime, TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD);
                pieStudyCorrectChart.setData(childeData,classData,timeData,100);
                pieStudyTimeChart.setData(childeTimeData,classTimeData,timeData);
                pieStudyCorrectChart.playAnim();
                pieStudyTimeChart.playAnim();
            }
        }
    }

    /**
     * Hides every mode-specific block plus both section labels; the number tiles and header are
     * left as they are.
     */
    public void hideAll() {
        singleZhengQue.setVisibility(View.GONE);
        rlSingleDayMultiSubject.setVisibility(View.GONE);
        llCorrectMuliDay.setVisibility(View.GONE);
        tvCorrectLabel.setVisibility(View.GONE);
        llMuliTime.setVisibility(View.GONE);
        singleTime.setVisibility(View.GONE);
        llMoreDayMulityTime.setVisibility(View.GONE);
        tvStudyTimeLabel.setVisibility(View.GONE);
    }

    public void setCenterText(String subjectName) {
        // Appends "学习情况" to the subject name for the centre title.
        tvCurrent.setText(subjectName + "学习情况");
    }

    /**
     * Rounds a 0–1 ratio to two decimals with HALF_UP, then scales it to a whole percent string,
     * e.g. "0.856" → 0.86 → "86"; input must parse as a float.
     */
    public String dealWithFLoat(String currentFloat){
        Float accuracyFlaot=Float.valueOf(currentFloat);
        Float curentFloat = new BigDecimal(accuracyFlaot.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        String currentNumber = String.valueOf((int) (curentFloat * 1000 / 10));
        return currentNumber;
    }

    /**
     * Same rounding as dealWithFLoat but returns an int for the progress rings, e.g. "0.125" →
     * 0.13 → 13.
     */
    public int dealWithFLoatWithInt(String currentFloat){
        Float accuracyFlaot=Float.valueOf(currentFloat);
        Float curentFloat = new BigDecimal(accuracyFlaot.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        int currentNumber = (int) (curentFloat * 1000 / 10);
        return currentNumber;
    }

    /**
     * Puts all three day tabs back to the grey colour before one is highlighted.
     */
    public void clearTextColor(){
        tvToday.setTextColor(ContextCompat.getColor(getActivity(),R.color.common_666666));
        tvYestarday.setTextColor(ContextCompat.getColor(getActivity(),R.color.common_666666));
        tvSevenDay.setTextColor(ContextCompat.getColor(getActivity(),R.color.common_666666));
    }
    public SpannableStringBuilder dealWithTime(String time){
        SpannableStringBuilder builder;
        // A null or empty time yields just the "min" unit with no number.
        if (null==time||time.isEmpty()){
            builder = new SpanUtils().append("").append("min").setFontSize(12, true)
                    .create();
            return builder;
        }
        // Input is in seconds and may carry decimals, which are truncated, e.g. "90.7" counts as
        // 90 seconds.
        float weight = Float.parseFloat(time);//给定的时间是秒
        int count=(int)weight;
        int hour=0;
        int minute=0;
        // Any count from 1 to 60 seconds shows as 1 minute, and 0 shows as "0min".
        if (count<=60&&count>0){
             minute=1;
        }else {
            // Otherwise seconds round up to whole minutes, then 60 or more minutes split into
            // hours, e.g. 3725 → 62 remainder 5 → 63 → 1 h 3 min.
            minute = count/60;
            if (count%60>0){
                minute++;
            }
            if (minute>=60){
                hour=minute/60;
                minute=minute%60;
            }
        }
        // The hour part appears only when non-zero, so 3725 renders as "1h3min" and 45 as "1min",
        // with the units set at font size 12.
        if (hour>0){
            builder = new SpanUtils().append(""+hour).append("h").setFontSize(12, true).append(""+minute).append("min").setFontSize(12, true)
                    .create();
        }else {
            builder = new SpanUtils().append(""+minute).append("min").setFontSize(12, true)
                    .create();
        }
        return builder;
    }
    /**
     * Plain-string form of dealWithTime for pie labels, e.g. "3725" gives "1h3min"; the count is
     * read with Integer.valueOf, so an input with decimals throws.
     */
    public String dealWithTimeNoTV(String time){
        Float.valueOf(time);
        int count=Integer.valueOf(time);
        int hour=0;
        int minute=0;
        if (count<=60&&count>0){
            minute=1;
        }else {
            minute = count/60;
            if (count%60>0){
                minute++;
            }
            if (minute>=60){
                hour=minute/60;
                minute=minute%60;
            }
        }
        if (hour>0){
            return hour+"h"+minute+"min";
        }else {
            return minute+"min";
        }
    }

    /**
     * Same rounding as dealWithTime, returned as the total number of minutes.
     * For 3725 s this gives 63. The input must be an integer string, because
     * Integer.valueOf throws on "12.5".
     */
    public int dealWithTimeNoTVWithOutString(String time){
        int count=Integer.valueOf(time);
        int hour=0;
        int minute=0;
        // Zero seconds stays 0, and 1 to 60 seconds counts as 1 minute.
        if (count<=60&&count>0){
            minute=1;
        }else {
            minute = count/60;
            if (count%60>0){
                minute++;
            }
            if (minute>=60){
                hour=minute/60;
                minute=minute%60;
            }
        }
        return hour*60+minute;
    }

    /**
     * Highlights the today tab without sending an interactive event, to reset the visual selection
     * only.
     */
    public void resetDay() {
        clearTextColor();
        tvToday.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff6f26));
    }
    /**
     * Header view for the pull layout that shows nothing itself but changes a bar's alpha as the
     * pull percentage changes.
     */
    class TranslateHeaderView extends PullRefreshView {
        private View needHideView;
        /**
         * Starts true, so the first pull change in range makes the view transparent.
         */
        private boolean isHide=true;
        private float prePercent=0;
        public TranslateHeaderView(Context context,View needHideView) {
            super(context);
            this.needHideView = needHideView;
            // The header is fully transparent, so only its effect on needHideView is visible.
            setBackgroundColor(0x00000000);
        }

        @Override
        public void onPullChange(float percent) {
            super.onPullChange(percent);
            // Alpha is changed only while percent is within 0–1; it is 0 when the previous call
            // had pulled further than the one before it, otherwise 1.
            if(percent>=0 && percent <=1){
                needHideView.setAlpha(isHide?0:1);
                isHide = !isHide;
            }
            // Records the direction for the next call, e.g. percents 0.2, 0.5, 0.3, 0.1 give
            // alphas 0, 0, 0, 1, since each alpha reflects the change seen on the previous call.
            isHide=percent>prePercent;
            prePercent=percent;
        }

        @Override
        protected int contentView() {
            return R.layout.refresh_view;
        }
    }

    public void showShadow(boolean isShow){
        shadow.setVisibility(View.GONE);
    }
}
