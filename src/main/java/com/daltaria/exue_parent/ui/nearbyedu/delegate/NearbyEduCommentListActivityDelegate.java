package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;

/**
 * The layout comes from com.daltaria.xiaoxin.R, while recyclerView's id comes from the imported
 * com.daltaria.im.R, so the layout must carry that id.
 */
public class NearbyEduCommentListActivityDelegate extends BaseAppDelegate{
    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.nearby_comment_list;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void initWidget() {
        // The base setup runs before the views are bound.
        super.initWidget();
        ButterKnife.bind(this,getRootView());
    }
}
