package com.daltaria.xiaoxin.ui.notice.delegate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.notice.model.DetailsInforData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UnReadFragmentDelegate extends BaseAppDelegate {


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_unread_item;
    }

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_confrim)
    TextView btConfrim;
    @BindView(R.id.recyclerview)
    WrapRecyclerView recyclerview;
    @BindView(R.id.rl_all)
    LinearLayout rlAll;
    @BindView(R.id.ll_one)
    LinearLayout llOne;

    @BindView(R.id.nodata)
    View nodata;
    private MessageAdapter messageAdapter = null;
    private List<DetailsInforData.ListUnReadBean> list = new ArrayList<>();
    private View headView = null;

    @Override
    public void initWidget() {
        super.initWidget();
        // Views must be bound before initView, which reads them immediately.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        RxUtils.click(tvMessage, o -> interactiveListener.onInteractive("clickMessage", null));
        RxUtils.click(tvPhone, o -> interactiveListener.onInteractive("clickphone", null));
        RxUtils.click(btConfrim, o -> interactiveListener.onInteractive("sendMessage", null));

        headView = View.inflate(getActivity(), R.layout.layout_notice_message_header, null);
        recyclerview.addHeaderView(headView);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils.dip2px(15)));

        TextView tvAll = (TextView) headView.findViewById(R.id.tv_all);
        RxUtils.click(tvAll,o -> dealWithSelect(tvAll));
    }

    public void setData(List<DetailsInforData.ListUnReadBean> list, boolean isTeacher) {
        // The same list is handed to the adapter, so setAllSelect's flag changes show up on the
        // next notify.
        this.list = list;
        // Null or empty data hides the content and shows the empty view without creating an
        // adapter, so messageAdapter may stay null.
        if (list == null || list.isEmpty()) {
            rlAll.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        } else {
            rlAll.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
            messageAdapter = new MessageAdapter(getActivity(), list);
            recyclerview.setAdapter(messageAdapter);
        }

        // headView exists only after initWidget, so the teacher wording applies only when setData
        // runs after it.
        if (isTeacher && headView != null) {
            TextView textView = (TextView) headView.findViewById(R.id.tv_content);
            textView.setText(R.string.sms_message_content_tea);
        }

    }

    /**
     * Header toggle state: 0 means the next tap selects all, 1 means it clears all. Only
     * dealWithSelect changes it, so tapping single rows does not update it.
     */
    int change = 0;

    private void dealWithSelect(TextView tvAll) {
        if (change == 0) {
            change = 1;
            tvAll.setText("取消全选");
            setAllSelect(true);
            btConfrim.setEnabled(true);
            btConfrim.setClickable(true);
        } else {
            change = 0;
            tvAll.setText("全选");
            setAllSelect(false);
            btConfrim.setEnabled(false);
            btConfrim.setClickable(false);
        }
    }

    public void setAllSelect(boolean isAllSelect) {
        DetailsInforData.ListUnReadBean inforData;
        for (int i = 0; i < list.size(); i++) {
            inforData=list.get(i);
            inforData.isSelected=isAllSelect;
        }
        // No adapter exists when setData got no rows.
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Non-static so row clicks can toggle the enclosing delegate's send button.
     */
    class MessageAdapter extends CommonRecyclerAdapter<DetailsInforData.ListUnReadBean> {


        MessageAdapter(Context context, List<DetailsInforData.ListUnReadBean> data) {
            super(context, R.layout.layout_message_unread, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, DetailsInforData.ListUnReadBean item, int position) {
            TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
            tvTag.setSelected(item.isSelected);
            RxUtils.click(helper.getView(R.id.rl_all), o -> {
                item.isSelected = !item.isSelected;
                // Looks the item up in the adapter data at click time instead of using the
                // position captured when the row was bound.
                notifyItemChanged(mData.indexOf(item));
                // Deselecting one row leaves the send button enabled only while some other row is
                // still selected; selecting any row always enables it.
                if (!item.isSelected) {
                    for (DetailsInforData.ListUnReadBean listUnReadBean : mData) {
                        if (listUnReadBean.isSelected) {
                            btConfrim.setEnabled(true);
                            btConfrim.setClickable(true);
                            return;
                        }
                    }
                    btConfrim.setEnabled(false);
                    btConfrim.setClickable(false);
                }else {
                    btConfrim.setEnabled(true);
                    btConfrim.setClickable(true);
                }
            });
            helper.setImageHead(R.id.icon, item.pic);
            helper.setText(R.id.tv_name, String.format(Locale.getDefault(), "%s(%s)", item.parentName,
                    item.relation));
            RxUtils.click(helper.getView(R.id.phone), o -> CommonDialog.getInstance().createDialog(mContext,
                    mContext.getString(R.string.common_kindly_reminder), item.phone, mContext.getString(R.string.cancel),
                    null, "呼叫", v -> {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone));
                        mContext.startActivity(dialIntent);
                    }).show());
        }
    }


}
