/*
 * Drives the growth report screen. Views are bound with ButterKnife in initWidget, and taps on the
 * subject header and the master link go out through interactiveListener. setView fills the page
 * from a PagerReport: it replaces empty report fields with "0", calls hideAll, then reveals one
 * layout chosen by the single-subject and single-day flags. That layout is either accuracy and
 * time bars, two line charts over seven date slots, or a subject pie with two circular gauges.
 * showAllType opens a three-column subject picker below topLine and posts the chosen subject on
 * RxBus as a selectonetype event. The remaining helpers turn a seconds value into rounded-up
 * minutes or an h/min label, and a fraction into a whole percent.
 */
package com.daltaria.exue_parent.ui.growthtrack.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.exue_parent.ui.growthtrack.model.AllSubjectType;
import com.daltaria.exue_parent.ui.growthtrack.model.KnowledgeDto;
import com.daltaria.exue_parent.ui.growthtrack.model.PagerReport;
import com.daltaria.exue_parent.ui.growthtrack.model.SubjectLearnTimeBean;
import com.daltaria.exue_parent.ui.growthtrack.model.TrendBean;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.chart.CIrcleProgress;
import com.daltaria.uilibrary.chart.LineChartView;
import com.daltaria.uilibrary.chart.PieChartView;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.popupwindow.EasyPopup;
import com.daltaria.xiaoxin.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GrowthDailyPagerActivityDelegate extends BaseAppDelegate {
    /**
     * Knowledge progress bar. Its id, like rv_list in the popup, comes from the com.daltaria.im R
     * class rather than this module's R.
     */
    @BindView(com.daltaria.im.R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.knowledge_got)
    TextView knowledgeGot;
    @BindView(R.id.tv_choose_subject)
    TextView tvChooseSubject;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.top_line)
    View topLine;
    /**
     * Mask image shown while the subject popup is open and hidden again by the popup's dismiss
     * listener.
     */
    @BindView(R.id.iv_zhe_zhao)
    ImageView ivzhezhao;
    @BindView(R.id.ll_correct_muli_day)
    LinearLayout llCorrectMuliDay;
    @BindView(R.id.class_correct)
    CIrcleProgress classCorrect;
    @BindView(R.id.stu_correct)
    CIrcleProgress stuCorrect;
    @BindView(R.id.tv_study_time_label)
    TextView tvStudyTimeLabel;
    @BindView(R.id.ll_more_day_mulity_time)
    LinearLayout llMoreDayMulityTime;
    @BindView(R.id.pie_study_chart)
    PieChartView pieStudyChart;
    @BindView(R.id.rl_single_day_multi_subject)
    RelativeLayout rlSingleDayMultiSubject;
    @BindView(R.id.tv_study_number_label)
    TextView tvStudyNumberLabel;
    @BindView(R.id.tv_error_number_label)
    TextView tvErrorNumberLabel;
    @BindView(R.id.rl_study_time)
    RelativeLayout rlStudyTime;
    @BindView(R.id.rl_study_number)
    RelativeLayout rlStudyNumber;
    @BindView(R.id.rl_study_error_number)
    RelativeLayout rlStudyErrorNumber;
    @BindView(R.id.tv_time_label)
    TextView tvTimeLabel;
    @BindView(R.id.tv_current_)
    TextView tvCurrent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_study_number)
    TextView tvStudyNumber;
    @BindView(R.id.tv_error_number)
    TextView tvErrorNumber;
    @BindView(R.id.progressbar_class_max)
    ProgressBar progressbarClassMax;
    @BindView(R.id.progressbar_avg_class)
    ProgressBar progressbarAvgClass;
    @BindView(R.id.progressbar_today)
    ProgressBar progressbarToday;
    @BindView(R.id.progressbar_single_history)
    ProgressBar progressbarSingleHistory;
    @BindView(R.id.progressbar_sing_history_max)
    ProgressBar progressbarSingHistoryMax;

    /**
     * Despite the pie prefix, this is a line chart; the multi-day branches feed it per-slot
     * learning minutes for the child and the class.
     */
    @BindView(R.id.pie_study_time_chart)
    LineChartView pieStudyTimeChart;

    /**
     * Line chart that the multi-day branches feed with per-slot accuracy percentages, with 100
     * passed as its top value.
     */
    @BindView(R.id.pie_study_correct_chart)
    LineChartView pieStudyCorrectChart;
    @BindView(R.id.single_time)
    LinearLayout singleTime;
    @BindView(R.id.single_zheng_que)
    LinearLayout singleZhengQue;
    @BindView(R.id.ll_muli_time)
    LinearLayout llMuliTime;
    @BindView(R.id.tv_single_class_avg)
    TextView tvSingleClassAvg;
    @BindView(R.id.tv_single_today)
    TextView tvSingleToday;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.progressbar_single_time_today)
    ProgressBar progressbarSingleTimeToday;
    @BindView(R.id.iv_single_today_time)
    TextView ivSingleTodayTime;
    @BindView(R.id.tv_history_max)
    TextView tvHistoryMax;
    @BindView(R.id.tv_single_class_max)
    TextView tvSingleClassMax;
    @BindView(R.id.iv_single_avg_history)
    TextView ivSingleAvgHistory;
    @BindView(R.id.tv_correct_label)
    TextView tvCorrectLabel;
    /**
     * Range type from the last setView call: "0" selects the seven-day timeline, and any other
     * value selects the month timeline.
     */
    String currentType;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_daily_page;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must come before initView, which registers click handlers on the bound views;
        // before binding those fields are still null.
        ButterKnife.bind(this, getRootView());
        initView();

    }

    /**
     * Holds the popup most recently built by showAllType; each call replaces it with a new
     * instance.
     */
    EasyPopup allTypePopup;
    /**
     * Mode flags copied from the last setView call.
     */
    boolean isSingSubject;
    boolean isSingleDay;
    private void initView() {
        // The tap only raises an interactive event. Opening the picker needs the subject list and
        // the current subject, which showAllType takes as arguments and this delegate does not
        // store.
        click(tvChooseSubject, o -> interactiveListener.onInteractive("GrowthDailyPagerActivity.clickalltype", null));

        click(tvMaster, o -> {
            interactiveListener.onInteractive("gotomaster", null);
        });
    }


    /**
     * Builds a fresh popup and adapter on every call. It flips the arrow to its open icon and
     * shows the mask; the dismiss listener restores both, whether the popup closes from an outside
     * tap or from a selection.
     */
    public void showAllType(final List<AllSubjectType> allSubjectTypes, final AllSubjectType
            currentSubject) {
        ivArrow.setImageResource(R.mipmap.icon_shouqi);
        ivzhezhao.setVisibility(View.VISIBLE);
        // Focus and outside taps are enabled, so tapping outside closes the popup and runs the
        // dismiss listener. The width spans the screen.
        allTypePopup = new EasyPopup(getActivity())
                .setContentView(R.layout.growth_track_all_type)
                .setFocusAndOutsideEnable(true)       //设置是否获取焦点及外部点击事件是否响应
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivArrow.setImageResource(R.mipmap.icon_xiala);
                        ivzhezhao.setVisibility(View.GONE);
                    }
                })
                .setWidth(DisplayUtils.getScreenWidth())
                .setHeight(DisplayUtils.getHeight(topLine, topLine, true))
                .createPopup();
        LinearLayout view = allTypePopup.getView(R.id.ll_main_popup);
        RecyclerView recyclerView = allTypePopup.getView(com.daltaria.im.R.id.rv_list);
        // Subjects are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        CommonRecyclerAdapter<AllSubjectType> adapter = new CommonRecyclerAdapter<AllSubjectType>(getActivity(), R.layout.growth_type_item, allSubjectTypes) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, final AllSubjectType item, final int position) {
                TextView name = (TextView) helper.getView(R.id.name);
                name.setText(item.subjectName);
                // The current subject is matched by name, not by object identity, so every entry
                // whose name equals currentSubject's is highlighted.
                if (item.subjectName.equals(currentSubject.subjectName)) {
                    name.setBackgroundResource(R.drawable.round_rect_shape_200_stroke_ff7025);
                    name.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6f26));
                } else {
                    name.setBackgroundResource(R.drawable.round_rect_shape_200_stroke_dddddd);
                    name.setTextColor(ContextCompat.getColor(mContext, R.color.common_333333));
                }
                click(helper.getView(R.id.name), o -> {
                    // Tapping the subject that is already selected does nothing and leaves the
                    // popup open. Any other subject updates both header texts, posts an event
                    // carrying the position and item, then dismisses.
                    if (!item.subjectName.equals(currentSubject.subjectName)) {
                        Event event = new Event("GrowthDailyPagerActivity.selectonetype");
                        event.position = position;
                        event.object = item;
                        tvCurrent.setText(item.subjectName + "学习情况");
                        tvChooseSubject.setText(item.subjectName);
                        RxBus.getDefault().post(event);
                        // This icon is set just before dismiss, but the dismiss listener then
                        // switches it to icon_xiala, so icon_xiala is the one left showing.
                        ivArrow.setImageResource(R.mipmap.icon_shouqi);
                        allTypePopup.dismiss();

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The popup drops down anchored below topLine, the same view whose height call sizes it.
        allTypePopup.showAsDropDown(topLine);
    }

    /**
     * Stores the mode flags, then normalises the report. Every empty string field becomes "0" and
     * a missing knowledgeDTO becomes 0 of 0, so the Float parses below never receive an empty
     * string. The PagerReport passed in is modified in place.
     */
    public void setView(PagerReport pagerReport, boolean isSingleSubject, boolean isSingleDay, String
            type) {
        this.currentType = type;
        this.isSingSubject = isSingleSubject;
        this.isSingleDay = isSingleDay;
        if (StringUtils.isEmpty(pagerReport.studyTime)) {
            pagerReport.studyTime = "0";
        }
        // The total time is shown from studyTime here. The comprehensive single-day branch with
        // subject data overwrites it later with its own sum.
        tvTime.setText(dealWithTime(pagerReport.studyTime));
        if (StringUtils.isEmpty(pagerReport.questionNum)) {
            pagerReport.questionNum = "0";
        }
        if (StringUtils.isEmpty(pagerReport.errorNum)) {
            pagerReport.errorNum = "0";
        }
        if (pagerReport.knowledgeDTO == null) {
            KnowledgeDto knowledgeDto = new KnowledgeDto();
            knowledgeDto.setGot(0);
            knowledgeDto.setTotal(0);
            pagerReport.knowledgeDTO = knowledgeDto;
        }
        if (StringUtils.isEmpty(pagerReport.accuracy)) {
            pagerReport.accuracy = "0";
        }
        if (StringUtils.isEmpty(pagerReport.classAccuracy)) {
            pagerReport.classAccuracy = "0";
        }
        if (StringUtils.isEmpty(pagerReport.classMaxAccuracy)) {
            pagerReport.classMaxAccuracy = "0";
        }
        if (StringUtils.isEmpty(pagerReport.learnTimeToday)) {
            pagerReport.learnTimeToday = "0";
        }
        if (StringUtils.isEmpty(pagerReport.learnTimeMax)) {
            pagerReport.learnTimeMax = "0";
        }
        if (StringUtils.isEmpty(pagerReport.learnTimeAvg)) {
            pagerReport.learnTimeAvg = "0";
        }
        tvStudyNumber.setText(pagerReport.questionNum);
        tvErrorNumber.setText(pagerReport.errorNum);
        knowledgeGot.setText(new SpanUtils()
                .append("知识点掌握进度：").append("" + pagerReport.knowledgeDTO.getGot())
                .setForegroundColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26))
                .append("/").append("" + pagerReport.knowledgeDTO.getTotal())
                .create());
        // The knowledge counts go through string concatenation and Float.parseFloat before the int
        // cast. A total of 0 gives a bar whose max is 0.
        progressbar.setMax((int) Float.parseFloat("" + pagerReport.knowledgeDTO.getTotal()));
        progressbar.setProgress((int) Float.parseFloat("" + pagerReport.knowledgeDTO.getGot()));
        // All mode-specific sections are hidden first, so views from a previous mode do not stay
        // visible when the flags change between calls.
        hideAll();
        if (isSingleSubject) {
            //单科
            if (isSingleDay) {
                // Single subject, single day: three accuracy bars on a 0 to 100 scale and three
                // learning-time bars.
                tvStudyTimeLabel.setText("学习时间");
                tvCorrectLabel.setText("习题正确率");
                //单科单日
                singleZhengQue.setVisibility(View.VISIBLE);
                // Accuracies are fractions. The text for 0.856 reads "86%" because dealWithFLoat
                // rounds to two places first, while the bar takes (int)(0.856 * 100) = 85 with no
                // rounding.
                Float accuracy = Float.valueOf(pagerReport.accuracy);
                Float classAccuracy = Float.valueOf(pagerReport.classAccuracy);
                Float classMaxAccuracy = Float.valueOf(pagerReport.classMaxAccuracy);
                tvSingleToday.setText(dealWithFLoat(pagerReport.accuracy)+"%");
                progressbarToday.setMax(100);
                progressbarToday.setProgress((int) (accuracy * 100));

                tvSingleClassAvg.setText(dealWithFLoat(pagerReport.classAccuracy)+"%");
                progressbarAvgClass.setMax(100);
                progressbarAvgClass.setProgress((int) (classAccuracy * 100));

                tvSingleClassMax.setText(dealWithFLoat(pagerReport.classMaxAccuracy)+"%");
                progressbarClassMax.setMax(100);
                progressbarClassMax.setProgress((int) (classMaxAccuracy * 100));

                tvStudyTimeLabel.setVisibility(View.VISIBLE);
                singleTime.setVisibility(View.VISIBLE);
                ivSingleTodayTime.setText(dealWithTime(pagerReport.learnTimeToday));
                // All three time bars use learnTimeMax as their max so their lengths can be
                // compared. The history-max bar is therefore full whenever that max is above zero,
                // and today at 300 s against a 600 s max fills half.
                progressbarSingleTimeToday.setMax((int) Float.parseFloat(pagerReport.learnTimeMax));
                progressbarSingleTimeToday.setProgress((int) Float.parseFloat(pagerReport.learnTimeToday));
                ivSingleAvgHistory.setText(dealWithTime(pagerReport.learnTimeAvg));
                progressbarSingleHistory.setMax((int) Float.parseFloat(pagerReport.learnTimeMax));
                progressbarSingleHistory.setProgress((int) Float.parseFloat(pagerReport.learnTimeAvg));
                tvHistoryMax.setText(dealWithTime(pagerReport.learnTimeMax));
                progressbarSingHistoryMax.setMax((int) Float.parseFloat(pagerReport.learnTimeMax));
                progressbarSingHistoryMax.setProgress((int) Float.parseFloat(pagerReport.learnTimeMax));
            } else {
                tvStudyTimeLabel.setText("学习时间(分)");
                tvCorrectLabel.setText("习题正确率(%)");
                //单科多日
                List<TrendBean> trend = pagerReport.trend;
                if (trend != null && trend.size() > 0) {
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    llCorrectMuliDay.setVisibility(View.VISIBLE);
                    final List<LineChartView.Data> childeData = new ArrayList<>();
                    List<LineChartView.Data> classData = new ArrayList<>();
                    final List<LineChartView.Data> childeTimeData = new ArrayList<>();
                    List<LineChartView.Data> classTimeData = new ArrayList<>();
                    List<String> timeData = new ArrayList<>();

                    // Builds the matching keys in YYYYMMDD, the format the trend dates are
                    // compared with. Type "0" asks TimeUtils for seven dates from startTime.
                    // Otherwise the slots are startTime, the dates at offsets 4, 9, 14, 19 and 24
                    // from it, and the last day of its month: seven in all. With no startTime the
                    // list stays empty and the charts get no points.
                    if (type.equals("0")) {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData = TimeUtils.getFetureDays(7, pagerReport.startTime, TimeUtils
                                    .YYYYMMDD, TimeUtils.YYYYMMDD);
                        }

                    } else {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData.add(pagerReport.startTime);
                            for (int i = 1; i <= 5; i++) {
                                String time1 = TimeUtils.getFetureDate(i * 5 - 1, pagerReport
                                        .startTime, TimeUtils.YYYYMMDD, TimeUtils.YYYYMMDD);
                                timeData.add(time1);
                            }
                            String lastDaysOfMonth = TimeUtils.getLastDaysOfMonth(pagerReport
                                    .startTime,TimeUtils
                                    .YYYYMMDD,TimeUtils
                                    .YYYYMMDD);
                            timeData.add(lastDaysOfMonth);
                        }
                    }

                    // Each slot scans the whole trend list. A matching bean adds one point to each
                    // of the four series, and a slot with no match gets zeros, which keeps the
                    // series aligned with the labels. Two beans with the same date would add two
                    // points for that slot.
                    for (int i = 0; i < timeData.size(); i++) {
                        boolean hav = false;
                        for (TrendBean trendBean : trend) {
                            if (trendBean.date.equals(timeData.get(i))) {
                                hav = true;
                                // Empty fields are set to "0" on the bean itself, so the parses
                                // below do not fail on empty strings.
                                trendBean.accuracy = StringUtils.isEmpty(trendBean.accuracy) ? "0" : trendBean.accuracy;
                                trendBean.avgAccuracy = StringUtils.isEmpty(trendBean.avgAccuracy) ? "0" :
                                        trendBean.avgAccuracy;
                                trendBean.learnTime = StringUtils.isEmpty(trendBean.learnTime) ? "0" : trendBean
                                        .learnTime;
                                trendBean.avgLearnTime = StringUtils.isEmpty(trendBean.avgLearnTime) ? "0" : trendBean
                                        .avgLearnTime;
                                // Accuracy is scaled from a fraction to a truncated percent:
                                // "0.756" gives 75.
                                int value = (int) (Float.valueOf(trendBean.accuracy) * 100);
                                LineChartView.Data data = new LineChartView.Data(value);
                                childeData.add(data);

                                int valueClass = (int) (Float.valueOf(trendBean.avgAccuracy) * 100);
                                LineChartView.Data dataClass = new LineChartView.Data(valueClass);
                                classData.add(dataClass);

                                // learnTime is converted to minutes, rounded up: 125 gives
                                // ceil(2.08) = 3, and 0 gives 0.
                                int timeValue = (int) Math.ceil(Float.parseFloat(trendBean.learnTime) / 60);
                                LineChartView.Data timedate = new LineChartView.Data(timeValue);
                                childeTimeData.add(timedate);
                                int classTimeValue = (int) Math.ceil(Float.parseFloat(trendBean.avgLearnTime) / 60);
                                LineChartView.Data classtimedate = new LineChartView.Data(classTimeValue);
                                classTimeData.add(classtimedate);
                            }
                        }
                        if (!hav) {
                            int value = 0;
                            LineChartView.Data data = new LineChartView.Data(value);
                            childeData.add(data);
                            childeTimeData.add(data);

                            int valueClass = 0;
                            LineChartView.Data dataClass = new LineChartView.Data(valueClass);
                            classData.add(dataClass);
                            classTimeData.add(dataClass);
                        }
                    }

                    // The labels are rebuilt by the same rule in the shorter MMDOTDD display
                    // format, so label i names the slot whose key was entry i above. The month
                    // branch clears and refills the same list rather than replacing it.
                    if (type.equals("0")) {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData = TimeUtils.getFetureDays(7, pagerReport.startTime, TimeUtils
                                    .YYYYMMDD, TimeUtils.MMDOTDD);
                        }

                    } else {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData.clear();
                            timeData.add(TimeUtils.stringDateToStringDate(pagerReport.startTime,
                                    TimeUtils.YYYYMMDD,TimeUtils.MMDOTDD));
                            for (int i = 1; i <= 5; i++) {
                                String time1 = TimeUtils.getFetureDate(i * 5 - 1, pagerReport
                                        .startTime, TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD);
                                timeData.add(time1);
                            }
                            String lastDaysOfMonth = TimeUtils.getLastDaysOfMonth(pagerReport.startTime,TimeUtils
                                    .YYYYMMDD,TimeUtils
                                    .MMDOTDD);
                            timeData.add(lastDaysOfMonth);
                        }
                    }

                    // The accuracy chart gets 100 as its top value; the time chart is called
                    // without one.
                    pieStudyCorrectChart.setData(childeData, classData, timeData, 100);
                    llMoreDayMulityTime.setVisibility(View.VISIBLE);
                    pieStudyTimeChart.setData(childeTimeData, classTimeData, timeData);

                    pieStudyCorrectChart.playAnim();
                    pieStudyTimeChart.playAnim();
                } else {
                    //显示没有数据
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    llCorrectMuliDay.setVisibility(View.VISIBLE);
                    // With no trend data, the zero series is sized from a seven-date request
                    // whatever the type. The month labels also number seven (start, five offsets,
                    // month end), so the flat lines match the labels whenever startTime is
                    // present.
                    final List<LineChartView.Data> childeData = new ArrayList<>();
                    List<LineChartView.Data> classData = new ArrayList<>();
                    final List<LineChartView.Data> childeTimeData = new ArrayList<>();
                    List<LineChartView.Data> classTimeData = new ArrayList<>();
                    List<String> timeData = new ArrayList<>();

                    if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                        timeData = TimeUtils.getFetureDays(7, pagerReport.startTime, TimeUtils
                                .YYYYMMDD, TimeUtils.MMDOTDD);
                    }
                    for (int i = 0; i < timeData.size(); i++) {
                        // One zero point per slot is shared by all four series.
                        LineChartView.Data data = new LineChartView.Data(0);
                        childeData.add(data);
                        childeTimeData.add(data);
                        classData.add(data);
                        classTimeData.add(data);
                    }
                    if (type.equals("0")) {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData = TimeUtils.getFetureDays(7, pagerReport.startTime, TimeUtils
                                    .YYYYMMDD, TimeUtils.MMDOTDD);
                        }

                    } else {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData.clear();
                            timeData.add(TimeUtils.stringDateToStringDate(pagerReport.startTime, TimeUtils
                                    .YYYYMMDD,TimeUtils
                                    .MMDOTDD));
                            for (int i = 1; i <= 5; i++) {
                                String time1 = TimeUtils.getFetureDate(i * 5 - 1, pagerReport
                                        .startTime, TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD);
                                timeData.add(time1);
                            }
                            String lastDaysOfMonth = TimeUtils.getLastDaysOfMonth(pagerReport.startTime,TimeUtils
                                    .YYYYMMDD,TimeUtils
                                    .MMDOTDD);
                            timeData.add(lastDaysOfMonth);
                        }
                    }

                    pieStudyCorrectChart.setData(childeData, classData, timeData, 100);
                    llMoreDayMulityTime.setVisibility(View.VISIBLE);
                    pieStudyTimeChart.setData(childeTimeData, classTimeData, timeData);
                    pieStudyCorrectChart.playAnim();
                    pieStudyTimeChart.playAnim();
                }
            }
        } else {
            if (isSingleDay) {
                tvStudyTimeLabel.setText("学习时间");
                tvCorrectLabel.setText("习题正确率");
                //综合单日
                List<SubjectLearnTimeBean> subjectLearnTime = pagerReport.subjectLearnTime;
                if (subjectLearnTime!=null&&subjectLearnTime.size()>0) {
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    llMuliTime.setVisibility(View.VISIBLE);
                    List<PieChartView.PieceDataHolder> pieceDataHolders = new ArrayList<>();
                    int time = 0;
                    for (SubjectLearnTimeBean learnTimeBySubjectBean : subjectLearnTime) {
                        // Integer.valueOf here, and in the pie slices and the minute helper,
                        // requires learnTime to be a whole-number string; a value such as "12.5"
                        // throws NumberFormatException.
                        String s = dealWithTimeNoTV(learnTimeBySubjectBean.learnTime);
                        if (learnTimeBySubjectBean.subject.equals("sx")) {
                            PieChartView.PieceDataHolder pieceDataHolder = new PieChartView.PieceDataHolder(Integer
                                    .valueOf(learnTimeBySubjectBean.learnTime), 0xFF85B1FF, s);
                            pieceDataHolders.add(pieceDataHolder);
                        } else if ("yw".equals(learnTimeBySubjectBean.subject)) {

                            PieChartView.PieceDataHolder pieceDataHolder = new PieChartView.PieceDataHolder(Integer
                                    .valueOf(learnTimeBySubjectBean.learnTime), 0xFFFF9785, s);
                            pieceDataHolders.add(pieceDataHolder);
                        } else if ("yy".equals(learnTimeBySubjectBean.subject)) {

                            PieChartView.PieceDataHolder pieceDataHolder = new PieChartView.PieceDataHolder(Integer
                                    .valueOf(learnTimeBySubjectBean.learnTime), 0xFFFCDE83, s);
                            pieceDataHolders.add(pieceDataHolder);
                        }
                        // The total is the sum of per-subject rounded-up minutes, not the rounded
                        // sum. Subjects of 30 s and 90 s give 1 + 2 = 3 minutes, though 120 s as
                        // one value would show 2min.
                        time+=dealWithTimeNoTVWithOutString(learnTimeBySubjectBean.learnTime);

                    }
                    // The minutes are turned back into seconds because dealWithTime reads seconds.
                    // This replaces the studyTime value set earlier.
                    tvTime.setText(dealWithTime(time*60+""));

                    // If no subject had a known code, three equal placeholder slices labelled 0min
                    // stop the pie from being empty.
                    if (pieceDataHolders.size() == 0) {
                        PieChartView.PieceDataHolder pieceDataHolder1 = new PieChartView.PieceDataHolder
                                (1, 0xFF85B1FF, "0min");
                        pieceDataHolders.add(pieceDataHolder1);
                        PieChartView.PieceDataHolder pieceDataHolder2 = new PieChartView.PieceDataHolder
                                (1, 0xFFFF9785, "0min");
                        pieceDataHolders.add(pieceDataHolder2);
                        PieChartView.PieceDataHolder pieceDataHolder3 = new PieChartView.PieceDataHolder
                                (1, 0xFFFCDE83, "0min");
                        pieceDataHolders.add(pieceDataHolder3);

                    }
                    pieStudyChart.setData(pieceDataHolders);
                } else {
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    llMuliTime.setVisibility(View.VISIBLE);
                    //设置没有数据
                    List<PieChartView.PieceDataHolder> pieceDataHolders = new ArrayList<>();
                    // The same three equal placeholder slices are used when the report has no
                    // subject times at all.
                    PieChartView.PieceDataHolder pieceDataHolder1 = new PieChartView.PieceDataHolder
                            (1, 0xFF85B1FF, "0min");
                    pieceDataHolders.add(pieceDataHolder1);
                    PieChartView.PieceDataHolder pieceDataHolder2 = new PieChartView.PieceDataHolder
                            (1, 0xFFFF9785, "0min");
                    pieceDataHolders.add(pieceDataHolder2);
                    PieChartView.PieceDataHolder pieceDataHolder3 = new PieChartView.PieceDataHolder
                            (1, 0xFFFCDE83, "0min");
                    pieceDataHolders.add(pieceDataHolder3);
                    pieStudyChart.setData(pieceDataHolders);

                }

                rlSingleDayMultiSubject.setVisibility(View.VISIBLE);
                // The gauges read only the first trend entry. dealWithFLoatWithInt turns its
                // fractions into whole percents, and an empty trend shows 0 on both.
                if (pagerReport.trend != null && pagerReport.trend.size() > 0) {

                    stuCorrect.setBottomText("学生情况");
                    stuCorrect.setProgress(dealWithFLoatWithInt(pagerReport.trend.get(0).accuracy));
                    classCorrect.setBottomText("全班平均");
                    classCorrect.setProgress(dealWithFLoatWithInt(pagerReport.trend.get(0).avgAccuracy));
                } else {
                    stuCorrect.setBottomText("学生情况");
                    stuCorrect.setProgress(dealWithFLoatWithInt("0"));
                    classCorrect.setBottomText("全班平均");
                    classCorrect.setProgress(dealWithFLoatWithInt("0"));
                }
            } else {
                // Comprehensive multi-day repeats the single-subject multi-day path: the same slot
                // keys, matching, zero filling and relabelling, feeding the same two line charts.
                tvStudyTimeLabel.setText("学习时间(分)");
                tvCorrectLabel.setText("习题正确率(%)");
                List<TrendBean> trend = pagerReport.trend;
                if (trend != null && trend.size() > 0) {
                    llCorrectMuliDay.setVisibility(View.VISIBLE);
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    final List<LineChartView.Data> childeData = new ArrayList<>();
                    List<LineChartView.Data> classData = new ArrayList<>();
                    final List<LineChartView.Data> childeTimeData = new ArrayList<>();
                    List<LineChartView.Data> classTimeData = new ArrayList<>();
                    List<String> timeData = new ArrayList<>();
                    if (type.equals("0")) {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData = TimeUtils.getFetureDays(7, pagerReport.startTime, TimeUtils.YYYYMMDD,
                                    TimeUtils.YYYYMMDD);
                        }
                    } else {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData.add(pagerReport.startTime);
                            for (int i = 1; i <= 5; i++) {
                                String time1 = TimeUtils.getFetureDate(i * 5 - 1, pagerReport.startTime,TimeUtils
                                        .YYYYMMDD,
                                        TimeUtils.YYYYMMDD);
                                timeData.add(time1);
                            }
                            String lastDaysOfMonth = TimeUtils.getLastDaysOfMonth(pagerReport.startTime,TimeUtils
                                    .YYYYMMDD,
                                    TimeUtils
                                            .YYYYMMDD);
                            timeData.add(lastDaysOfMonth);
                        }
                    }
                    // As in the single-subject path, each slot adds one point per matching bean or
                    // zeros when none matches. This keeps the four series the same length as the
                    // labels.
                    for (int i = 0; i < timeData.size(); i++) {
                        boolean hav = false;
                        for (TrendBean trendBean : trend) {
                            if (trendBean.date.equals(timeData.get(i))) {
                                hav = true;
                                // Empty trend fields are defaulted to "0" before parsing, as in
                                // the single-subject branch.
                                trendBean.accuracy = StringUtils.isEmpty(trendBean.accuracy) ? "0" : trendBean.accuracy;
                                trendBean.avgAccuracy = StringUtils.isEmpty(trendBean.avgAccuracy) ? "0" :
                                        trendBean.avgAccuracy;
                                trendBean.learnTime = StringUtils.isEmpty(trendBean.learnTime) ? "0" : trendBean
                                        .learnTime;
                                trendBean.avgLearnTime = StringUtils.isEmpty(trendBean.avgLearnTime) ? "0" : trendBean
                                        .avgLearnTime;
                                int value = (int) (Float.valueOf(trendBean.accuracy) * 100);
                                LineChartView.Data data = new LineChartView.Data(value);
                                childeData.add(data);
                                int valueClass = (int) (Float.valueOf(trendBean.avgAccuracy) * 100);
                                LineChartView.Data dataClass = new LineChartView.Data(valueClass);
                                classData.add(dataClass);
                                int timeValue = (int) Math.ceil(Float.parseFloat(trendBean.learnTime) / 60);
                                LineChartView.Data timedate = new LineChartView.Data(timeValue);
                                childeTimeData.add(timedate);
                                int classTimeValue = (int) Math.ceil(Float.parseFloat(trendBean.avgLearnTime) / 60);
                                LineChartView.Data classtimedate = new LineChartView.Data(classTimeValue);
                                classTimeData.add(classtimedate);
                            }
                        }
                        if (!hav) {
                            int value = 0;
                            LineChartView.Data data = new LineChartView.Data(value);
                            childeData.add(data);
                            childeTimeData.add(data);
                            int valueClass = 0;
                            LineChartView.Data dataClass = new LineChartView.Data(valueClass);
                            classData.add(dataClass);
                            classTimeData.add(dataClass);
                        }
                    }
                    // Labels are rebuilt in MMDOTDD by the same slot rule, so they stay
                    // index-aligned with the points built from the YYYYMMDD keys.
                    if (type.equals("0")) {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData = TimeUtils.getFetureDays(7, pagerReport.startTime, TimeUtils.YYYYMMDD,
                                   TimeUtils. MMDOTDD);
                        }

                    } else {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData.clear();
                            timeData.add(TimeUtils.stringDateToStringDate(pagerReport.startTime,TimeUtils
                                    .YYYYMMDD,
                                    TimeUtils
                                            .MMDOTDD));
                            for (int i = 1; i <= 5; i++) {
                                String time1 = TimeUtils.getFetureDate(i * 5 - 1, pagerReport.startTime,TimeUtils
                                        .YYYYMMDD,
                                        TimeUtils.MMDOTDD);
                                timeData.add(time1);
                            }
                            String lastDaysOfMonth = TimeUtils.getLastDaysOfMonth(pagerReport.startTime,TimeUtils
                                    .YYYYMMDD,
                                    TimeUtils
                                            .MMDOTDD);
                            timeData.add(lastDaysOfMonth);
                        }
                    }

                    pieStudyCorrectChart.setData(childeData, classData, timeData, 100);
                    llMoreDayMulityTime.setVisibility(View.VISIBLE);
                    pieStudyTimeChart.setData(childeTimeData, classTimeData, timeData);
                    pieStudyCorrectChart.playAnim();
                    pieStudyTimeChart.playAnim();
                } else {
                    // Empty trend: seven flat zero points plotted against the labels for the
                    // current type, as in the single-subject case.
                    llCorrectMuliDay.setVisibility(View.VISIBLE);
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    //显示没有数据
                    tvStudyTimeLabel.setVisibility(View.VISIBLE);
                    llCorrectMuliDay.setVisibility(View.VISIBLE);
                    final List<LineChartView.Data> childeData = new ArrayList<>();
                    List<LineChartView.Data> classData = new ArrayList<>();
                    final List<LineChartView.Data> childeTimeData = new ArrayList<>();
                    List<LineChartView.Data> classTimeData = new ArrayList<>();
                    List<String> timeData = new ArrayList<>();

                    if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                        timeData = TimeUtils.getFetureDays(7, pagerReport.startTime,TimeUtils.YYYYMMDD,TimeUtils
                                .MMDOTDD);
                    }
                    for (int i = 0; i < timeData.size(); i++) {
                        LineChartView.Data data = new LineChartView.Data(0);
                        childeData.add(data);
                        childeTimeData.add(data);
                        classData.add(data);
                        classTimeData.add(data);
                    }
                    if (type.equals("0")) {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData = TimeUtils.getFetureDays(7, pagerReport.startTime, TimeUtils
                                    .YYYYMMDD,TimeUtils
                                    .MMDOTDD);
                        }

                    } else {
                        if (pagerReport.startTime != null && !pagerReport.startTime.isEmpty()) {
                            timeData.clear();
                            timeData.add(TimeUtils.stringDateToStringDate(pagerReport.startTime,TimeUtils
                                    .YYYYMMDD,TimeUtils
                                    .MMDOTDD));
                            for (int i = 1; i <= 5; i++) {
                                String time1 = TimeUtils.getFetureDate(i * 5 - 1, pagerReport
                                        .startTime, TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD);
                                timeData.add(time1);
                            }
                            String lastDaysOfMonth = TimeUtils.getLastDaysOfMonth(pagerReport.startTime,TimeUtils
                                    .YYYYMMDD,TimeUtils
                                    .MMDOTDD);
                            timeData.add(lastDaysOfMonth);
                        }
                    }
                    pieStudyCorrectChart.setData(childeData, classData, timeData, 100);
                    llMoreDayMulityTime.setVisibility(View.VISIBLE);
                    pieStudyTimeChart.setData(childeTimeData, classTimeData, timeData);
                    pieStudyCorrectChart.playAnim();
                    pieStudyTimeChart.playAnim();
                }
            }
        }
    }
    /**
     * Rounds the fraction half-up to two places with BigDecimal, then scales it to a percent:
     * "0.855" becomes 0.86 and then 86. Building the BigDecimal from Float.toString keeps it from
     * seeing the float's full binary expansion. An empty or non-numeric string throws
     * NumberFormatException.
     */
    public int dealWithFLoatWithInt(String currentFloat) {

        Float accuracyFlaot = Float.valueOf(currentFloat);
        Float curentFloat = new BigDecimal(accuracyFlaot.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        // Multiplying by 1000 and dividing by 10 gives the percent, and the int cast truncates
        // anything after the point.
        int currentNumber = (int) ((curentFloat * 1000) / 10);

        return currentNumber;
    }
    /**
     * Reads the value as seconds, rounds up to whole minutes, and splits off hours once 60 minutes
     * are reached. 45 gives 1min, 120 gives 2min, and 3725 gives 62 + 1 = 63 minutes, which shows
     * as 1h3min. Empty or null input counts as 0 and shows 0min.
     */
    public SpannableStringBuilder dealWithTime(String time) {
        Log.e("time==", "time==" + time);
        time = StringUtils.isEmpty(time) ? "0" : time;
        // Fractional seconds are truncated before rounding, so "59.9" is handled as 59.
        int time1 = (int) Float.parseFloat(time);
        int hour = 0;
        int minute = 0;
        // From 1 to 60 seconds the result is always 1 minute. Zero falls through to the general
        // branch, where 0 / 60 with no remainder stays 0.
        if (time1 <= 60 && time1 > 0) {
            minute = 1;
        } else {
            minute = time1 / 60;
            if (time1 % 60 > 0) {
                minute = minute + 1;
            }
            // Only totals of 60 minutes or more are split: 3600 seconds gives 1h0min rather than
            // 60min.
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
            }
        }

        SpannableStringBuilder build;
        if (hour > 0) {
            build = new SpanUtils()
                    .append("" + hour)
                    .append("h")
                    .setFontSize(12, true)
                    .append("" + minute)
                    .append("min")
                    .setFontSize(12, true)
                    .create();
        } else {
            build = new SpanUtils()
                    .append("" + minute)
                    .append("min")
                    .setFontSize(12, true)
                    .create();
        }
        return build;
    }
    /**
     * Same two-place half-up rounding as dealWithFLoatWithInt, returned as text without a percent
     * sign; callers append "%".
     */
    public String dealWithFLoat(String currentFloat) {

        Float accuracyFlaot = Float.valueOf(currentFloat);
        Float curentFloat = new BigDecimal(accuracyFlaot.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        String currentNumber = String.valueOf((int) ((curentFloat * 1000) / 10));

        return currentNumber;
    }

    /**
     * String version of dealWithTime's rounding, used for the pie labels: 3725 gives "1h3min" and
     * 59 gives "1min". The input must parse as an int, unlike dealWithTime, which accepts decimals
     * and empty strings.
     */
    public String dealWithTimeNoTV(String time) {
        int time1 = Integer.valueOf(time);
        int hour = 0;
        int minute = 0;
        if (time1 <= 60 && time1 > 0) {
            minute = 1;
        } else {
            minute = time1 / 60;
            if (time1 % 60 > 0) {
                minute = minute + 1;
            }
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
            }
        }
        String mTime = "";
        if (hour > 0) {
            mTime = hour + "h" + minute + "min";
        } else {
            mTime = minute + "min";
        }
        return mTime;
    }

    /**
     * Applies the same rounding as the other time helpers but returns a single minute count: 3725
     * splits into 1 h and 3 min and comes back as 63.
     */
    public int dealWithTimeNoTVWithOutString(String time) {
        int time1 = Integer.valueOf(time);
        int hour = 0;
        int minute = 0;
        if (time1 <= 60 && time1 > 0) {
            minute = 1;
        } else {
            minute = time1 / 60;
            if (time1 % 60 > 0) {
                minute = minute + 1;
            }
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
            }
        }

        // total rounded-up minutes, hours included
        return hour * 60 + minute;
    }

    public void setNoData() {
    }

    /**
     * Hides every section that setView may reveal, so afterwards only the section chosen by the
     * current flags is made visible again.
     */
    public void hideAll() {
        singleZhengQue.setVisibility(View.GONE);
        rlSingleDayMultiSubject.setVisibility(View.GONE);
        llCorrectMuliDay.setVisibility(View.GONE);
        tvStudyTimeLabel.setVisibility(View.GONE);
        llMuliTime.setVisibility(View.GONE);
        singleTime.setVisibility(View.GONE);
        llMoreDayMulityTime.setVisibility(View.GONE);
    }

    /**
     * Sets the heading to the subject name followed by the same suffix the picker writes when a
     * subject is chosen.
     */
    public void setCenterText(String subjectName) {
        tvCurrent.setText(subjectName + "学习情况");
    }

    /**
     * A null time is ignored, and the previous label stays.
     */
    public void setTime(String time) {
        if (time != null) {
            tvChooseTime.setText(time);
        }
    }
}
