/*
 * Connects each view field of a ParentLearningStatusDelegate to the view with the matching id
 * under a given root, and clears those fields again on unbind. The constructor looks up every view
 * once and keeps the target so that unbind can later null the same fields. The two methods must
 * stay in step: a field that is set in one but not cleared in the other keeps a reference into the
 * view tree after unbind. Calls follow one order: construct once with the inflated root, then
 * unbind once, since a second unbind throws.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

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
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class ParentLearningStatusDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields are filled. It becomes null once unbind has run, and that is how a
   * repeated unbind is detected.
   */
  private ParentLearningStatusDelegate target;

  /**
   * Must run on the UI thread, with source being the inflated root that holds every id below. If
   * an id is missing, or its view is of another type, the lookup fails with an exception that
   * carries the field description string, so the layout and this list must match.
   */
  @UiThread
  public ParentLearningStatusDelegate_ViewBinding(ParentLearningStatusDelegate target,
      View source) {
    this.target = target;

    // Each lookup both finds and casts, so the class passed here must match the view class in the
    // layout and the declared type of the delegate field.
    target.heardPic = Utils.findRequiredViewAsType(source, R.id.heard_pic, "field 'heardPic'", RectImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.knowledgeGot = Utils.findRequiredViewAsType(source, R.id.knowledge_got, "field 'knowledgeGot'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvYestarday = Utils.findRequiredViewAsType(source, R.id.tv_yestarday, "field 'tvYestarday'", TextView.class);
    target.tvSevenDay = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.rlStudyTime = Utils.findRequiredViewAsType(source, R.id.rl_study_time, "field 'rlStudyTime'", RelativeLayout.class);
    target.tvStudyNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_number, "field 'tvStudyNumber'", TextView.class);
    target.tvStudyNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_study_number_label, "field 'tvStudyNumberLabel'", TextView.class);
    target.rlStudyNumber = Utils.findRequiredViewAsType(source, R.id.rl_study_number, "field 'rlStudyNumber'", RelativeLayout.class);
    target.tvErrorNumber = Utils.findRequiredViewAsType(source, R.id.tv_error_number, "field 'tvErrorNumber'", TextView.class);
    target.tvErrorNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_error_number_label, "field 'tvErrorNumberLabel'", TextView.class);
    target.rlStudyErrorNumber = Utils.findRequiredViewAsType(source, R.id.rl_study_error_number, "field 'rlStudyErrorNumber'", RelativeLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current_, "field 'tvCurrent'", TextView.class);
    target.progressbarToday = Utils.findRequiredViewAsType(source, R.id.progressbar_today, "field 'progressbarToday'", ProgressBar.class);
    target.progressbarAvgClass = Utils.findRequiredViewAsType(source, R.id.progressbar_avg_class, "field 'progressbarAvgClass'", ProgressBar.class);
    target.progressbarClassMax = Utils.findRequiredViewAsType(source, R.id.progressbar_class_max, "field 'progressbarClassMax'", ProgressBar.class);
    // The id pie_study_correct_chart is looked up as a LineChartView, so the layout must place a
    // LineChartView under that id despite the pie in its name.
    target.pieStudyCorrectChart = Utils.findRequiredViewAsType(source, R.id.pie_study_correct_chart, "field 'pieStudyCorrectChart'", LineChartView.class);
    // Unlike the correctness and time charts, this one is a PieChartView.
    target.pieStudyChart = Utils.findRequiredViewAsType(source, R.id.pie_study_chart, "field 'pieStudyChart'", PieChartView.class);
    target.llMuliTime = Utils.findRequiredViewAsType(source, R.id.ll_muli_time, "field 'llMuliTime'", LinearLayout.class);
    // This field is read as a TextView despite its iv prefix, and so is ivSingleAvgHistory below,
    // so both layout entries must be TextViews.
    target.ivSingleTodayTime = Utils.findRequiredViewAsType(source, R.id.iv_single_today_time, "field 'ivSingleTodayTime'", TextView.class);
    target.progressbarSingleTimeToday = Utils.findRequiredViewAsType(source, R.id.progressbar_single_time_today, "field 'progressbarSingleTimeToday'", ProgressBar.class);
    target.ivSingleAvgHistory = Utils.findRequiredViewAsType(source, R.id.iv_single_avg_history, "field 'ivSingleAvgHistory'", TextView.class);
    target.progressbarSingleHistory = Utils.findRequiredViewAsType(source, R.id.progressbar_single_history, "field 'progressbarSingleHistory'", ProgressBar.class);
    target.tvHistoryMax = Utils.findRequiredViewAsType(source, R.id.tv_history_max, "field 'tvHistoryMax'", TextView.class);
    target.progressbarSingHistoryMax = Utils.findRequiredViewAsType(source, R.id.progressbar_sing_history_max, "field 'progressbarSingHistoryMax'", ProgressBar.class);
    target.singleTime = Utils.findRequiredViewAsType(source, R.id.single_time, "field 'singleTime'", LinearLayout.class);
    // Like the correctness chart, the time chart id is read as a LineChartView.
    target.pieStudyTimeChart = Utils.findRequiredViewAsType(source, R.id.pie_study_time_chart, "field 'pieStudyTimeChart'", LineChartView.class);
    target.llMoreDayMulityTime = Utils.findRequiredViewAsType(source, R.id.ll_more_day_mulity_time, "field 'llMoreDayMulityTime'", LinearLayout.class);
    // These four are bound as plain View with no cast, so any view class in the layout satisfies
    // them.
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.spaceForChild = Utils.findRequiredView(source, R.id.space_for_child, "field 'spaceForChild'");
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.linearLayoutForChild = Utils.findRequiredView(source, R.id.ll_for_child, "field 'linearLayoutForChild'");
    // Both correctness rings, for the student and for the class, use the same CIrcleProgress view
    // class.
    target.stuCorrect = Utils.findRequiredViewAsType(source, R.id.stu_correct, "field 'stuCorrect'", CIrcleProgress.class);
    target.classCorrect = Utils.findRequiredViewAsType(source, R.id.class_correct, "field 'classCorrect'", CIrcleProgress.class);
    target.rlSingleDayMultiSubject = Utils.findRequiredViewAsType(source, R.id.rl_single_day_multi_subject, "field 'rlSingleDayMultiSubject'", RelativeLayout.class);
    target.singleZhengQue = Utils.findRequiredViewAsType(source, R.id.single_zheng_que, "field 'singleZhengQue'", LinearLayout.class);
    target.llCorrectMuliDay = Utils.findRequiredViewAsType(source, R.id.ll_correct_muli_day, "field 'llCorrectMuliDay'", LinearLayout.class);
    target.tvSingleToday = Utils.findRequiredViewAsType(source, R.id.tv_single_today, "field 'tvSingleToday'", TextView.class);
    target.tvSingleClassAvg = Utils.findRequiredViewAsType(source, R.id.tv_single_class_avg, "field 'tvSingleClassAvg'", TextView.class);
    target.tvSingleClassMax = Utils.findRequiredViewAsType(source, R.id.tv_single_class_max, "field 'tvSingleClassMax'", TextView.class);
    target.tvTifeng = Utils.findRequiredViewAsType(source, R.id.tv_tifeng, "field 'tvTifeng'", TextView.class);
    target.tvCorrectLabel = Utils.findRequiredViewAsType(source, R.id.tv_correct_label, "field 'tvCorrectLabel'", TextView.class);
    target.tvStudyTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_study_time_label, "field 'tvStudyTimeLabel'", TextView.class);
    // The pull-to-refresh container comes from an external library and is bound like any other
    // view. Its id must exist in the same layout as the rest.
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
    target.expandBg = Utils.findRequiredViewAsType(source, R.id.expand_bg, "field 'expandBg'", ImageView.class);
  }

  /**
   * Clears the bindings so the delegate no longer holds views. The target is taken into a local
   * first because the field is nulled before the views are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentLearningStatusDelegate target = this.target;
    // A second call lands here because the previous call already set the target to null, so
    // bindings are never cleared twice silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing means this object no longer holds the delegate, even
    // though the local copy is still used below.
    this.target = null;

    // Clears the same fields the constructor set, in the same order. Any field added to or removed
    // from the constructor must be added to or removed from this list too.
    target.heardPic = null;
    target.stuName = null;
    target.progressbar = null;
    target.knowledgeGot = null;
    target.tvMaster = null;
    target.tvToday = null;
    target.tvYestarday = null;
    target.tvSevenDay = null;
    target.filter = null;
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
    target.progressbarToday = null;
    target.progressbarAvgClass = null;
    target.progressbarClassMax = null;
    target.pieStudyCorrectChart = null;
    target.pieStudyChart = null;
    target.llMuliTime = null;
    target.ivSingleTodayTime = null;
    target.progressbarSingleTimeToday = null;
    target.ivSingleAvgHistory = null;
    target.progressbarSingleHistory = null;
    target.tvHistoryMax = null;
    target.progressbarSingHistoryMax = null;
    target.singleTime = null;
    target.pieStudyTimeChart = null;
    target.llMoreDayMulityTime = null;
    target.shadow = null;
    target.spaceForChild = null;
    target.line_view = null;
    target.linearLayoutForChild = null;
    target.stuCorrect = null;
    target.classCorrect = null;
    target.rlSingleDayMultiSubject = null;
    target.singleZhengQue = null;
    target.llCorrectMuliDay = null;
    target.tvSingleToday = null;
    target.tvSingleClassAvg = null;
    target.tvSingleClassMax = null;
    target.tvTifeng = null;
    target.tvCorrectLabel = null;
    target.tvStudyTimeLabel = null;
    target.pullrefresh = null;
    target.expandBg = null;
  }
}
