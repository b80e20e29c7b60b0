/*
 * Runs a search screen and passes each user action to the owning presenter as a string event
 * through interactiveListener. Typed text is filtered as it changes. The right-hand button's label
 * doubles as state: with text it reads "搜索" (search) and a click emits "SHOUSUO"; when the input
 * is blank it reads "取消" (cancel) and a click finishes the activity. Pull-to-refresh emits
 * "SHUAXIN" and load-more emits "JIAZAI". The owner then calls completeRefrishOrLoadMore to stop
 * the spinner, setLoadMore to show or hide the footer, and initView to render results. Call
 * initWidget first, because it binds every view the other methods use.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachSearchData;
import com.daltaria.exue_parent.ui.coach.activity.CoachContentActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.uilibrary.tools.HorizontalDividerItemDecoration;
import com.daltaria.uilibrary.tools.StringUtils;
import com.daltaria.uilibrary.tools.ViewHolder;
import com.daltaria.uilibrary.tools.recyclerview.CommonAdapter;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class CoachStudentSearchDelegate extends BaseAppDelegate {

    @BindView(R.id.set_setting_black)
    RelativeLayout      setSettingBlack;
    @BindView(R.id.input)
    DeletableEditText   input;
    @BindView(R.id.cancel)
    TextView            cancel;
    /**
     * Holds one footer instance so that setLoadMore can detach it and attach the same view again.
     */
    private FootView    footer;
    @BindView(R.id.tv_top)
    TextView            tvTop;
    @BindView(R.id.nodata)
    View                nodata;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout   pullrefresh;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView recycler;
    private CommonAdapter adapter;
    /**
     * Guards against repeated initView calls, since each addItemDecoration call would stack
     * another divider on the same list.
     */
    private boolean     dividerAdded;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_coach_student_search;
    }
    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText re-enters this watcher. The loop stops once the filter returns the text
                // unchanged, and the cursor is moved to the end because replacing the text resets
                // the selection.
                String text = input.getText().toString();
                String str = StringUtils.stringFilter(text.toString());
                if (!text.equals(str)) {
                    input.setText(str);
                    input.setSelection(str.length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // OnClick reads this label to decide between searching and closing, so changing
                // the text here changes the button's behavior. Clearing the input also hides the
                // empty-result view.
                if (!StringUtils.isBlank(s.toString())) {
                    cancel.setText("搜索");
                } else {
                    cancel.setText("取消");
                    nodata.setVisibility(View.GONE);
                }
            }
        });
        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("SHUAXIN", null);
            }
            @Override
            public void onLoading() {
                interactiveListener.onInteractive("JIAZAI", null);

            }
        });
    }
    /**
     * Passing false disables load-more and removes the footer view. Passing true sets the same
     * footer again.
     */
    public void setLoadMore(boolean isload){
        pullrefresh.setLoadMoreEnable(isload);
        if(!isload) {
            pullrefresh.removeView(footer);
        }else{
            pullrefresh.setFooterView(footer);
        }
    }
    /**
     * Only "action_refresh" and "action_loadmore" stop a spinner, and any other string is ignored.
     */
    public void completeRefrishOrLoadMore (String action) {
        switch (action){
            case "action_refresh":
                pullrefresh.refreshComplete();
                break;
            case "action_loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }
    }
    @OnClick({R.id.cancel, R.id.set_setting_black})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Compares against the label that afterTextChanged or initView last set.
                if ("取消".equals(cancel.getText().toString())) {
                    getActivity().finish();
                } else {
                    interactiveListener.onInteractive("SHOUSUO", null);
                }
                break;
        }
    }
    /**
     * The list must be non-null, because its size is read at once. With results, the header text
     * and the list are shown. With none, the empty view is shown and the button label is reset to
     * cancel, so the next click closes the screen until the user types again.
     */
    public void initView(List<XueBaAndSubjectCoachSearchData.ListBean> list) {

        if (list.size() > 0) {
             if(list.size()>2) {
                 list.subList(0, 2);
             }
            pullrefresh.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
            tvTop.setVisibility(View.VISIBLE);

        } else {
            cancel.setText("取消");
            tvTop.setVisibility(View.GONE);
            pullrefresh.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
        // The layout manager and a new adapter are applied on every call, even when the
        // list is empty. The divider is added only once.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!dividerAdded) {
            recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).sizeResId(R.dimen.main_0_5dp).colorResId(R.color.color_ebebeb).build());
            dividerAdded = true;
        }
        // Rows open CoachContentActivity directly with the item's id and type, without going
        // through the listener.
        recycler.setAdapter(adapter = new CommonAdapter<XueBaAndSubjectCoachSearchData.ListBean>(getActivity(), R.layout.item_coach_good_student, list) {
            @Override
            public void convert(ViewHolder holder, final XueBaAndSubjectCoachSearchData.ListBean s) {
                LoadingImgUtil.loadimg(s.getCoverUrl(), (ImageView) holder.getView(R.id.iv_img), true);
                holder.setText(R.id.tv_title, s.getVideoName());
                holder.setText(R.id.tv_time, "#" + s.getTypeName());
                holder.setTextColorRes(R.id.tv_time, R.color.main_color);
                holder.setText(R.id.tv_number, s.getVisitNum());
                holder.getView(R.id.ll_gen).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CoachContentActivity.startUi(CoachStudentSearchDelegate.this.getActivity(), s.getPId(),s.getType());
                    }
                });
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the input with surrounding spaces removed, so "  ab " gives "ab" and an all-space
     * input gives "".
     */
    public String getEditText() {
        return input.getText().toString().trim();
    }
}
