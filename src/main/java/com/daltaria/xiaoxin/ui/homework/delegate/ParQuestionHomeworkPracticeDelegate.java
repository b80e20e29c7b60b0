/*
 * Runs a paged practice quiz in which a ViewPager shows one question per page, the previous/next
 * buttons step between pages, and tapping an option writes the chosen answer into the commit bean
 * at the same index. Each commit bean also adds up the time spent on its question. preTimetemps
 * marks when its page became current, and timeLong/time grow by the elapsed milliseconds when the
 * page is left, when the quiz is finished, or on stopTime. prePosition holds the index whose timer
 * is open. setData must run after initWidget and before any navigation, because the listeners
 * index commitBeanList by page position.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParHomeworkCommitBean;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;

import java.util.List;

public class ParQuestionHomeworkPracticeDelegate extends BaseAppDelegate {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.previous)
    TextView previous;
    @BindView(R.id.next)
    TextView next;

    /**
     * Index of the question whose timer is open, or -1 after finishing. It starts at 0 because
     * setData stamps page 0, so the first page change closes that page's interval.
     */
    private int prePosition = 0;
    /**
     * Text colour for the previous button when it is disabled on page 0; color_333 is its enabled
     * colour.
     */
    private int color_999;
    private int color_333;
    /**
     * Beans are changed in place (time and chosen answer) and are indexed by page position, so
     * this list must be parallel to the subjects passed to setData.
     */
    private List<ParHomeworkCommitBean> commitBeanList;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_par_question_homework_practice;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        color_999 = ContextCompat.getColor(getActivity(), R.color.common_999999);
        color_333 = ContextCompat.getColor(getActivity(), R.color.common_333333);

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the pager from going below page 0.
                if (viewpager.getCurrentItem() > 0) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On the last page the next button acts as submit instead of paging. This needs
                // the adapter set by setData.
                if (viewpager.getCurrentItem() == (viewpager.getAdapter().getCount() - 1)) {
                    // Last page: close the timer of the current question before finishing
                    if (prePosition != -1) {
                        // Closes the final interval, e.g. preTimetemps 10000 and now 25000 add
                        // 15000 ms to timeLong.
                        ParHomeworkCommitBean preCommitBean = commitBeanList.get(prePosition);
                        long tempCurrentTimemillis = System.currentTimeMillis();
                        preCommitBean.timeLong += (tempCurrentTimemillis - preCommitBean.preTimetemps);
                        preCommitBean.time = String.valueOf(preCommitBean.timeLong);
                        // Marking no timer as open stops a later page change from adding this
                        // interval again.
                        prePosition = -1;
                    }
                    interactiveListener.onInteractive("action_finish", null);
                } else {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                }
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Add the time spent on the previous question and start timing the new one
                long tempCurrentTimemillis = System.currentTimeMillis();
                // After finishing (-1) there is no open interval to close.
                if (prePosition != -1) {
                    ParHomeworkCommitBean preCommitBean = commitBeanList.get(prePosition);
                    // Adds the time spent on the page being left, measured from when that page was
                    // stamped.
                    preCommitBean.timeLong += (tempCurrentTimemillis - preCommitBean.preTimetemps);
                    preCommitBean.time = String.valueOf(preCommitBean.timeLong);
                }
                ParHomeworkCommitBean curCommitBean = commitBeanList.get(position);
                // Uses the same timestamp that closed the previous interval, so no time falls
                // between the two questions.
                curCommitBean.preTimetemps = tempCurrentTimemillis;

                prePosition = position;
                // Page 0 disables previous, and any other page enables it; the last page relabels
                // next as commit.
                if (position == 0) {
                    previous.setClickable(false);
                    previous.setTextColor(color_999);
                    next.setText(R.string.next_exam);
                } else {
                    if (position == viewpager.getAdapter().getCount() - 1) {
                        next.setText(R.string.commit);
                    } else {
                        next.setText(R.string.next_exam);
                    }
                    previous.setClickable(true);
                    previous.setTextColor(color_333);
                }
                // Tells the host which index is now shown so it can update its header.
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                interactiveListener.onInteractive("action_update_header", bundle);
            }
        });
    }

    /**
     * subjects supplies the page content and commitBeanList receives the answers and times; both
     * are read by index. With a single question, no page change occurs to relabel next, so it is
     * set to commit here.
     */
    public void setData(List<ParQuestionHomeworkDescData.PageBean.ListBean> subjects, List<ParHomeworkCommitBean> commitBeanList) {
        this.commitBeanList = commitBeanList;
        if (subjects != null && subjects.size() == 1) {
            next.setText(R.string.commit);
        }
        // Page 0 appears without a page-selected event, so its timer is started below instead of
        // in the listener.
        viewpager.setAdapter(new ExamPagerAdapter(subjects));

        if (commitBeanList != null && !commitBeanList.isEmpty()) {
            ParHomeworkCommitBean curCommitBean = commitBeanList.get(0);
            curCommitBean.preTimetemps = System.currentTimeMillis();
        }
    }

    /**
     * Jumps without animation. If the page changes, onPageSelected closes the old timer and
     * records the new index.
     */
    public void setCurrentItem(int position) {
        viewpager.setCurrentItem(position, false);
        // When the target is already the current last page (e.g. count 5, position 4), no page
        // event fires, so prePosition is set here so that finishing or stopTime can close this
        // page's timer.
        if (position == viewpager.getCurrentItem() && position == (viewpager.getAdapter().getCount() - 1)) {
            prePosition = viewpager.getCurrentItem();
        }
        // Restarts the target's stamp, replacing any stamp the page-change handler set a moment
        // earlier.
        ParHomeworkCommitBean curCommitBean = commitBeanList.get(position);
        curCommitBean.preTimetemps = System.currentTimeMillis();

    }

    /**
     * Pauses timing by adding the time since the last stamp. prePosition is kept so that startTime
     * resumes the same question. Each call counts from the last stamp, so calls should alternate
     * with startTime.
     */
    public void stopTime() {
        if (prePosition > -1 && commitBeanList != null && prePosition < commitBeanList.size()) {
            ParHomeworkCommitBean preCommitBean = commitBeanList.get(prePosition);
            long tempCurrentTimemillis = System.currentTimeMillis();
            preCommitBean.timeLong += (tempCurrentTimemillis - preCommitBean.preTimetemps);
            preCommitBean.time = String.valueOf(preCommitBean.timeLong);
        }

    }


    /**
     * Resumes timing by restamping only, so the paused interval is not counted.
     */
    public void startTime() {
        if (prePosition > -1 && commitBeanList != null && prePosition < commitBeanList.size()) {
            ParHomeworkCommitBean preCommitBean = commitBeanList.get(prePosition);
            preCommitBean.preTimetemps = System.currentTimeMillis();
        }
    }

    /**
     * Builds one page per subject. Each page view is inflated when needed and removed in
     * destroyItem, so selection state must live in the item data and not in the views.
     */
    class ExamPagerAdapter extends PagerAdapter {

        List<ParQuestionHomeworkDescData.PageBean.ListBean> subjects;

        ExamPagerAdapter(List<ParQuestionHomeworkDescData.PageBean.ListBean> subjects) {
            this.subjects = subjects;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ParQuestionHomeworkDescData.PageBean.ListBean item = getItem(position);
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_par_questionhomework_practice_item, container, false);
            TextView content = (TextView) view.findViewById(R.id.content);
            TextView type = (TextView) view.findViewById(R.id.type);
            // Type "11" is labelled single choice; every other type is labelled judgement.
            if ("11".equals(item.type)) {
                type.setText(R.string.single_choose_subject);
            } else {
                type.setText(R.string.judge_subject);
            }
            // The question HTML has p tags removed, and its images are loaded through the image
            // getter into the TextView.
            content.setText(Html.fromHtml(StringUtils.remove_p_tag(StringUtils.replaceExpression(item.context)), SmileyParser.getHttpImageGetter(content), null));
            final NestFullListView fullListView = (NestFullListView) view.findViewById(R.id.answer_list);

            fullListView.setAdapter(new NestFullListViewAdapter<ParQuestionHomeworkDescData.PageBean.ListBean
                    .ListTitleAnswerDataBean>(R.layout.layout_student_subject_desc_item, item.listTitleAnswerData) {

                @Override
                public void onBind(int pos, ParQuestionHomeworkDescData.PageBean.ListBean.ListTitleAnswerDataBean dataBean, NestFullViewHolder holder) {
                    // Option letter from the index: 0 gives 'A', 2 gives 'C'.
                    holder.setText(R.id.option, String.valueOf((char) (pos + 65)));
                    holder.setBackgroundRes(R.id.option, R.drawable.selector_solid_fff1eb_ffffff_stroke_1px_ffb38c_cccccc);
                    ((TextView) holder.getView(R.id.option)).setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.selector_textcolor_ff6f26_999999));
                    // The correctness marker stays hidden while practising.
                    holder.setVisible(R.id.result, false);
                    if ("11".equals(item.type)) {
                        holder.setText(R.id.content, Html.fromHtml(StringUtils.replaceExpression
                                (dataBean.contentAfterEncoding), SmileyParser.getHttpImageGetter((TextView) holder.getView(R.id.content)), null));
                    } else {
                        // Judgement questions show fixed texts: the first option reads "correct"
                        // and the second "wrong".
                        if (pos == 0) {
                            holder.setText(R.id.content, "正确");
                        } else {
                            holder.setText(R.id.content, "错误");
                        }
                    }
                    // Selection comes from the item data, so a page that is re-created shows the
                    // earlier choice.
                    holder.setSelected(R.id.option, dataBean.isSelected);
                }
            });
            fullListView.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
                @Override
                public void onItemClick(NestFullListView parent, View itemView, int itemPosition) {

                    // Clearing every option first keeps one selection per question.
                    for (ParQuestionHomeworkDescData.PageBean.ListBean.ListTitleAnswerDataBean answerDataBean : item.listTitleAnswerData) {
                        answerDataBean.isSelected = false;
                    }
                    item.listTitleAnswerData.get(itemPosition).isSelected = true;
                    // Records the answer for this page's question. correctRate is "100" when the
                    // chosen option's iscorrect is "Y" and "0" otherwise.
                    commitBeanList.get(position).isDo = true;
                    commitBeanList.get(position).answerContent = item.listTitleAnswerData.get(itemPosition).content;
                    commitBeanList.get(position).answerId = item.listTitleAnswerData.get(itemPosition).pId;
                    commitBeanList.get(position).correctRate = item.listTitleAnswerData.get(itemPosition).iscorrect.equals("Y") ? "100" : "0";
                    // Rebinds the list so the new selection is drawn.
                    fullListView.updateUI();
                }
            });
            container.addView(view);
            return view;
        }

        private ParQuestionHomeworkDescData.PageBean.ListBean getItem(int position) {
            return subjects.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return subjects.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
