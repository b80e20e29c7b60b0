/*
 * Lists questions page by page, lets the user mark up to 20 of them and posts every mark or unmark
 * on RxBus. initWidget binds the views and wires the confirm button and the load-more gesture to
 * interactiveListener actions. The host then feeds pages through setData, which builds the adapter
 * on the first call and appends on later ones. setLoadMoreEnable and completeLoadMore manage the
 * footer. The running selected count lives inside the adapter; setNum only changes the button
 * label.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeacherQuestionData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;
import java.util.Locale;

public class HomeworkSelectExaminationDelegate extends BaseAppDelegate {


    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.nodata)
    View nodata;
    @BindView(R.id.make_sure)
    TextView makeSure;

    private SelectExaminationAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;

    @Override
    public void initWidget() {
        // Must run before any bound field is touched, so setData and the other setters assume
        // initWidget has already run.
        ButterKnife.bind(this, getRootView());

        message.setText("题目正在建设中，敬请期待！");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(), 1, ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils.dip2px(15)));
        click(makeSure, o -> interactiveListener.onInteractive("action_make_sure", null));
        // Pull-to-refresh is off and only load-more is on, which is why onRefresh below is empty.
        pullrefresh.setRefreshEnable(false);
        pullrefresh.setLoadMoreEnable(true);

        // Kept in a field so setLoadMoreEnable can remove and reattach this same footer instance.
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoading() {
                // Asks the host for the next page; completeLoadMore is the matching call that ends
                // the loading state.
                interactiveListener.onInteractive("action_loadmore", null);
            }
        });
    }

    private FootView footer = null;

    /**
     * The first call creates the adapter and seeds its selected count from count; later calls
     * ignore count and append. Example: a first page of 10 items, then a call with 10 more, gives
     * oldSize 10 and an inserted range of positions 10 to 19.
     */
    public void setData(List<TeacherQuestionData.ListBean> questionDatas, int count) {
        if (null == adapter) {
            adapter = new SelectExaminationAdapter(getActivity(), questionDatas, count);
            recyclerView.setAdapter(adapter);
        } else {
            int oldSize = adapter.getItemCount();
            adapter.mData.addAll(questionDatas);
            adapter.notifyItemRangeInserted(oldSize, questionDatas.size());
        }

        // The empty state is switched on only when the list holds no items after merging; nothing
        // here switches it back.
        if (adapter.getItemCount() <= 0) {
            pullrefresh.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
            makeSure.setVisibility(View.GONE);
        }
    }

    /**
     * Disabling also detaches the footer view from the layout, and enabling puts the same footer
     * back.
     */
    public void setLoadMoreEnable(boolean isEnable) {
        pullrefresh.setLoadMoreEnable(isEnable);
        if (!isEnable){
            pullrefresh.removeView(footer);
        }else{
            pullrefresh.setFooterView(footer);
        }
    }

    public void completeLoadMore() {
        pullrefresh.loadMoreComplete();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_homework_select_examination;
    }

    /**
     * 在确认按钮上显示已选题目数
     */
    public void setNum(int num) {
        // Zero shows the bare label; for example, 3 shows "确认题目(3)".
        if (num == 0){
            makeSure.setText("确认题目");
        }else {
            makeSure.setText(String.format(Locale.getDefault(), "确认题目(%d)", num));
        }
    }

    class SelectExaminationAdapter extends CommonRecyclerAdapter<TeacherQuestionData.ListBean> {

        /**
         * selected becomes the starting value of count, so items chosen earlier still count toward
         * the 20 limit.
         */
        SelectExaminationAdapter(Context context, List<TeacherQuestionData.ListBean> datas, int selected) {
            super(context, R.layout.layout_select_examination, datas);
            this.count = selected;
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, TeacherQuestionData.ListBean teacherQuestionData, int position) {
            final NestFullListView answer = helper.getView(R.id.answer);
            // Resets visibility because a recycled row may have been hidden by the unknown-type
            // branch below.
            helper.getView().setVisibility(View.VISIBLE);
            // Only "11" gets the single-choice label; every other type, including ones hidden
            // below, gets the judge label.
            helper.setTextRes(R.id.type, "11".equals(teacherQuestionData.questionType) ? R.string.single_choose_subject : R.string.judge_subject);
            helper.setText(R.id.content, Html.fromHtml(teacherQuestionData.questionName, SmileyParser.getHttpImageGetter((TextView) helper.getView(R.id.content)), null));
            if (teacherQuestionData.tag == null || teacherQuestionData.tag.isEmpty()) {
                helper.setVisible(R.id.knowledge, View.GONE);
            } else {
                helper.setVisible(R.id.knowledge, View.VISIBLE);
                // builder is shared across binds, so it is cleared first. Tags A and B give
                // "、A、B", then "A、B" after dropping the leading separator, then "知识点：A、B".
                builder.delete(0, builder.length());
                for (TeacherQuestionData.ListBean.TagBean temp : teacherQuestionData.tag) {
                    builder.append("、").append(temp.tagName);
                }
                builder.delete(0, 1);
                builder.insert(0, "知识点：");
                helper.setText(R.id.knowledge, builder.toString());
            }

            // Selection comes from the model on each bind, so recycled rows show the right state.
            helper.setSelected(R.id.right, teacherQuestionData.isSelected);
            if ("11".equals(teacherQuestionData.questionType)) {
                answer.setAdapter(new NestFullListViewAdapter<TeacherQuestionData.ListBean.AnswerBean>(R.layout.layout_subject_option_item, teacherQuestionData.answer) {
                    @Override
                    public void onBind(int pos, TeacherQuestionData.ListBean.AnswerBean temp, NestFullViewHolder holder) {
                        TextView textView = (TextView) holder.getConvertView();
                        // pos + 65 turns the option index into a letter, so position 0 reads "A. "
                        // followed by the option's HTML content.
                        textView.setText(Html.fromHtml(String.format(Locale.getDefault(), "%s. %s", String.valueOf((char) (pos + 65)), temp.content), SmileyParser.getHttpImageGetter(textView), null));
                    }
                });
            } else if ("2".equals(teacherQuestionData.questionType)) {
                // A true/false question with only one stored answer gets a blank second entry so
                // that both rows appear. This changes the model list, so the padding happens once
                // per item.
                if (teacherQuestionData.answer != null) {
                    if (teacherQuestionData.answer.size() == 1) {
                        teacherQuestionData.answer.add(new TeacherQuestionData.ListBean.AnswerBean());
                    }
                }
                answer.setAdapter(new NestFullListViewAdapter<TeacherQuestionData.ListBean.AnswerBean>(R.layout.layout_subject_option_item, teacherQuestionData.answer) {
                    @Override
                    public void onBind(int pos, TeacherQuestionData.ListBean.AnswerBean temp, NestFullViewHolder holder) {
                        TextView textView = (TextView) holder.getConvertView();
                        // Row 0 is always labelled "正确" and every later row "错误"; answer contents
                        // are not shown.
                        textView.setText(String.format(Locale.getDefault(), "%s. %s", String.valueOf((char) (pos + 65)), (pos == 0 ? "正确" : "错误")));
                    }
                });
            } else {
                helper.getView().setVisibility(View.GONE);
            }

            // Selecting while count is already 20 shows a toast and changes nothing; otherwise
            // count moves by one, the flag flips and the indicator updates. Example: at 19, a
            // select gives 20, and the next select is refused.
            RxUtils.click(helper.getView(), s -> {
                if (!teacherQuestionData.isSelected) {
                    if (count >= 20) {
                        ToastUtils.showToast("一次只能选择20道题哦");
                        return;
                    } else {
                        count++;
                    }
                } else {
                    count--;
                }
                teacherQuestionData.isSelected = !teacherQuestionData.isSelected;
                helper.setSelected(R.id.right, teacherQuestionData.isSelected);
                // Subscribers receive the toggled item itself, with isSelected already flipped.
                Event event = new Event("com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectExaminationActivity.SELECT_EXAM_ITEM", teacherQuestionData);
                RxBus.getDefault().post(event);
            });
        }

        private StringBuilder builder = new StringBuilder();

        /**
         * Holds the selected total for this adapter; it starts from the constructor argument and
         * changes only through row clicks.
         */
        private int count = 0;
    }
}
