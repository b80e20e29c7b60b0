/*
 * Shows one answered question for review: its type, its stem, its options with correct and chosen
 * marks, its knowledge tags, and the letter of the correct option. A tap on the analysis label
 * opens the supplied HTML. setData needs initWidget to have bound the views first and renders
 * everything in one pass from descData. html is read only when the analysis label is tapped.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParSingleQuestionHomeworkDescData;

import java.util.Locale;

import io.reactivex.functions.Consumer;

public class ParQuestionHomeworkStudentSubjectDescDelegate extends BaseAppDelegate {

    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.answer_list)
    NestFullListView answerList;
    @BindView(R.id.label_knowledge)
    TextView labelKnowledge;
    @BindView(R.id.knowledge_point_content)
    TextView knowledgePointContent;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.subject_analysis)
    TextView subjectAnalysis;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_question_homework_student_subject_desc;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        labelKnowledge.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        subjectAnalysis.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
    }

    public void setData(final ParSingleQuestionHomeworkDescData descData, final String html) {

        if ("11".equals(descData.type)) {
            type.setText(R.string.single_choose_subject);
        } else {
            type.setText(R.string.judge_subject);
        }

        // An empty html shows a toast saying the question has no analysis. Otherwise the HTML
        // opens in a page titled question analysis.
        click(subjectAnalysis, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (StringUtils.isEmpty(html)) {
                    ToastUtils.showToast("该题目没有解析");
                    return;
                }
                OpenHtmlActivity.navToOpenHtml(getActivity(), "题目解析", "", "", html, "");
            }
        });
        // The stem has p tags removed, and its images load through the image getter into the
        // content view.
        content.setText(Html.fromHtml(StringUtils.remove_p_tag(StringUtils.replaceExpression(descData.context)), SmileyParser.getHttpImageGetter(content), null));

        answerList.setAdapter(new NestFullListViewAdapter<ParSingleQuestionHomeworkDescData.ListTitleAnswerDataBean>(R.layout.layout_student_subject_desc_item, descData.listTitleAnswerData) {
            @Override
            public void onBind(int pos, ParSingleQuestionHomeworkDescData.ListTitleAnswerDataBean dataBean, NestFullViewHolder holder) {
                // The option letter comes from the index, so 0 gives 'A'.
                holder.setText(R.id.option, String.valueOf((char) (pos + 65)));
                holder.setTextColorStateListRes(R.id.option, R.color.selector_textcolor_ff6f26_333333);
                holder.setBackgroundRes(R.id.option, R.drawable.selector_solid_fff1eb_ffffff_stroke_1px_ffb38c_cccccc);
                // There are four cases. A correct option that equals answerKey has both the result
                // mark and the option selected. A correct option that does not equal answerKey
                // shows the result mark but leaves the option unselected. A wrong option that
                // equals answerKey shows an unselected result mark with the option selected. Any
                // other option hides the result mark.
                if ("Y".equals(dataBean.iscorrect)) {
                    holder.setSelected(R.id.result, true);
                    if (dataBean.content != null && dataBean.content.equals(descData.answerKey)) {
                        holder.setSelected(R.id.option, true);
                    } else {
                        holder.setSelected(R.id.option, false);
                    }
                    holder.setVisible(R.id.result, true);
                } else {
                    if (dataBean.content != null && dataBean.content.equals(descData.answerKey)) {
                        holder.setVisible(R.id.result, true);
                        holder.setSelected(R.id.result, false);
                        holder.setSelected(R.id.option, true);
                    } else {
                        holder.setVisible(R.id.result, false);
                        holder.setSelected(R.id.option, false);
                    }
                }
                // Single-choice options show their HTML content; judgement questions show fixed
                // "correct"/"wrong" texts for the first and second option.
                if ("11".equals(descData.type)) {
                    holder.setText(R.id.content, Html.fromHtml(StringUtils.remove_p_tag(StringUtils.replaceExpression(dataBean.content)),
                            SmileyParser.getHttpImageGetter((TextView) holder.getView(R.id.content)), null));
                } else {
                    if (pos == 0) {
                        holder.setText(R.id.content, "正确");
                    } else {
                        holder.setText(R.id.content, "错误");
                    }
                }

                holder.setSelected(R.id.result, "Y".equals(dataBean.iscorrect));
            }
        });
        StringBuilder builder = new StringBuilder();

        // Tag names are joined with a newline after each, e.g. tags "X" and "Y" give "X\nY\n".
        for (ParSingleQuestionHomeworkDescData.ListQuestionTagDataBean listQuestionTagDataBean : descData.listQuestionTagData) {
            builder.append(listQuestionTagDataBean.tagName).append("\n");
        }


        // The knowledge label is shown only when at least one tag exists; otherwise the content
        // view is hidden.
        if (builder.length() > 0) {
            labelKnowledge.setVisibility(View.VISIBLE);
            knowledgePointContent.setText(builder.toString());
        } else {
            knowledgePointContent.setVisibility(View.GONE);
        }

        // The first option whose iscorrect is "Y" sets the answer text, e.g. index 1 gives
        // "correct answer B". If no option qualifies, the text is left unchanged.
        for (int i = 0; i < descData.listTitleAnswerData.size(); i++) {
            ParSingleQuestionHomeworkDescData.ListTitleAnswerDataBean dataBean = descData.listTitleAnswerData.get(i);
            if ("Y".equals(dataBean.iscorrect)) {
                answer.setText(String.format(Locale.getDefault(), "正确答案 %s", String.valueOf((char) (65 + i))));
                break;
            }
        }


    }

}
