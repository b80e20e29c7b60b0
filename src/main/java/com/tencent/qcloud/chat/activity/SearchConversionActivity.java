/*
 * Opens the conversation search screen without a toolbar. It gives its delegate the conversation
 * list held statically by MsgFragment, the map read from the "identify" extra and the injected
 * userPreference.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.tencent.qcloud.chat.delegate.SearchConversionDelegate;
import com.tencent.qcloud.chat.fragment.MsgFragment;
import com.tencent.qcloud.inject.MainBaseActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SearchConversionActivity extends MainBaseActivity<SearchConversionDelegate>{
    @Inject
    UserPreference userPreference;

    @Override
    protected void initEventAndData() {
        // The extra is cast to HashMap<String, String>; a missing extra yields null, which is
        // passed on unchanged.
        HashMap<String, String> atMaps = (HashMap<String, String>) getIntent().getSerializableExtra("identify");
        List<Object> conversationList = MsgFragment.conversationList;
        viewDelegate.setData(conversationList, atMaps, userPreference);
    }


    @Override
    protected void injectActivity() {
        // Fills userPreference from the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected Class<SearchConversionDelegate> getDelegateClass() {
        return SearchConversionDelegate.class;
    }

}
