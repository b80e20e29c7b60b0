/*
 * Shows one question as one student answered it: the question type, its HTML body, the
 * correct-answer line, any knowledge-point tags, and every option with marks for the right choice
 * and the student's choice. setData fills all of this at once and needs the views bound in
 * initWidget first. The analysis button opens the given HTML in OpenHtmlActivity, or shows a toast
 * when there is none.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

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
import com.daltaria.xiaoxin.model.TeaQHStudentSIngleSubjectDesc;

public class QuestionHomeworkStudentSubjectDescDelegate extends BaseAppDelegate {
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.answer_list)
    NestFullListView answerList;
    @BindView(R.id.label_knowledge)
    TextView labelKnowledge;
    @BindView(R.id.knowledge_point_content)
    TextView knowledgePointContent;
    @BindView(R.id.subject_analysis)
    TextView subjectAnalysis;
    @BindView(R.id.answer)
    TextView answer;

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
    }

    /**
     * currentAnswer is shown verbatim after the "正确答案" prefix, and desc is the analysis HTML
     * opened on tap.
     */
    public void setData(TeaQHStudentSIngleSubjectDesc data, String currentAnswer, String desc) {
        // desc is captured by the listener, so the check for empty happens at tap time, not at
        // setup.
        click(subjectAnalysis,o -> {
            if (StringUtils.isEmpty(desc)){
                ToastUtils.showToast("该题目没有解析");
            }else {
                OpenHtmlActivity.navToOpenHtml(getActivity(), "题目解析", "", "", desc, "");
            }
        });
        answer.setText(String.format("正确答案 %s",currentAnswer));
        StringBuilder builder = new StringBuilder();
        // When tagList is null or empty, both the label and the tag text are hidden.
        if (data.tagList != null && !data.tagList.isEmpty()){
            labelKnowledge.setVisibility(View.VISIBLE);
            for (TeaQHStudentSIngleSubjectDesc.TagListBean tagListBean : data.tagList) {
                // Each tag name is followed by a newline, so tags "A" and "B" give "A\nB\n", which
                // ends with a trailing blank line.
                builder.append(tagListBean.tagName).append("\n");
            }
            knowledgePointContent.setText(builder.toString());
        }else {
            labelKnowledge.setVisibility(View.GONE);
            knowledgePointContent.setVisibility(View.GONE);
        }
        // Only type "11" gets the single_choose_subject label; any other value falls to
        // judge_subject.
        if ("11".equals(data.type)){
            type.setText(R.string.single_choose_subject);
        }else {
            type.setText(R.string.judge_subject);
        }
        content.setText(Html.fromHtml(data.context, SmileyParser.getHttpImageGetter(content), null));
        answerList.setAdapter(new NestFullListViewAdapter<TeaQHStudentSIngleSubjectDesc.AnswerListBean>(R.layout.layout_student_subject_desc_item,data.answerList) {

            @Override
            public void onBind(int pos, TeaQHStudentSIngleSubjectDesc.AnswerListBean answerListBean, NestFullViewHolder holder) {
                // For type "11" each option shows its own HTML content; for other types the rows
                // are labelled by position instead.
                if ("11".equals(data.type)){
                    holder.setText(R.id.content, Html.fromHtml(StringUtils.remove_p_tag(answerListBean.content), SmileyParser.getHttpImageGetter((TextView) holder.getView(R.id.content)),null));
                }else {
                    // Row 0 reads "正确" and every later row "错误", whatever each option's content
                    // holds.
                    if (pos == 0){
                        holder.setText(R.id.content,"正确");
                    }else {
                        holder.setText(R.id.content,"错误");
                    }

                }
                // The letter counts from 'A', so row 0 shows "A" and row 2 shows "C".
                holder.setText(R.id.option,String.valueOf(((char) (pos+'A'))));
                View result = holder.getView(R.id.result);
                // Example: the correct option is B and the student chose C. Row B shows a selected
                // result mark with its letter unselected. Row C shows a selected letter with an
                // unselected result mark. Rows A and D hide the mark.
                if ("Y".equals(answerListBean.iscorrect)){
                    result.setSelected(true);
                    result.setVisibility(View.VISIBLE);
                    // The student's choice is found by matching answerContent against the option's
                    // content text, not by position.
                    if (data.answerContent.equals(answerListBean.content)){
                        holder.getView(R.id.option).setSelected(true);
                    }else {
                        holder.getView(R.id.option).setSelected(false);
                    }
                }else {
                    if (data.answerContent.equals(answerListBean.content)){
                        holder.getView(R.id.option).setSelected(true);
                        result.setVisibility(View.VISIBLE);
                        result.setSelected(false);
                    }else {
                        holder.getView(R.id.option).setSelected(false);
                        // INVISIBLE rather than GONE keeps the mark's space, so the letters stay
                        // aligned across rows.
                        result.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_question_homework_student_subject_desc;
    }
}
