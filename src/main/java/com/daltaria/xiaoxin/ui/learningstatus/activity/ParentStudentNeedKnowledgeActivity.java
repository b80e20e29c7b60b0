/*
 * Screen that reads a class id from its launching intent and hands the view delegate two
 * ParentStudentKnowledgeFragment instances for that class, the first built with the flag false and
 * the second with true. It sets up a white title bar with a back button. It tries to switch the
 * status bar to dark mode and falls back to another colour when that call fails.
 */
package com.daltaria.xiaoxin.ui.learningstatus.activity;

import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.learningstatus.delegate.ParentStudentNeedKnowledgeDelegate;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.ParentStudentKnowledgeFragment;

import java.util.Arrays;

public class ParentStudentNeedKnowledgeActivity extends MainBaseActivity<ParentStudentNeedKnowledgeDelegate> {

    public static final String EXTRA_CLASSID="extraclassid";
    @Override
    protected void initEventAndData() {
        // getStringExtra returns null if the intent lacks EXTRA_CLASSID, and that null is then
        // passed to both fragments.
        String classid = getIntent().getStringExtra(EXTRA_CLASSID);
        // The list order, false first and then true, is the order in which the delegate receives
        // the two fragments.
        viewDelegate.setData(Arrays.asList(ParentStudentKnowledgeFragment.getInstance(classid, false),
                ParentStudentKnowledgeFragment.getInstance(classid,
                true)));
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitle("知识点掌握")
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(topbar -> onBackPressed())
                .setBackgroundColor(0xffffffff);
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected Class<ParentStudentNeedKnowledgeDelegate> getDelegateClass() {
        return ParentStudentNeedKnowledgeDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, 0xffffffff, 0);
        } else {
            StatusBarUtil.setColor(this, 0xff000000, 0xff);//没修改过
        }
    }
}
