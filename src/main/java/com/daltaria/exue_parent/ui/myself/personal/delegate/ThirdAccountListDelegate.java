/*
 * Lists third-party accounts and whether each one is bound. initWidget sets up a vertical layout
 * with thin divider lines. setRecyclerData builds an adapter whose rows show an icon, the platform
 * name, the user name and the bind state. A tap on a row is not handled here; it is posted on
 * RxBus as an "action_bind_unbind_third_account" event carrying that row's item, for whichever
 * subscriber performs the binding or unbinding.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.exue_parent.model.BindThirdAccountData;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class ThirdAccountListDelegate extends BaseAppDelegate {

    /**
     * Null until setRecyclerData runs, which is why notifyDataSetChanged checks it.
     */
    private CommonRecyclerAdapter<BindThirdAccountData> adapter = null;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws 0.5dp lines colored common_ebebeb between rows, with sizes converted from dp to
        // pixels.
        recycler.addItemDecoration(new LinearItemDecoration(getActivity(), DisplayUtils.dip2px(0.5f), ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15)));
    }

    public void setRecyclerData(List<BindThirdAccountData> data) {
        adapter = new CommonRecyclerAdapter<BindThirdAccountData>(getActivity(), R.layout.layout_third_account_item, data) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, BindThirdAccountData item, int position) {
                // Any sign other than "qq" or "weixin", including null, falls back to the weibo
                // icon.
                if ("qq".equals(item.sThirdSign)) {
                    helper.setImageResource(R.id.icon, R.drawable.selector_bind_qq_icon);
                } else if ("weixin".equals(item.sThirdSign)) {
                    helper.setImageResource(R.id.icon, R.drawable.selector_bind_wechat_icon);
                } else {
                    helper.setImageResource(R.id.icon, R.drawable.selector_bind_weibo_icon);
                }

                // An account counts as bound when fThirdId is non-empty. This one flag drives the
                // icon's selected state, whether the user name shows, and the bind label.
                boolean isBind = !StringUtils.isEmpty(item.fThirdId);

                helper.setSelected(R.id.icon, isBind);
                helper.setText(R.id.username, item.sUserName);
                helper.setVisible(R.id.username, isBind);
                helper.setText(R.id.platform, StringUtils.convertChinesePlatform(item.sThirdSign));
                helper.setText(R.id.bind, isBind ? "已绑定" : "点击绑定");
                // The click is attached to the row's root view on every bind, and the event
                // carries the item for that position.
                RxUtils.click(helper.getView(), o -> {
                    Event event = new Event("action_bind_unbind_third_account", item);
                    RxBus.getDefault().post(event);
                });
            }
        };
        recycler.setAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_third_account_list;
    }
}
