/*
 * Drives a material screen that shows either a list of chapter data under a manage header, or an
 * empty state with an add button. After binding, taps on the header and on the add icon go to the
 * interactive listener as "gotomanager" and "gotoaddmaterial", with no payload. setData and
 * showAddMaterial switch between the two states by toggling the same four views in opposite ways.
 */
package com.daltaria.xiaoxin.ui.teach.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ChapterData;
import com.daltaria.xiaoxin.ui.teach.adapter.UploadMaterialAdapter;

import java.util.List;

import io.reactivex.functions.Consumer;

public class UploadMaterialDelegate extends BaseAppDelegate {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.top_teach)
    RelativeLayout gotomanager;
    @BindView(R.id.add_material)
    ImageView addMaterial;
    @BindView(R.id.tv_add_material)
    TextView tvAddMaterial;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_uploadmaterial;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        initview();
    }

    private void initview() {
        // The layout manager is set only once here, while setData only swaps adapters, so the
        // vertical list layout lasts across data updates.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        click(gotomanager, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("gotomanager",null);
            }
        });
        click(addMaterial, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("gotoaddmaterial",null);
            }
        });
    }


    /**
     * Empty state: the header and the list are hidden, so only the add icon and its label stay on
     * screen.
     */
    public void showAddMaterial(){
        gotomanager.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        addMaterial.setVisibility(View.VISIBLE);
        tvAddMaterial.setVisibility(View.VISIBLE);
    }

    public void setMaterialNameAndType(String materialName,String subject){
        name.setText(materialName);
        // Only the first character of subject is shown, so subject must be non-empty, or substring
        // throws.
        type.setText(subject.substring(0, 1));
    }

    public void setData(List<ChapterData> chapterDatas){
        // Each call builds a new adapter over the given list instead of updating the old one. It
        // then switches the views back to the list state, which undoes showAddMaterial.
        UploadMaterialAdapter adapter = new UploadMaterialAdapter(getActivity(), chapterDatas);
        rvList.setAdapter(adapter);
        gotomanager.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.VISIBLE);
        addMaterial.setVisibility(View.GONE);
        tvAddMaterial.setVisibility(View.GONE);
    }
}
