/*
 * Shows a teacher the detail of one out-of-class homework: its voice note, text and pictures, then
 * a two-tab pager listing the students who submitted and those who did not. setData fills the
 * header and builds a DescPagerAdapter, and the load-more and refresh methods forward to that
 * adapter. So they may only be called after setData has run. The adapter keeps references to the
 * views it inflates (the pull layout, footer and answer adapter), so later calls act on the live
 * page 0. Load-more requests leave through the interactive listener inherited from the base
 * delegate.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.OutCourseCommitData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.adapter.TeaOutCourseHomeworkAnswerListAdapter;
import com.daltaria.xiaoxin.utils.VoiceUtils;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class TeaOutCourseHomeworkDescDelegate extends BaseAppDelegate {

    @BindView(R.id.content)
    MTextView content;

    @BindView(R.id.duration_par)
    TextView durationPar;

    @BindView(R.id.rl_voice_item)
    RelativeLayout rlVoiceItem;

    @BindView(R.id.ninegridLayout)
    NewNineGridlayout ninegridLayout;

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.voice_play)
    ImageView voicePlay;

    @BindView(R.id.ll_homework_require)
    LinearLayout llHomeworkRequire;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.content_delete)
    LinearLayout contentDelete;

    /**
     * Stays null until setData assigns it; completeLoadMore, setLoadMore and addStudents
     * dereference it directly.
     */
    private DescPagerAdapter adapter = null;

    @Override
    public void initWidget() {
        // Binding must come first, because every @BindView field is null until ButterKnife fills
        // it from the root view.
        ButterKnife.bind(this, getRootView());
        // There are only two pages, so a limit of 3 keeps both alive. The adapter's stored
        // refreshLayout and answerListAdapter therefore stay attached to a page on screen.
        viewpager.setOffscreenPageLimit(3);

        llHomeworkRequire.setVisibility(View.GONE);
        // Both sections start hidden and only become visible in setData when the homework carries
        // a requirement or voice.
        rlVoiceItem.setVisibility(View.GONE);
    }

    public void setData(OutCourseCommitData homework, List<OutCourseCommitData.OutWorkBean.StudentListBean> studentList,
                        List<UnCommitStudentData> unCommitStudentDatas) {

        // A null homework leaves the screen as initWidget set it, with no pager adapter.
        if (homework == null) {
            return;
        }

        if (!StringUtils.isEmpty(homework.outWork.sVoice)) {
            // The listener captures homework, so each tap plays the voice URL of the homework
            // passed to the latest setData.
            click(rlVoiceItem, (o) -> VoiceUtils.playVoice(voicePlay, homework.outWork.sVoice));
            // voiceLength is appended with a seconds mark, so 15 is shown as 15″.
            durationPar.setText(String.format("%s″", homework.outWork.voiceLength));
            rlVoiceItem.setVisibility(View.VISIBLE);
        } else {
            rlVoiceItem.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(homework.outWork.sContent)) {
            content.setMText(homework.outWork.sContent);
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(homework.outWork.sImg)) {
            // Picture width is the screen width less 60dp. On a 1080px screen at density 3 that
            // gives 1080 - 180 = 900px. A tapped picture opens the full image viewer at its index.
            ninegridLayout.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60f), homework.outWork.sImg, position -> WatchImagesActivity.navToWatchImages(getActivity(), homework.outWork.sImg, position));
        } else {
            ninegridLayout.setVisibility(View.GONE);
        }

        // The first tab shows inStudent and the second shows totalStudent minus inStudent. With 30
        // students and 12 submissions the tabs read 12 and 18.
        String[] titles = new String[]{"已交 " + homework.outWork.inStudent,
                "未交 " + (homework.outWork.totalStudent - homework.outWork.inStudent)};

        adapter = new DescPagerAdapter(studentList, unCommitStudentDatas, titles);
        viewpager.setAdapter(adapter);
        // The tab strip takes its titles from the adapter's getPageTitle, so the pager adapter
        // must be set first.
        tablayout.setViewPager(viewpager);
    }

    /**
     * Passing -1 does nothing. Only the pager's first child is searched, and only for
     * R.id.recyclerView. If that child is the uncommitted page, whose list uses R.id.recycler, the
     * lookup returns null and no item is refreshed.
     */
    public void notifyCorrectState(int position) {
        if (position != -1 && viewpager.getChildCount() > 0) {
            View ll = viewpager.getChildAt(0);
            RecyclerView recyclerView = (RecyclerView) ll.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    public void completeLoadMore() {
        adapter.completeLoadMore();
    }

    public void setLoadMore(boolean isload) {
        adapter.setLoadMore(isload);
    }

    public void addStudents(List<OutCourseCommitData.OutWorkBean.StudentListBean> studentList) {
        adapter.addStudents(studentList);
    }

    //显示内容删除
    public void showDeleteContent() {
        contentDelete.setVisibility(View.VISIBLE);
        appbar.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
    }

    private class DescPagerAdapter extends PagerAdapter {
        /**
         * Set only when page 0 is inflated; stays null until then, which the load-more methods
         * check for.
         */
        private PullRefreshLayout refreshLayout;
        private int dp25 = (int) DisplayUtils.dip2px(25);
        private FootView footer;

        private List<OutCourseCommitData.OutWorkBean.StudentListBean> studentList;
        private List<UnCommitStudentData> unCommitStudentDatas;

        private String[] titles;

        public DescPagerAdapter(List<OutCourseCommitData.OutWorkBean.StudentListBean> studentList,
                                List<UnCommitStudentData> unCommitStudentDatas, String... titles) {
            this.titles = titles;
            this.studentList = studentList;
            this.unCommitStudentDatas = unCommitStudentDatas;
        }

        /**
         * Builds page 0, the submitted-answer list. Pull-to-refresh is always off, and load-more
         * is offered only when the first batch has at least 10 students. A list of 9 gets no
         * footer and no loading listener.
         */
        private View showAnswerListLayout(ViewGroup container) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_score_history, null);
            refreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullrefresh);
            View nullContent = view.findViewById(R.id.null_content);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

            refreshLayout.setRefreshEnable(false);
            if (studentList.size() < 10) {
                refreshLayout.setLoadMoreEnable(false);
            } else {
                refreshLayout.setLoadMoreEnable(true);

                footer = new FootView(container.getContext());

                refreshLayout.setFooterView(footer);
                refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onLoading() {
                        // Only asks the owner to load more. Results come back through addStudents,
                        // completeLoadMore and setLoadMore.
                        interactiveListener.onInteractive("action_loadmore", null);
                    }
                });

            }

            // With no submissions the whole pull layout is hidden and only the empty placeholder
            // shows.
            if (studentList.isEmpty()) {
                nullContent.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                nullContent.setVisibility(View.GONE);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Kept in a field so addStudents can append later pages to the same list the
            // RecyclerView shows.
            answerListAdapter = new TeaOutCourseHomeworkAnswerListAdapter(getActivity(), studentList);
            recyclerView.setAdapter(answerListAdapter);
            return view;
        }

        public void completeLoadMore() {
            if (refreshLayout != null) {
                refreshLayout.loadMoreComplete();
            }
        }

        /**
         * Turning load-more off also detaches the footer view, and turning it on reattaches the
         * footer created in showAnswerListLayout.
         */
        public void setLoadMore(boolean isload) {
            if (refreshLayout != null) {
                refreshLayout.setLoadMoreEnable(isload);
                if (!isload) {
                    refreshLayout.removeView(footer);
                } else {
                    refreshLayout.setFooterView(footer);
                }
            }
        }

        private TeaOutCourseHomeworkAnswerListAdapter answerListAdapter;

        public void addStudents(List<OutCourseCommitData.OutWorkBean.StudentListBean> studentList) {
            if (answerListAdapter != null) {
                answerListAdapter.addAll(studentList);
            }
        }

        /**
         * Builds page 1, a 4-column grid of students who have not submitted, or an empty
         * placeholder when the list is empty.
         */
        private View showUnCommitLayout(ViewGroup container) {
            View mainView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_homework_uncommit, null);
            View nullContent = mainView.findViewById(R.id.null_content);
            RecyclerView recyclerlist = (RecyclerView) mainView.findViewById(R.id.recycler);

            if (unCommitStudentDatas.isEmpty()) {
                recyclerlist.setVisibility(View.GONE);
                nullContent.setVisibility(View.VISIBLE);
            } else {
                recyclerlist.setVisibility(View.VISIBLE);
                nullContent.setVisibility(View.GONE);
            }

            // Each cell is a quarter of the screen width less 20dp. On a 1080px screen at density
            // 3: (1080 - 60) / 4 = 255px.
            final int itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(20)) / 4;

            recyclerlist.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            recyclerlist.setAdapter(new CommonRecyclerAdapter<UnCommitStudentData>(container.getContext(), R.layout.layout_tea_homework_desc_uncommit_item, unCommitStudentDatas) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, UnCommitStudentData item, int position) {
                    View root = helper.getView();
                    root.getLayoutParams().width = itemWidth;

                    // A null entry still takes a cell but shows an empty avatar and name.
                    helper.setImageHead(R.id.icon, item != null ? item.pic : "");
                    helper.setText(R.id.name, item != null ? item.name : "");
                }
            });

            return mainView;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // Position 0 is the submitted list; every other position builds the uncommitted grid.
            if (position == 0) {
                view = showAnswerListLayout(container);
            } else {
                view = showUnCommitLayout(container);
            }
            // The page view must be added to the container here; destroyItem removes that same
            // view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_tea_outcourse_homework_desc;
    }
}
