/*
 * Runs a search screen whose text box is filtered as the user types and whose cancel button also
 * acts as the search button. Entering text that is not blank turns the button into 搜索 (search),
 * and clicking it raises SHOUSUO. initView shows the results: it keeps at most two and switches
 * between the result views and the no-data view. Clearing the text hides every result view and
 * restores 取消 (cancel), whose click finishes the activity. tv_ckgd raises CKGD with the trimmed
 * query, and getEditText returns the same trimmed text.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.daltaria.uilibrary.tools.HorizontalDividerItemDecoration;
import com.daltaria.uilibrary.tools.StringUtils;
import com.daltaria.uilibrary.tools.ViewHolder;
import com.daltaria.uilibrary.tools.recyclerview.CommonAdapter;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class CoachParentSearchDelegate extends BaseAppDelegate {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.input)
    DeletableEditText input;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.set_setting_black)
    RelativeLayout setSettingBlack;
    @BindView(R.id.recycle)
    RecyclerView recycler;
    @BindView(R.id.ll_zbjy)
    LinearLayout llZbjy;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ll_ckxx)
    LinearLayout llCkxx;
    @BindView(R.id.view)
    View view;

    private CommonAdapter adapter;
    /**
     * The adapter holds this list, and initView replaces its contents in place instead of
     * reassigning it, so the adapter keeps seeing the same list.
     */
    private List<XueBaAndSubjectCoachSearchData.ListBean> list = new ArrayList();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_coach_parent_search;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.main_0_5dp)
                .colorResId(R.color.color_ebebeb)
                .build());
        // Rows use item_coach_good_student, and the adapter is stored so that initView can call
        // notifyDataSetChanged.
        recycler.setAdapter(adapter = new CommonAdapter<XueBaAndSubjectCoachSearchData.ListBean>(getActivity(),R.layout.item_coach_good_student,list) {
            @Override
            public void convert(ViewHolder holder, final XueBaAndSubjectCoachSearchData.ListBean s) {
                LoadingImgUtil.loadimg(s.getCoverUrl(),(ImageView) holder.getView(R.id.iv_img),true);
                holder.setText(com.daltaria.library.R.id.tv_title,s.getVideoName());
                // The time view is reused to show the type name, with a leading # and in the main
                // colour.
                holder.setText(R.id.tv_time,"#"+s.getTypeName());
                holder.setTextColorRes(R.id.tv_time,R.color.main_color);
                holder.setText(R.id.tv_number,s.getVisitNum());
                holder.getView(R.id.ll_gen).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the content by PId and type; the listener is set on ll_gen inside
                        // the row.
                        CoachContentActivity.startUi(getActivity(),s.getPId(),s.getType());
                    }
                });
            }
        });

        input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the whole text instead of s. The filtered result replaces it only when it
                // differs, so setText, which calls this watcher again, runs only when the filter
                // changed something.
                String editable = input.getText().toString();
                String str = StringUtils.stringFilter(editable.toString());
                if (!editable.equals(str)) {
                    input.setText(str);
                    // setText drops the user's cursor position, so the cursor is put at the end of
                    // the filtered text.
                    input.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Blank means empty or only whitespace; in that case every result view and the
                // no-data view are hidden, as on first entry.
                if (!StringUtils.isBlank(arg0.toString())) {
                    cancel.setText("搜索");
                } else {
                    cancel.setText("取消");
                    nodata.setVisibility(View.GONE);
                    recycler.setVisibility(View.GONE);
                    tvTop.setVisibility(View.GONE);
                    llZbjy.setVisibility(View.GONE);
                    llCkxx.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.cancel, R.id.tv_ckgd,R.id.ll_ckxx})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // The button label decides the action: 取消 leaves the screen, and 搜索 passes the
                // search to the listener without a bundle.
                if ("取消".equals(cancel.getText().toString())) {
                    //返回上一页
                    getActivity().finish();
                } else {
                    interactiveListener.onInteractive("SHOUSUO", null);
                }
                break;
            case R.id.tv_ckgd:
                Bundle bun = new Bundle();
                // The query is trimmed so that the more-results view searches the same text that
                // getEditText returns.
                bun.putString("content",input.getText().toString().trim());
                interactiveListener.onInteractive("CKGD",bun);
                break;
            default:
                break;
        }
    }

    public void initView(List<XueBaAndSubjectCoachSearchData.ListBean> list) {
        this.list.clear();
        if (list != null && list.size() > 0) {
            // At most two results are shown; for example, five results keep the first two, and two
            // or fewer are kept whole.
            if (list.size() > 2)
                this.list.addAll(list.subList(0,2));
            else {
                this.list.addAll(list);
            }
            nodata.setVisibility(View.GONE);
            llZbjy.setVisibility(View.VISIBLE);
            tvTop.setVisibility(View.VISIBLE);
            llCkxx.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            // Null or empty results reset the button to 取消, so the next click closes the screen
            // unless the user edits the text first.
            cancel.setText("取消");
            recycler.setVisibility(View.GONE);
            tvTop.setVisibility(View.GONE);
            llZbjy.setVisibility(View.GONE);
            llCkxx.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so a cleared list also empties the recycler.
        adapter.notifyDataSetChanged();
    }

    public String getEditText() {
        return input.getText().toString().trim();
    }
}
