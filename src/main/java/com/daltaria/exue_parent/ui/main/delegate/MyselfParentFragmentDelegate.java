/*
 * Binds the parent's profile screen and turns taps on its rows into named events sent through
 * interactiveListener. Only choosing a child from the horizontal list attaches a Bundle; every
 * other event passes null. The host fills the screen through the setter methods: names, avatar,
 * child info, sign-in state, settings badge and the child list. initWidget binds every view with
 * ButterKnife, so it has to run before any setter touches a field. The child adapter is built on
 * the first list update and reused after that, and it keeps the current selection that the click
 * handler compares against.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.exue_parent.ui.main.adapter.EveryChildAdapter;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.imageview.RectImageView;

import java.util.List;

public class MyselfParentFragmentDelegate extends BaseAppDelegate {
    @BindView(R.id.circle)
    View circle;
    @BindView(com.daltaria.xiaoxin.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.daltaria.xiaoxin.R.id.name)
    TextView name;
    @BindView(com.daltaria.xiaoxin.R.id.setting_arrow)
    ImageView settingArrow;
    @BindView(com.daltaria.xiaoxin.R.id.tv_child_name)
    TextView tvChildName;
    @BindView(com.daltaria.xiaoxin.R.id.tv_parent_name)
    TextView tvParentName;
    @BindView(com.daltaria.xiaoxin.R.id.rl_ji_feng_shop)
    RelativeLayout rlJiFengShop;
    @BindView(com.daltaria.xiaoxin.R.id.rl_qianbao)
    RelativeLayout rlQianbao;
    @BindView(com.daltaria.xiaoxin.R.id.rl_yi_ka_tong)
    RelativeLayout rlYiKaTong;
    @BindView(com.daltaria.xiaoxin.R.id.rl_home_info)
    RelativeLayout rlHomeInfo;
    @BindView(com.daltaria.xiaoxin.R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(com.daltaria.xiaoxin.R.id.rv_child)
    RecyclerView rvChild;

    /**
     * Stays null until the first setRecycleViewData call builds it; later calls reuse it so the
     * layout manager and click handler are attached only once.
     */
    EveryChildAdapter everyChildAdapter;
    @BindView(com.daltaria.xiaoxin.R.id.rl_add_child_no_chile)
    RelativeLayout rlAddChildNoChild;
    @BindView(com.daltaria.xiaoxin.R.id.rl_add_child)
    TextView rlAddChild;
    @BindView(com.daltaria.xiaoxin.R.id.rl_current_child_info)
    RelativeLayout rlCurrentChildInfo;
    @BindView(com.daltaria.xiaoxin.R.id.red_point)
    ImageView redPoint;
    @BindView(com.daltaria.xiaoxin.R.id.rl_guanlian)
    RelativeLayout rlGuanlian;
    @BindView(com.daltaria.xiaoxin.R.id.tv_child_school)
    TextView tvChildSchool;

    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.myself_parent_fragment;
    }

    @BindView(com.daltaria.xiaoxin.R.id.iv_head_pic)
    RectImageView ivHeadPic;
    @BindView(com.daltaria.xiaoxin.R.id.tv_top_name)
    TextView tvTopName;
    @BindView(com.daltaria.xiaoxin.R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(com.daltaria.xiaoxin.R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(com.daltaria.xiaoxin.R.id.rl_service)
    RelativeLayout rlService;

    @BindView(com.daltaria.xiaoxin.R.id.iv_head_icon)
    RectImageView ivHeadIcon;

    @BindView(com.daltaria.xiaoxin.R.id.iv_scan)
    ImageView ivScan;

    @BindView(com.daltaria.xiaoxin.R.id.rl_thirdapp)
    RelativeLayout rlThirdapp;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(com.daltaria.xiaoxin.R.id.rl_online_consult)
    RelativeLayout rlOnlineConsult;

    @BindView(com.daltaria.xiaoxin.R.id.scrowView)
    NestedScrollView scrowView;
    @BindView(com.daltaria.xiaoxin.R.id.rl_child_top)
    RelativeLayout rlChildTop;

    @Override
    public void initWidget() {
        // Every @BindView field is null until this bind, so the click registrations below and all
        // setters depend on it running first.
        ButterKnife.bind(this, getRootView());

        // Each row tap only reports an event key with no payload; what happens next is up to the
        // listener's handling of that key.
        RxUtils.click(rlGuanlian, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.gotoaddchild", null);
        });
        RxUtils.click(rlCurrentChildInfo, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.switchchild", null);
        });
        RxUtils.click(rlJiFengShop, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.jifeng", null);
        });
        RxUtils.click(rlQianbao, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.qianbao", null);
        });

        RxUtils.click(rlYiKaTong, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.yikatong", null);
        });

        RxUtils.click(rlHomeInfo, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.jiatingxingxi", null);
        });

        RxUtils.click(rlSetting, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.shezi", null);
        });

        RxUtils.click(rlOnlineConsult, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.onlinechat", null);
        });

        RxUtils.click(rlPersonal, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.personal", null);
        });
        RxUtils.click(ivScan, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.scan", null);
        });

        RxUtils.click(rlThirdapp, aVoid -> {
            interactiveListener.onInteractive("MyselfParentFragmentDelegate.thirdapp", null);
        });

        // These two keys lack the class-name prefix the other events use, so a listener matching
        // on that prefix will not see them.
        RxUtils.click(rlService, aVoid -> {
            interactiveListener.onInteractive("gotoservice",null);
        });
        RxUtils.click(tvSign, o -> {
            interactiveListener.onInteractive("goto_sign",null);
        });
        scrowView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade in the top title bar over the first 65dp of scrolling
                float heightAll = DisplayUtils.dip2px(65f);
                rlTopTitle.setAlpha(1f);
                // Alpha is the scroll ratio doubled, so it reaches 1 at half the distance. For
                // example, with heightAll of 130px, scrollY 0 gives alpha 0 and scrollY 65 gives
                // 65 / 130 * 2 = 1.0. Ratios between 0.5 and 1 produce values above 1, and from
                // heightAll onward the else branch fixes it at 1.
                if (scrollY / heightAll < 1) {
                    rlTopTitle.setAlpha(scrollY / heightAll * 2);
                } else {
                    rlTopTitle.setAlpha(1f);
                }

            }
        });


    }

    /**
     * Switches between the "link a child" row and the current-child panel. The false branch also
     * blanks both texts so a previous child's name and school do not linger while hidden.
     */
    public void setDataForChildInfo(boolean visiableForChildInfo, String childName, String schoolName) {
        if (visiableForChildInfo) {
            rlGuanlian.setVisibility(View.GONE);
            rlCurrentChildInfo.setVisibility(View.VISIBLE);
            name.setText(childName);
            tvChildSchool.setText(schoolName);
        } else {
            rlGuanlian.setVisibility(View.VISIBLE);
            rlCurrentChildInfo.setVisibility(View.GONE);
            name.setText("");
            tvChildSchool.setText("");
        }
    }


    /**
     * Writes both the body and top-bar name even when parentName is empty, unlike setName, which
     * leaves the old text in place for empty input.
     */
    public void setParentNames(String parentName) {
        tvParentName.setText(parentName);
        tvTopName.setText(parentName);
    }

    public void setHeardPic(String pic) {
        LoadingImgUtil.loadimg(pic, ivHeadPic, true);
    }

    /**
     * A null or empty value shows a fixed placeholder instead of a blank label.
     */
    public void setChildNames(String childNames) {
        if (TextUtils.isEmpty(childNames)) {
            tvChildName.setText("暂未关联孩子");
        } else {
            tvChildName.setText(childNames);
        }
    }

    /**
     * The list must not be null because size() is read first. An empty list shows the no-child
     * layout and hides both the add button and the RecyclerView; any other size does the reverse.
     */
    public void setRecycleViewData(List<Child> list) {
        if (list.size() > 0) {
            rlAddChildNoChild.setVisibility(View.GONE);
            rlAddChild.setVisibility(View.VISIBLE);
            rvChild.setVisibility(View.VISIBLE);
        } else {
            rlAddChildNoChild.setVisibility(View.VISIBLE);
            rlAddChild.setVisibility(View.GONE);
            rvChild.setVisibility(View.GONE);
        }
        if (everyChildAdapter == null) {
            // The layout manager is kept as a local that the click lambda captures, so the
            // visible-range queries below read the same horizontal manager the list uses.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rvChild.setLayoutManager(layoutManager);
            everyChildAdapter = new EveryChildAdapter(getActivity(), list);
            everyChildAdapter.setOnItemClickListener(((holder, view, position) -> {
                // Positions from the layout manager are adapter indices, while getChildAt takes an
                // index among the attached child views. Subtracting turns one into the other.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();

                // Scroll so that the clicked child moves toward the middle
                View childView = rvChild.getChildAt(position - firstItemPosition);
                int left = childView.getLeft();

                View lastView = rvChild.getChildAt(lastItemPosition - position);
                int right = lastView.getLeft();

                // The scroll offset is half the difference between the two views' left edges. For
                // example, left 400 and right 100 give smoothScrollBy(150, 0), and a negative
                // result scrolls the other way.
                int toLeft = (left - right) / 2;
                rvChild.smoothScrollBy(toLeft, 0);
                Child child = everyChildAdapter.mData.get(position);
                // The event fires only when the tapped child's userId or schoolId differs from the
                // adapter's stored selection, so tapping the selected child just scrolls. Both ids
                // on the tapped child must be non-null for equals to be called.
                if (!child.userId.equals(everyChildAdapter.selectUid)||!child.schoolId.equals(everyChildAdapter.selectSchoolId)) {
                    // The selection is stored on the adapter before the event, so the
                    // notifyDataSetChanged below rebinds every item with the new selection.
                    everyChildAdapter.selectUid = child.userId;
                    everyChildAdapter.selectSchoolId = child.schoolId;
                    // The extras carry the chosen child's ids, name, relation, school and class
                    // under the string keys the listener receives with the choosechild event.
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_stuId", child.userId);
                    bundle.putString("extra_schoolId", child.schoolId);
                    bundle.putString("extra_stuName", child.username);
                    bundle.putString("extra_relation", child.relationName);
                    bundle.putString("extra_schoolName", child.schoolName);
                    bundle.putString("MyselfParentFragmentDelegate.EXTRA_CLASSNAME",child.className);
                    interactiveListener.onInteractive("MyselfParentFragmentDelegate.choosechild", bundle);

                    everyChildAdapter.notifyDataSetChanged();
                }
            }));
            rvChild.setAdapter(everyChildAdapter);
        } else {
            // Later updates only swap the data; the layout manager, listener and selection fields
            // set up on the first call stay in place.
            everyChildAdapter.replaceAll(list);
        }
    }


    public void setSettingRedPointVisible(boolean isvisiable) {
        // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
        redPoint.setVisibility(isvisiable ? View.VISIBLE : View.GONE);
    }


    /**
     * Empty or null input is ignored, keeping whatever name was shown before.
     */
    public void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            tvParentName.setText(name);
            tvTopName.setText(name);
        }
    }

    public void setSign(boolean isSign) {
        // When signed in, the label stops being clickable, takes a different color and loses its
        // right-hand icon. Otherwise clicking is restored, and the orange icon returns with 5dp
        // padding beside the text.
        if(isSign){
            tvSign.setClickable(false);
            tvSign.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66ff6f26));
            tvSign.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvSign.setText("已签到");
        }else {
            tvSign.setClickable(true);
            tvSign.setTextColor(ContextCompat.getColor(getActivity(), com.daltaria.xiaoxin.R.color.color_ff6f26));
            Drawable drawableRight = ContextCompat.getDrawable(getActivity(), com.daltaria.xiaoxin.R.mipmap.icon_orange_sign);
            tvSign.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            tvSign.setCompoundDrawablePadding(DisplayUtils.dip2px(5f));
            tvSign.setText("签到");
        }
    }
}
