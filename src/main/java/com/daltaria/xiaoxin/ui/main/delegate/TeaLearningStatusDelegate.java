/*
 * Drives a learning-status screen that has three selectors (subject, class and time), a summary of
 * averages and a list with one row per student. initWidget binds the views and turns taps on the
 * selectors into action strings for the interactive listener. The setters fill the header, the
 * summary and the list from string values, using helpers that turn fractions into percentages and
 * a time count into minutes or hours plus minutes. Tapping a row posts an event on RxBus carrying
 * the row position and its bean. initWidget must run before any setter, because every setter uses
 * the bound views.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.learningstatus.model.PersonalInfoListBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class TeaLearningStatusDelegate extends BaseAppDelegate {
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R.id.tv_do_subject_number)
    TextView tvDoSubjectNumber;
    @BindView(R.id.tv_wrong_num)
    TextView tvWrongNum;
    @BindView(R.id.tv_corrent_rate)
    TextView tvCorrentRate;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.nestFullList)
    NestFullListView nestFullList;
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.line)
    View line;

    /**
     * Binds the annotated fields against the root view, then registers the selector taps, each
     * sent without a payload. interactiveListener is read only when a tap happens, so it must be
     * set by then.
     */
    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
        click(llSubject, s -> {
            interactiveListener.onInteractive("action_change_subject",null);
        });
        click(llClass, s -> {
            interactiveListener.onInteractive("action_change_class",null);
        });
        click(llTime, s -> {
            interactiveListener.onInteractive("action_change_time",null);
        });
    }

    /**
     * Replaces the adapter with one that inflates a row layout for each entry in list. A row shows
     * the name, the formatted learn time, practiceNum in the error_number view, and accuracy as a
     * whole percent from dealWithFLoat.
     */
    public void setDataForList(List<PersonalInfoListBean> list){
        nestFullList.setAdapter(new NestFullListViewAdapter<PersonalInfoListBean>(R.layout.layout_personal_learning_state_item, list) {
            @Override
            public void onBind(int pos, PersonalInfoListBean personInfo, NestFullViewHolder holder) {
                holder.setText(R.id.name,personInfo.studentName);
                holder.setText(R.id.study_time,dealWithTime(personInfo.learnTime));
                holder.setText(R.id.error_number,personInfo.practiceNum);
                // Float.valueOf throws on a non-numeric accuracy string, so a single bad row stops
                // the binding.
                Float accuracyFlaot = Float.valueOf(personInfo.accuracy);
                Float curentFloat = accuracyFlaot*100;
                holder.setText(R.id.correct_number,new SpanUtils().append(dealWithFLoat(personInfo.accuracy)).append("%").setFontSize(12,true).create());
                // The click listener is set on the whole list again on every row bind. The handler
                // reads the bean from the captured list, so position must index into that same
                // list.
                nestFullList.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(NestFullListView parent, View view, int position) {
                        Event event  = new Event("TeaLearningStatusFragment.personinfo");
                        event.position = position;
                        event.object = list.get(position);
                        RxBus.getDefault().post(event);
                    }
                });
            }
        });

    }

    public View getLine() {
        return line;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden shadow takes no layout space.
     */
    public void showShadow(boolean isShow) {
        shadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Position 0 maps to the subject selector and 1 to the class selector. Any other value,
     * including a negative one, falls through to the time selector.
     */
    public void showSwitchSelected(int position,boolean isSelect){
        if(position == 0){
            llSubject.setSelected(isSelect);
        }else if(position == 1){
            llClass.setSelected(isSelect);
        }else{
            llTime.setSelected(isSelect);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_tea_learning_status;
    }

    public void setTopText(String subjectName,String className,String timeName){
        tvSubject.setText(subjectName);
        tvClass.setText(className);
        tvTime.setText(timeName);
    }

    /**
     * Rounds half-up to two decimals, scales by 100 and truncates to an int. For example, "0.856"
     * rounds to 0.86 and gives "86".
     */
    public String dealWithFLoat(String currentFloat){
        Float curentFloat = new BigDecimal(currentFloat).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return String.valueOf((int) (curentFloat * 1000 / 10));
    }

    /**
     * Rounds half-up to one decimal with no scaling: "0.86" gives "0.9".
     */
    public String dealWithFLoatWithOutPercent(String currentFloat){
        Float accuracyFlaot = Float.valueOf(currentFloat);
        BigDecimal b = new BigDecimal(accuracyFlaot.toString());
        Float aFloat = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        String currentNumber = aFloat.toString();
        return currentNumber;
    }

    /**
     * A null learnTime leaves the previous text in place, but a null accuracy is not checked.
     * Accuracy is rounded to three decimals and multiplied by 100, so "0.5" shows as "50.0"
     * followed by a percent sign.
     */
    public void setAvgText(String questionsAvg, String wrongQuestionAvg, String learnTime,String accuracy) {
        if (learnTime != null) {
            tvLearningTime.setText(dealWithTime(learnTime));
        }
        Float accuracyFlaot = Float.valueOf(accuracy);
        BigDecimal b = new BigDecimal(accuracyFlaot.toString());
        double aFloat = b.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double curentFloat = aFloat*1000/10;
        String currentNumber = String.valueOf(curentFloat);
        tvCorrentRate.setText(new SpanUtils().append(currentNumber).append("%").setFontSize(12,true).create());
        tvDoSubjectNumber.setText(FloatUtil.dealwithDouble(questionsAvg,1));
        tvWrongNum.setText(FloatUtil.dealwithDouble(wrongQuestionAvg,1));
    }

    /**
     * Treats time as seconds and rounds any part of a minute up. 45 and 60 both give 1min, 61
     * gives 2min, and 3725 gives 63 minutes, split into 1h3min. 3600 gives 1h0min, and 0 takes the
     * first branch and gives 0min.
     */
    public SpannableStringBuilder dealWithTime(String time){
        Float timeFloat = Float.valueOf(time);
        int count = (int) timeFloat.floatValue();
        int h = 0;
        int s = 0;
        if (count > 60 || count <= 0) {
            s = count / 60;
            if (count % 60 > 0) {
                s++;
            }
            if (s >= 60) {
                h = s / 60;
                s = s % 60;
            }
        } else {
            s = 1;
        }
        if (h > 0) {
            return  new SpanUtils().append("" + h).append("h").setFontSize(12,true).append("" + s).append("min").setFontSize(12,true).create();
        } else {
            return  new SpanUtils().append(""+s).append("min").setFontSize(12,true).create();
        }

    }

    public String dealWithPercent(String percent){
        // Short values are scaled as they are: "0.85" gives "85.0". Longer ones keep only the
        // first five characters: "0.8567" is read as "0.856" and gives "85.600".
        if (percent.length() < 5) {
            // The pattern has no integer digit, so a zero input such as "0" formats as ".0".
            return new DecimalFormat(".0").format(Float.parseFloat(percent) * 100);
        } else {
            DecimalFormat format = new DecimalFormat("0.000");
            // The length check above guarantees at least five characters, so the substring cannot
            // go out of range.
            return format.format(Float.parseFloat(percent.substring(0, 5)) * 100);
        }

    }

    /**
     * Removes the drawn rows directly, without setting a new adapter, then resets the summary with
     * zeros. The learning time shows 0min and the rate shows 0.0 followed by a percent sign.
     */
    public void setNoData(){
        nestFullList.removeAllViews();
        setAvgText("0","0","0","0");
    }
}
