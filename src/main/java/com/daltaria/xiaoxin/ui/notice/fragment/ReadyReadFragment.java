/*
 * Shows the tab of parents who have read a notice. getInstance stores the list in the fragment's
 * arguments Bundle, and commonLoad later reads it back and hands it to the delegate.
 */
package com.daltaria.xiaoxin.ui.notice.fragment;

import android.os.Bundle;
import android.view.View;

import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.notice.delegate.ReadyReadFragmentDelegate;
import com.daltaria.xiaoxin.ui.notice.model.DetailsInforData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab of the parents who have read a notice.
 */
public class ReadyReadFragment extends MainBaseFragment<ReadyReadFragmentDelegate> {

    private static final String LIST = "list";

    /**
     * The list goes in through putSerializable, so its elements must be Serializable, as
     * ListUnReadBean is. The raw ArrayList parameter accepts any element type at compile time.
     */
    public static ReadyReadFragment getInstance(ArrayList list) {
        ReadyReadFragment fragment = new ReadyReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void commonLoad(View view) {
        // With no arguments, the delegate receives null. The cast is unchecked, so wrong element
        // types fail only when the delegate uses them.
        List<DetailsInforData.ListUnReadBean> list = getArguments() == null ? null
                : (List<DetailsInforData.ListUnReadBean>) getArguments().getSerializable(LIST);
        viewDelegate.setRecyclerViewData(list);
    }

    @Override
    protected Class<ReadyReadFragmentDelegate> getDelegateClass() {
        return ReadyReadFragmentDelegate.class;
    }

    @Override
    protected void injectFragment() {

    }
}
