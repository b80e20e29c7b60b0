/*
 * Builds a score table from three RecyclerViews: a header row of titles, a left column of ranks,
 * and a body of student rows drawn by ScoreRightAdapter. initWidget binds the views and gives each
 * of the two SyncHorizontalScrollViews the other one, so the header and body scroll sideways
 * together. setAdapter wires all three lists at once. The rank and student lists are bound
 * separately, so entry i of rank must belong to entry i of listBeen for rows to line up.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.recycler.LayoutManager.ScoreLinearLayoutManager;
import com.daltaria.uilibrary.scrollview.NoScrollRecyclerView;
import com.daltaria.uilibrary.scrollview.SyncHorizontalScrollView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ClassScoreData;
import com.daltaria.xiaoxin.ui.score.adapter.ScoreRightAdapter;

import java.util.List;

public class ScoreListDelegate extends BaseAppDelegate {
    @BindView(R.id.horizontal_title)
    SyncHorizontalScrollView horizontalTitle;
    @BindView(R.id.left_data)
    NoScrollRecyclerView leftData;
    @BindView(R.id.content_data)
    NoScrollRecyclerView contentData;
    @BindView(R.id.content)
    ScrollView content;
    @BindView(R.id.horizontal_content)
    SyncHorizontalScrollView horizontalContent;
    @BindView(R.id.title_data)
    NoScrollRecyclerView titleData;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_scorelist;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // The link is set in both directions so that scrolling either view moves the other.
        horizontalTitle.setScrollView(horizontalContent);
        horizontalContent.setScrollView(horizontalTitle);
    }

    /**
     * titles.size() sets the header's column count and the body's cells per row. The first title
     * labels the name column and the rest label subject scores.
     */
    public void setAdapter(List<String> titles, List<ClassScoreData.ListBean> listBeen, List<Integer> rank) {
        ScoreTitleAdapter scoreTitleAdapter = new ScoreTitleAdapter(getActivity(), titles);
        ScoreLeftAdapter scoreLeftAdapter = new ScoreLeftAdapter(getActivity(), rank);
        ScoreRightAdapter rightAdapter = new ScoreRightAdapter(getActivity(), listBeen, titles.size());

        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two lists at once.
        LinearLayoutManager linearLayoutManager = new ScoreLinearLayoutManager(getActivity());
        LinearLayoutManager rightLayoutManager = new ScoreLinearLayoutManager(getActivity());

        // One span per title puts every header on a single row. An empty titles list gives span
        // count 0, which GridLayoutManager rejects with an exception.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), titles.size());

        titleData.setLayoutManager(gridLayoutManager);
        titleData.setAdapter(scoreTitleAdapter);

        leftData.setLayoutManager(linearLayoutManager);
        leftData.setAdapter(scoreLeftAdapter);

        contentData.setLayoutManager(rightLayoutManager);
        contentData.setAdapter(rightAdapter);
    }

    private class ScoreTitleAdapter extends CommonRecyclerAdapter<String> {

        public ScoreTitleAdapter(Context context, List<String> data) {
            super(context, R.layout.score_title_listview, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, String item, int position) {
            helper.setText(R.id.title, item);
        }
    }

    private class ScoreLeftAdapter extends CommonRecyclerAdapter<Integer> {

        ScoreLeftAdapter(Context context, List<Integer> data) {
            super(context, R.layout.score_left_listview, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, Integer item, int position) {
            // A null rank would show as "null" through String.valueOf.
            helper.setText(R.id.rank, String.valueOf(item));
            // Same even and odd striping as the body rows, so each rank stays visually aligned
            // with its student's row.
            if (position%2==0){
                helper.getView().setBackgroundResource(R.color.white);
            }else {
                helper.getView().setBackgroundResource(R.color.color_f7f7f8);
            }
        }
    }
}
