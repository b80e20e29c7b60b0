/*
 * Shows a vertical list of children that can be linked to the account, one row per RelationChild
 * with avatar, name, ID code and a status label. initWidget binds the RecyclerView and must run
 * before setRecyclerviewData, which installs the divider and the adapter. Tapping an unlinked row
 * sends "action_relation" with the child through interactiveListener. notifyItem later redraws
 * that child's row once its data has changed.
 */
package com.daltaria.exue_parent.ui.myself.child.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.exue_parent.ui.main.model.RelationChild;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * 关联孩子界面
 */

public class RelationChildDelegate extends BaseAppDelegate {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setRecyclerviewData(List<RelationChild> datas){
        recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(), 1, ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15)));
        recyclerview.setAdapter(new CommonRecyclerAdapter<RelationChild>(getActivity(),R.layout.layout_relation_child_item, datas) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, RelationChild item, int position) {
                helper.setImageHead(R.id.icon, item.sPic);
                helper.setText(R.id.name,item.sName);
                helper.setText(R.id.exuenum,"e学云ID号："+item.sExueCode);
                // Only a flag of exactly "0" gets the orange "立即关联" label; any other value, null
                // included, gets the grey "已关联" label.
                if("0".equals(item.flag)){
                    helper.setText(R.id.relation,"立即关联");
                    helper.setTextColorRes(R.id.relation,R.color.color_ff6f26);
                }else{
                    helper.setText(R.id.relation,"已关联");
                    helper.setTextColorRes(R.id.relation,R.color.common_999999);
                }
                // The whole row is clickable, but flag is read again at tap time, so rows whose
                // flag is not "0" ignore the tap.
                RxUtils.click(helper.getView(), o -> {
                    if("0".equals(item.flag)){
                        Bundle bundle = new Bundle();
                        // The child travels as a Parcelable under "extra_message", so the receiver
                        // of "action_relation" must read that key.
                        bundle.putParcelable("extra_message",item);
                        interactiveListener.onInteractive("action_relation",bundle);
                    }
                });
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_relation_child;
    }

    public void notifyItem(RelationChild item){
        // The adapter is null until setRecyclerviewData has run; in that case nothing happens.
        CommonRecyclerAdapter<RelationChild> adapter = (CommonRecyclerAdapter<RelationChild>) recyclerview.getAdapter();
        if(adapter!=null){
            // indexOf matches through RelationChild's equals. A child not in the list gives -1,
            // and no row is refreshed.
            int index = adapter.mData.indexOf(item);
            if(index>-1){
                adapter.notifyItemChanged(index);
            }
        }
    }
}
