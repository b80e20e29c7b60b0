/*
 * Builds one pager page per question, showing a type label, the question's HTML text and a nested
 * list of lettered options. A tapped option becomes the only selected option of its question,
 * through the beans' state flags. The chosen answer is written into the commit bean at the page's
 * index, so the two lists must line up by position.
 */
package com.daltaria.exue_parent.ui.homework.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.MentionListData;
import com.daltaria.xiaoxin.model.ParHomeworkCommitBean;

import java.util.List;

public class MentionAdapter extends PagerAdapter {
    private Context context;
    private List<MentionListData.PageBean.ListBean> list;
    private static final String DEFAULT_Y = "Y";
    private static final String DEFAULT_N = "N";
    /**
     * Indexed by page position, so it needs at least as many entries as list.
     */
    private List<ParHomeworkCommitBean> commitBeanList;

    public MentionAdapter(Context context, List<MentionListData.PageBean.ListBean> list, List<ParHomeworkCommitBean> commitBeanList) {
        this.list = list;
        this.context = context;
        this.commitBeanList = commitBeanList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final MentionListData.PageBean.ListBean listBean = list.get(position);
        View view = View.inflate(context, R.layout.layout_mention_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_type);
        // Type "11" gets the single-choice label, and any other type, null included, gets the
        // judge label.
        if ("11".equals(listBean.type)) {
            textView.setText(R.string.single_choose_subject);
        } else {
            textView.setText(R.string.judge_subject);
        }
        TextView tvContent = (TextView) view.findViewById(com.daltaria.im.R.id.tv_content);
        // Empty text leaves the layout's default content. Other text is parsed as HTML, with its
        // images loaded over HTTP into tvContent.
        if (!StringUtils.isEmpty(listBean.context)) {
            tvContent.setText(Html.fromHtml(listBean.context, SmileyParser.getHttpImageGetter(tvContent), null));
        }
        final NestFullListView listView = (NestFullListView) view.findViewById(R.id.answer_list);
        listView.setAdapter(new NestFullListViewAdapter<MentionListData.PageBean.ListBean.ListTitleAnswerDataBean>(R.layout.layout_mention_answer_item, listBean.listTitleAnswerData) {
            @Override
            public void onBind(int pos, final MentionListData.PageBean.ListBean.ListTitleAnswerDataBean listTitleAnswerDataBean, NestFullViewHolder holder) {
                // Adds the row index to 65, the code of 'A', so row 0 shows A and row 2 shows C.
                holder.setText(R.id.tv_char, String.valueOf((char) (pos + 65)));
                if ("11".equals(listBean.type)) {
                    holder.setText(R.id.tv_answer, Html.fromHtml(StringUtils.remove_p_tag(listTitleAnswerDataBean.convertContent), SmileyParser.getHttpImageGetter((TextView) holder.getView(R.id.tv_answer)), null));
                } else {
                    // Non-"11" questions ignore the option text: the first row reads 正确 and each
                    // later row reads 错误.
                    if (pos == 0) {
                        holder.setText(R.id.tv_answer, "正确");
                    } else {
                        holder.setText(R.id.tv_answer, "错误");
                    }
                }
                holder.setSelected(R.id.tv_char, listTitleAnswerDataBean.state == 1);
            }
        });
        listView.setOnItemClickListener((parent, view1, position1) -> {
            // Clears every option of this question before marking the tapped one, so at most one
            // has state 1.
            for (MentionListData.PageBean.ListBean.ListTitleAnswerDataBean bean : listBean.listTitleAnswerData) {
                bean.state = 0;
            }
            listBean.listTitleAnswerData.get(position1).state = 1;
            // position is the page index captured from instantiateItem, while position1 is the
            // tapped option row.
            commitBeanList.get(position).isDo = true;
            commitBeanList.get(position).answerContent = listBean.listTitleAnswerData.get(position1).content;
            commitBeanList.get(position).answerId = listBean.listTitleAnswerData.get(position1).pId;
            // A correct option records "100" and any other records "0", so the rate is all or
            // nothing per question.
            commitBeanList.get(position).correctRate = listBean.listTitleAnswerData.get(position1).iscorrect.equals(DEFAULT_Y) ? "100" : "0";
            // Rebinds the rows so the new state flags show as highlights.
            listView.updateUI();
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
