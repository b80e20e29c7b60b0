/*
 * Activity for search results whose view layer is SearchResultDelegate. Its top bar, injection and
 * start-up hooks are left empty, so it adds nothing beyond binding that delegate.
 */
package com.daltaria.xiaoxin.ui.coach.searchresult.activity;

import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.coach.searchresult.delegate.SearchResultDelegate;

/**
 * 描述：搜索结果
 */

public class SearchResultActivity extends MainBaseActivity<SearchResultDelegate> {
    /**
     * 初始化自定义的Topbar，有自定义需求的话，重写即可
     */
    @Override
    protected void initCustomTopbar() {

    }

    /**
     * 依赖注入的入口
     */
    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * 获取当前Activity绑定的视图层
     */
    @Override
    protected Class<SearchResultDelegate> getDelegateClass() {
        return SearchResultDelegate.class;
    }
}
