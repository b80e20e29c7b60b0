/*
 * Looks up each view that GrowthDailyPagerActivityDelegate displays inside a given root view and
 * writes it into the matching field of that delegate, then clears those same fields again on
 * unbind. The constructor does every lookup at once, so a layout that lacks any listed id, or
 * holds a view of another type under it, fails during construction with an exception naming the
 * field. Construction must come before any use of the fields, and unbind may run only once per
 * instance. The target reference is the only state kept between the two calls.
 */
package com.daltaria.exue_parent.ui.growthtrack.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.chart.CIrcleProgress;
import com.daltaria.uilibrary.chart.LineChartView;
import com.daltaria.uilibrary.chart.PieChartView;
import com.daltaria.xiaoxin.R;

public class GrowthDailyPagerActivityDelegate_ViewBinding implements Unbinder {
  /**
   * The delegate whose fields were filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private GrowthDailyPagerActivityDelegate target;

  /**
   * Must run on the main thread, as marked, since it reads the view tree. Every field is assigned
   * in one pass, so after a normal return none of them is null. source is the root that is
   * searched, and the ids come from more than one R class.
   */
  @UiThread
  public GrowthDailyPagerActivityDelegate_ViewBinding(GrowthDailyPagerActivityDelegate target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class. On a missing view or a wrong type it throws, with the quoted field description
    // in the message, so a failing id can be traced back to its field.
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    target.tvChooseSubject = Utils.findRequiredViewAsType(source, R.id.tv_choose_subject, "field 'tvChooseSubject'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // topLine is fetched without a type, so it stays a plain View and no cast check is made.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    // This id comes from com.daltaria.im.R rather than the app's own R, so the layout must use the
    // id defined in that module or the lookup throws.
    target.progressbar = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.knowledgeGot = Utils.findRequiredViewAsType(source, R.id.knowledge_got, "field 'knowledgeGot'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.rlStudyTime = Utils.findRequiredViewAsType(source, R.id.rl_study_time, "field 'rlStudyTime'", RelativeLayout.class);
    target.tvStudyNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_number, "field 'tvStudyNumber'", TextView.class);
    target.tvStudyNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_study_number_label, "field 'tvStudyNumberLabel'", TextView.class);
    target.rlStudyNumber = Utils.findRequiredViewAsType(source, R.id.rl_study_number, "field 'rlStudyNumber'", RelativeLayout.class);
    target.tvErrorNumber = Utils.findRequiredViewAsType(source, R.id.tv_error_number, "field 'tvErrorNumber'", TextView.class);
    target.tvErrorNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_error_number_label, "field 'tvErrorNumberLabel'", TextView.class);
    target.rlStudyErrorNumber = Utils.findRequiredViewAsType(source, R.id.rl_study_error_number, "field 'rlStudyErrorNumber'", RelativeLayout.class);
    // The id name ends in an underscore. Field and id must be renamed together, or the lookup
    // fails at bind time.
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current_, "field 'tvCurrent'", TextView.class);
    target.stuCorrect = Utils.findRequiredViewAsType(source, R.id.stu_correct, "field 'stuCorrect'", CIrcleProgress.class);
    target.classCorrect = Utils.findRequiredViewAsType(source, R.id.class_correct, "field 'classCorrect'", CIrcleProgress.class);
    target.rlSingleDayMultiSubject = Utils.findRequiredViewAsType(source, R.id.rl_single_day_multi_subject, "field 'rlSingleDayMultiSubject'", RelativeLayout.class);
    target.tvSingleToday = Utils.findRequiredViewAsType(source, R.id.tv_single_today, "field 'tvSingleToday'", TextView.class);
    target.progressbarToday = Utils.findRequiredViewAsType(source, R.id.progressbar_today, "field 'progressbarToday'", ProgressBar.class);
    target.tvSingleClassAvg = Utils.findRequiredViewAsType(source, R.id.tv_single_class_avg, "field 'tvSingleClassAvg'", TextView.class);
    target.progressbarAvgClass = Utils.findRequiredViewAsType(source, R.id.progressbar_avg_class, "field 'progressbarAvgClass'", ProgressBar.class);
    target.tvSingleClassMax = Utils.findRequiredViewAsType(source, R.id.tv_single_class_max, "field 'tvSingleClassMax'", TextView.class);
    target.progressbarClassMax = Utils.findRequiredViewAsType(source, R.id.progressbar_class_max, "field 'progressbarClassMax'", ProgressBar.class);
    target.singleZhengQue = Utils.findRequiredViewAsType(source, R.id.single_zheng_que, "field 'singleZhengQue'", LinearLayout.class);
    target.pieStudyChart = Utils.findRequiredViewAsType(source, R.id.pie_study_chart, "field 'pieStudyChart'", PieChartView.class);
    target.llMuliTime = Utils.findRequiredViewAsType(source, R.id.ll_muli_time, "field 'llMuliTime'", LinearLayout.class);
    // The field is bound as a TextView, so the view under this id must be a TextView or a
    // subclass, or the cast check throws; the same holds for ivSingleAvgHistory below.
    target.ivSingleTodayTime = Utils.findRequiredViewAsType(source, R.id.iv_single_today_time, "field 'ivSingleTodayTime'", TextView.class);
    target.progressbarSingleTimeToday = Utils.findRequiredViewAsType(source, R.id.progressbar_single_time_today, "field 'progressbarSingleTimeToday'", ProgressBar.class);
    target.ivSingleAvgHistory = Utils.findRequiredViewAsType(source, R.id.iv_single_avg_history, "field 'ivSingleAvgHistory'", TextView.class);
    target.progressbarSingleHistory = Utils.findRequiredViewAsType(source, R.id.progressbar_single_history, "field 'progressbarSingleHistory'", ProgressBar.class);
    target.tvHistoryMax = Utils.findRequiredViewAsType(source, R.id.tv_history_max, "field 'tvHistoryMax'", TextView.class);
    target.progressbarSingHistoryMax = Utils.findRequiredViewAsType(source, R.id.progressbar_sing_history_max, "field 'progressbarSingHistoryMax'", ProgressBar.class);
    target.singleTime = Utils.findRequiredViewAsType(source, R.id.single_time, "field 'singleTime'", LinearLayout.class);
    target.ivzhezhao = Utils.findRequiredViewAsType(source, R.id.iv_zhe_zhao, "field 'ivzhezhao'", ImageView.class);
    // Bound as LineChartView, so the view at this id must be of that chart type; pieStudyTimeChart
    // below has the same requirement.
    target.pieStudyCorrectChart = Utils.findRequiredViewAsType(source, R.id.pie_study_correct_chart, "field 'pieStudyCorrectChart'", LineChartView.class);
    target.llCorrectMuliDay = Utils.findRequiredViewAsType(source, R.id.ll_correct_muli_day, "field 'llCorrectMuliDay'", LinearLayout.class);
    target.pieStudyTimeChart = Utils.findRequiredViewAsType(source, R.id.pie_study_time_chart, "field 'pieStudyTimeChart'", LineChartView.class);
    target.llMoreDayMulityTime = Utils.findRequiredViewAsType(source, R.id.ll_more_day_mulity_time, "field 'llMoreDayMulityTime'", LinearLayout.class);
    target.tvStudyTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_study_time_label, "field 'tvStudyTimeLabel'", TextView.class);
    target.tvCorrectLabel = Utils.findRequiredViewAsType(source, R.id.tv_correct_label, "field 'tvCorrectLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // therefore finds null and throws IllegalStateException instead of clearing twice.
    GrowthDailyPagerActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. Any field added to the constructor
    // needs a matching null assignment here, or the delegate keeps that view after unbind.
    target.tvChooseTime = null;
    target.tvChooseSubject = null;
    target.ivArrow = null;
    target.topLine = null;
    target.progressbar = null;
    target.knowledgeGot = null;
    target.tvMaster = null;
    target.tvTime = null;
    target.tvTimeLabel = null;
    target.rlStudyTime = null;
    target.tvStudyNumber = null;
    target.tvStudyNumberLabel = null;
    target.rlStudyNumber = null;
    target.tvErrorNumber = null;
    target.tvErrorNumberLabel = null;
    target.rlStudyErrorNumber = null;
    target.tvCurrent = null;
    target.stuCorrect = null;
    target.classCorrect = null;
    target.rlSingleDayMultiSubject = null;
    target.tvSingleToday = null;
    target.progressbarToday = null;
    target.tvSingleClassAvg = null;
    target.progressbarAvgClass = null;
    target.tvSingleClassMax = null;
    target.progressbarClassMax = null;
    target.singleZhengQue = null;
    target.pieStudyChart = null;
    target.llMuliTime = null;
    target.ivSingleTodayTime = null;
    target.progressbarSingleTimeToday = null;
    target.ivSingleAvgHistory = null;
    target.progressbarSingleHistory = null;
    target.tvHistoryMax = null;
    target.progressbarSingHistoryMax = null;
    target.singleTime = null;
    target.ivzhezhao = null;
    target.pieStudyCorrectChart = null;
    target.llCorrectMuliDay = null;
    target.pieStudyTimeChart = null;
    target.llMoreDayMulityTime = null;
    target.tvStudyTimeLabel = null;
    target.tvCorrectLabel = null;
  }
}
