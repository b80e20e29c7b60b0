/*
 * Shows the class-wide view of one question: its type label, its HTML stem, the correct-answer
 * line, the students who answered it wrongly with avatar, name and answer, the lettered options,
 * and a button that opens the analysis. setData fills every part in one pass, and initWidget must
 * have bound the views first. The wrong-answer list and the option list each get their own
 * NestFullListViewAdapter.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.SingleQuestionhomeworkAnswerDesc;

public class QuestionHomeworkSubjectAnswerDescDelegate extends BaseAppDelegate {
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recycler)
    NestFullListView recycler;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.stu_count)
    TextView stuCount;
    @BindView(R.id.subject_item)
    NestFullListView subjectItem;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.subject_analysis)
    TextView subjectAnalysis;
    @BindView(R.id.rl_name_label)
    RelativeLayout rlNameLabel;
    @BindView(R.id.answer)
    TextView answer;

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());

    }

    /**
     * currentAnswer is shown after the "正确答案" prefix, and analysisHtml is the page opened from the
     * analysis button.
     */
    public void setData(SingleQuestionhomeworkAnswerDesc data, String currentAnswer, String analysisHtml) {
        answer.setText(String.format("正确答案 %s",currentAnswer));
        if ("11".equals(data.type)){
            type.setText(R.string.single_choose_subject);
        }else {
            type.setText(R.string.judge_subject);
        }
        title.setText(Html.fromHtml(data.context, SmileyParser.getHttpImageGetter(title),null));
        // With no wrong answers, the count reads zero and the name header row is hidden, but the
        // list adapter is still set below with the same list.
        if (data.anwerDetailList == null || data.anwerDetailList.isEmpty()){
            stuCount.setText("答错同学(0)");
            rlNameLabel.setVisibility(View.GONE);
        }else {
            // The count is the number of detail entries, so three entries give "答错同学(3)".
            stuCount.setText(String.format("答错同学(%d)",data.anwerDetailList.size()));
        }
        recycler.setAdapter(new NestFullListViewAdapter<SingleQuestionhomeworkAnswerDesc.AnswerDetailBean>(R.layout.layout_homework_subject_answer_desc_item,data.anwerDetailList) {

            @Override
            public void onBind(int pos, SingleQuestionhomeworkAnswerDesc.AnswerDetailBean answerDetailBean, NestFullViewHolder holder) {
                // The third argument to loadimg is true for every avatar.
                LoadingImgUtil.loadimg(answerDetailBean.pic, (ImageView) holder.getView(R.id.icon), true);
                holder.setText(R.id.name,answerDetailBean.name);
                holder.setText(R.id.answer, answerDetailBean.answerContent);
            }
        });
        // The paddings are converted once here, outside onBind, and every option row reuses them.
        int dp15 = DisplayUtils.dip2px(15);
        int dp5 = DisplayUtils.dip2px(5);
        subjectItem.setAdapter(new NestFullListViewAdapter<SingleQuestionhomeworkAnswerDesc.AnswerListBean>(R.layout.layout_subject_option_item,data.answerList) {

            @Override
            public void onBind(int pos, SingleQuestionhomeworkAnswerDesc.AnswerListBean answerListBean, NestFullViewHolder holder) {
                // The row's root view is itself the TextView, so it is cast and filled directly.
                TextView convertView = (TextView) holder.getConvertView();
                // Only the left and top padding are set, which makes each option sit 15dp in and
                // 5dp down.
                convertView.setPadding(dp15,dp5,0,0);
                // 65 is 'A', so row 1 becomes "B. " followed by its content after
                // StringUtils.remove_p_tag, and that whole string is parsed as HTML.
                convertView.setText(Html.fromHtml((char) (pos + 65) + ". " + StringUtils.remove_p_tag(answerListBean.content),
                        SmileyParser.getHttpImageGetter(convertView),null));
            }
        });
        click(subjectAnalysis,o -> {
            // The check happens on each tap, and an empty analysis shows a toast instead of
            // opening a page.
            if (StringUtils.isEmpty(analysisHtml)){
                ToastUtils.showToast("该题目没有解析");
            }else {
                OpenHtmlActivity.navToOpenHtml(getActivity(), "题目解析", "", "", analysisHtml, "");
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_subject_answer_desc;
    }
}
