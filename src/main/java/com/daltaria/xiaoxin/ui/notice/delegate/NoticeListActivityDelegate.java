/*
 * Drives the notice list screen, made of a top bar, a pull-to-refresh recycler list and an
 * empty-state view. Back, title, refresh and load-more gestures become actions sent to the
 * activity's interactive listener, while row taps and school picks are posted on RxBus. The
 * activity feeds in pages through setRecyclerViewData and notifyItemRangeInserted and ends each
 * gesture with completeRefrishOrLoadMore. initWidget must run before any other method, because the
 * views and adapter it sets are used elsewhere without null checks.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity;
import com.daltaria.xiaoxin.ui.notice.model.NoticeListData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Class notice list with its own top bar. The title opens the school switcher when the parent's
 * children are in more than one school. A parent's tap on an unread notice marks it read; a
 * teacher's tap opens the view/delete sheet. The empty item the activity appends to a short page
 * is shown as the end-of-list row.
 */
public class NoticeListActivityDelegate extends BaseAppDelegate {

    private PullRefreshLayout pullrefresh;
    private RecyclerView recyclerview;
    private View nodata;
    private TextView tvTitle;
    private FootView footer;
    private NoticeAdapter adapter;
    /**
     * Starts empty and is given to the adapter in initWidget; after that, the other methods change
     * rows only through the adapter.
     */
    private List<NoticeListData.ListBean> list = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        pullrefresh = (PullRefreshLayout) get(R.id.pullrefresh);
        recyclerview = (RecyclerView) get(R.id.recyclerview);
        nodata = get(R.id.nodata);
        tvTitle = (TextView) get(R.id.tv_title);

