/*
 * Shows a homework's questions as a vertical list, one row per item, and reports list scrolling to
 * an OnRecyclerScrollListener. initWidget binds the views, attaches a LinearLayoutManager, hides
 * the title row and registers a scroll listener that forwards each scroll delta and every return
 * to idle. setData swaps in a new SubjectDescAdapter built from the given list. Each row shows a
 * numbered type label, the question text rendered from HTML, and a result marker selected when the
 * answer is correct. Tapping a row opens the student subject detail activity for that item.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkStudentSubjectDescActivity;
import com.daltaria.xiaoxin.ui.homework.interfaces.OnRecyclerScrollListener;

import java.util.List;
import java.util.Locale;

public class ParQuestionsHomeworkDescFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.first)
    TextView first;
    @BindView(R.id.time_of_answer)
    TextView timeOfAnswer;
    @BindView(R.id.right_rate)
    TextView rightRate;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_title)
    View rlTitle;


    /**
     * May be null; scroll events are dropped until setScrollListener supplies one.
     */
    private OnRecyclerScrollListener scrollListener;

    public void setData(List<ParQuestionHomeworkDescData.PageBean.ListBean> beanList) {
        // A fresh adapter is created on each call, replacing the whole list instead of updating
        // it.
        recycler.setAdapter(new SubjectDescAdapter(getActivity(), beanList));
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_question_homework_subject_desc;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlTitle.setVisibility(View.GONE);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the switch to idle is forwarded, so the listener hears once that scrolling
                // ended rather than on every state change.
                if(newState==RecyclerView.SCROLL_STATE_IDLE && scrollListener != null) {
                    scrollListener.scrollStop();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(scrollListener != null) {
                    // Called for every scroll step with the vertical delta, which is negative when
                    // scrolling back up.
                    scrollListener.scroll(dy);
                }
            }
        });
    }

    class SubjectDescAdapter extends CommonRecyclerAdapter<ParQuestionHomeworkDescData.PageBean.ListBean> {

        public SubjectDescAdapter(Context context, List<ParQuestionHomeworkDescData.PageBean.ListBean> data) {
            super(context, R.layout.layout_question_homework_subject_desc_item, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, ParQuestionHomeworkDescData.PageBean.ListBean item, int position) {

            // Numbers rows from 1, so position 0 reads "1. ..."; only type "11" gets the single
            // choice label and any other value, including null, gets the judge label.
            helper.setText(R.id.type, String.format(Locale.getDefault(), "%d. %s", position + 1, !"11".equals(item.type) ? mContext.getString(R.string.judge_subject) : mContext.getString(R.string.single_choose_subject)));

            // Empty text gets a blank content view rather than being passed to Html.fromHtml.
            if (StringUtils.isEmpty(item.context)) {
                helper.setText(R.id.content, "");
            } else {
                // The image getter is tied to this row's content TextView, so images in the HTML
                // load into the view they belong to.
                helper.setText(R.id.content, Html.fromHtml(item.context, SmileyParser.getHttpImageGetter((TextView) helper.getView(R.id.content)), null));
            }
            // The per-question rate is hidden and the result marker shown; the marker's selected
            // state is true only when iscorrect is exactly "Y".
            helper.setVisible(R.id.right_rate, View.GONE);
            helper.setVisible(R.id.result, View.VISIBLE);
            helper.setSelected(R.id.result, "Y".equals(item.iscorrect));

            // The click handler is bound again on every update, so a recycled row always opens the
            // item it currently shows.
            ParQuestionsHomeworkDescFragmentDelegate.this.click(helper.getView(),object -> ParQuestionHomeworkStudentSubjectDescActivity.navToParQuestionHomeworkStudentSubjectDesc(getActivity(), item));
        }
    }

    public void setScrollListener(OnRecyclerScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
