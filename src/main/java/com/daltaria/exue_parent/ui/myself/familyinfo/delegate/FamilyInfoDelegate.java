/*
 * Shows a family-info screen: a user name, either a member count or the no-members tip, an avatar
 * and a vertical member list drawn by FamilyInfoAdapter. initWidget binds the views and sets up
 * the list with a divider and with refresh and load-more off. setData then fills everything in one
 * call, so it must come after initWidget.
 */
package com.daltaria.exue_parent.ui.myself.familyinfo.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.exue_parent.ui.myself.familyinfo.adapter.FamilyInfoAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.FamilyInfoData;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

/**
    * 家庭信息;
*/
public class FamilyInfoDelegate extends BaseAppDelegate {
    /**
     * Replaced by a new adapter on each non-null setData call; uid is only passed through to it.
     */
    private FamilyInfoAdapter adapter;
    @BindView(com.daltaria.im.R.id.rv_list)
    BaseWrapRecyclerView recyclerView;
    @BindView(com.daltaria.im.R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.family_num)
    TextView familyNum; //家庭成员标题
    @BindView(R.id.user_icon)
    ImageView userIcon; //  头像
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.user)
    TextView user; //用户名
    private String muserIcon;
    private String mfamilyNum;
    private static final String TIPS = "暂无家庭成员";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_familyinfo;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }

    /**
     * 初始化控件
     */
    private void initview() {
        // Every @BindView field stays null until bind runs, so this line must come before the list
        // setup below and before any setData call.
        ButterKnife.bind(this,getRootView());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Refresh and load-more are turned off on the list itself and, below, on the surrounding
        // PullRefreshLayout, so the screen has no pull gestures.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        // Divider in colour common_ebebeb, with 15 dp converted to pixels by dip2px.
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15)));
        refreshLayout.setRefreshEnable(isRefreshEnable());
        refreshLayout.setLoadMoreEnable(isLoadMoreEnable());

    }

    /**
     * 塞入数据
     * @param familyInfo
     * @param uid
     * @param name      家长
     * @param studentName
     */
    public void setData(FamilyInfoData familyInfo, String uid, String name, String studentName) {
        // With no data, only the name and the tip are shown and content is hidden. No adapter is
        // set, so the list stays blank.
        if (familyInfo==null){
            // The name label is written only when name is non-empty, even when Global.loginType is
            // not 0 and studentName is the text shown.
            if (!StringUtils.isEmpty(name)){
                if (Global.loginType==0){
                    user.setText(name);
                }else {
                    user.setText(studentName);
                }
            }
            familyNum.setText(TIPS);
            content.setVisibility(View.GONE);
        }else {
            if (!StringUtils.isEmpty(name)){
                if (Global.loginType==0){
                    user.setText(name);
                }else {
                    user.setText(studentName);
                }
            }
            // A count of 3 shows "3"; a count of 0 shows the tip and hides content instead.
            if (familyInfo.count > 0) {
                mfamilyNum = String.valueOf(familyInfo.count);
                familyNum.setText(mfamilyNum);
            }
            if (familyInfo.count == 0) {
                familyNum.setText(TIPS);
                content.setVisibility(View.GONE);
            }
            // An empty pic leaves the avatar view as it was.
            if (!StringUtils.isEmpty(familyInfo.pic)){
                muserIcon = familyInfo.pic;
                LoadingImgUtil.loadimg(muserIcon, userIcon, true);
            }
            adapter = new FamilyInfoAdapter(getActivity(), familyInfo.list, uid);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 是否允许下拉刷新
     *
     * @return boolean
     */
    private boolean isRefreshEnable() {
        return false;
    }

    /**
     * 是否允许上拉加载
     *
     * @return boolean
     */
    private boolean isLoadMoreEnable() {
        return false;
    }
}
