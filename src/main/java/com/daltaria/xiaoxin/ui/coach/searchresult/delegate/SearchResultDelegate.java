/*
 * View layer for the search result screen, which inflates activity_search_result as its root
 * layout.
 */
package com.daltaria.xiaoxin.ui.coach.searchresult.delegate;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class SearchResultDelegate extends BaseAppDelegate{
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_search_result;
    }
}