        get(R.id.iv_back).setOnClickListener(v -> interactiveListener.onInteractive(NoticeListActivity.ACTION_BACK, null));
        // Default title, until setTopBarTitle or setTeacherTitle is called.
        tvTitle.setText("通知列表");

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NoticeAdapter(list);
        recyclerview.setAdapter(adapter);

        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setHeaderView(new Header(getActivity()));
        // The footer is kept in a field so that setLoadMore can detach and reattach the same
        // instance.
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        // Pull-down and pull-up are forwarded as ACTION_REFRESH and ACTION_LOADMORE. Each must
        // later be ended by passing that same action string to completeRefrishOrLoadMore.
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive(NoticeListActivity.ACTION_REFRESH, null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive(NoticeListActivity.ACTION_LOADMORE, null);
            }
        });
    }

    /**
     * Only one school: plain title. Several: the title is tappable and opens the switcher.
     */
    public void setTopBarTitle(boolean isOnlyOne, String schoolName) {
        tvTitle.setText(schoolName);
        if (isOnlyOne) {
            tvTitle.setOnClickListener(null);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_xiala, 0);
            // A tap only reports ACTION_TITLE to the listener; the switcher list itself is shown
            // by setTopBarPopup.
            tvTitle.setOnClickListener(v -> interactiveListener.onInteractive(NoticeListActivity.ACTION_TITLE, null));
        }
    }

    public void setTeacherTitle() {
        tvTitle.setText("通知列表");
    }

    /**
     * schoolNames and schoolIds are parallel lists: the picked position indexes both, so they must
     * have the same length and order. Each call builds and shows a new modal popup anchored under
     * the title. A pick retitles the bar, posts ACTION_EVENT_CLICK on RxBus with the id in a
     * Bundle, and closes the popup.
     */
    public void setTopBarPopup(List<String> schoolNames, List<String> schoolIds) {
        ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, schoolNames));
        popup.setAnchorView(tvTitle);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            tvTitle.setText(schoolNames.get(position));
            Bundle bundle = new Bundle();
            // Receivers read the id back under this exact key string, "shoolId".
            bundle.putString("shoolId", schoolIds.get(position));
            RxBus.getDefault().post(new Event(NoticeListActivity.ACTION_EVENT_CLICK, bundle));
            popup.dismiss();
        });
        popup.show();
    }

    /**
     * Replaces the whole list and reverses the visibility swap done by setNoData, so a refresh
     * that finds data after an empty result shows the list again.
     */
    public void setRecyclerViewData(List<NoticeListData.ListBean> data) {
        nodata.setVisibility(View.GONE);
        pullrefresh.setVisibility(View.VISIBLE);
        adapter.replaceAll(data);
    }

    /**
     * Appends a further page at the end; unlike setRecyclerViewData, it leaves the list and
     * empty-view visibility as they are.
     */
    public void notifyItemRangeInserted(List<NoticeListData.ListBean> data) {
        adapter.addAll(data);
    }

    /**
     * Redraws one row after its bean was changed in place, for example its isRead. ListBean does
     * not override equals, so only the same instance matches, and an item not in the list (index
     * -1) is ignored.
     */
    public void notifyItemChanged(NoticeListData.ListBean item) {
        int index = adapter.getData().indexOf(item);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Falls back to the empty view when no real notice remains: the list is empty, or its only
     * entry is the end row with a null pId. Example: removing notice A from [A, end row] leaves
     * [end row], size 1 with a null pId, so setNoData runs.
     */
    public void removeItem(NoticeListData.ListBean item) {
        adapter.remove(item);
        List<NoticeListData.ListBean> remaining = adapter.getData();
        if (remaining.isEmpty() || (remaining.size() == 1 && remaining.get(0).pId == null)) {
            setNoData();
        }
    }

    /**
     * false turns off pull-up and detaches the footer from the layout; true turns it back on and
     * sets the same footer again.
     */
    public void setLoadMore(boolean isLoad) {
        pullrefresh.setLoadMoreEnable(isLoad);
        if (!isLoad) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }

    /**
     * Also clears the adapter, so a later notifyItemRangeInserted starts from an empty list.
     */
    public void setNoData() {
        adapter.clear();
        pullrefresh.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    /**
     * Only the two action strings are recognised; any other value, including null, ends neither
     * indicator.
     */
    public void completeRefrishOrLoadMore(String type) {
        if (NoticeListActivity.ACTION_REFRESH.equals(type)) {
            pullrefresh.refreshComplete();
        } else if (NoticeListActivity.ACTION_LOADMORE.equals(type)) {
            pullrefresh.loadMoreComplete();
        }
    }

    /**
     * Declared as an inner class so it can call the delegate's getActivity() and bind the end row
     * and role-dependent taps.
     */
    private class NoticeAdapter extends CommonRecyclerAdapter<NoticeListData.ListBean> {

        NoticeAdapter(List<NoticeListData.ListBean> data) {
            super(getActivity(), R.layout.item_notice_list, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, NoticeListData.ListBean item, int position) {
            // A null pId marks the end row: only the no-more text is shown, and any click listener
            // left from a recycled notice row is removed.
            boolean isEnd = item.pId == null;
            helper.setVisible(R.id.ll_notice, !isEnd);
            helper.setVisible(R.id.tv_no_more, isEnd);
            if (isEnd) {
                helper.getView().setOnClickListener(null);
                return;
            }
            helper.setText(R.id.tv_name, item.sTeacherName);
            helper.setText(R.id.tv_class_name, item.sClassName);
            helper.setText(R.id.tv_time, item.dCreateTime);
            helper.setText(R.id.tv_content, item.sContent);
            // The role is read from Global.loginType on each bind, so teachers never see the
            // unread dot.
            boolean isTeacher = Global.loginType == Global.TEACHER;
            helper.setVisible(R.id.iv_unread, !isTeacher && !"1".equals(item.isRead));
            // Teachers post ACTION_DEL with the item for any row. Parents post ACTION_READ only
            // while isRead is not "1", so tapping a read notice does nothing. The bean itself is
            // the event payload, so a receiver can change it and pass it to notifyItemChanged.
            helper.getView().setOnClickListener(v -> {
                if (isTeacher) {
                    RxBus.getDefault().post(new Event(NoticeListActivity.ACTION_DEL, item));
                } else if (!"1".equals(item.isRead)) {
                    RxBus.getDefault().post(new Event(NoticeListActivity.ACTION_READ, item));
                }
            });
        }
    }
}
