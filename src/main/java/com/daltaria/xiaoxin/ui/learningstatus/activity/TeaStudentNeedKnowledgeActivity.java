/*
 * Teacher-side screen for one student. It reads a PersonalInfoListBean and a class id from the
 * intent and titles the bar with the student's name. It then hands the delegate two
 * TeaStudentKnowledgeFragment instances for that student and class, the first with the flag false
 * and the second with true.
 */
package com.daltaria.xiaoxin.ui.learningstatus.activity;

import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.learningstatus.delegate.TeaStudentNeedKnowledgeDelegate;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.TeaStudentKnowledgeFragment;
import com.daltaria.xiaoxin.ui.learningstatus.model.PersonalInfoListBean;

import java.util.Arrays;

public class TeaStudentNeedKnowledgeActivity extends MainBaseActivity<TeaStudentNeedKnowledgeDelegate> {

    public PersonalInfoListBean personalInfoListBean ;
    String classId ;
    @Override
    protected void initEventAndData() {
        // Both getExtras() and the "extra_personinfo" entry must be present, because the bean is
        // dereferenced just below; the cast also requires the extra to be a PersonalInfoListBean.
        personalInfoListBean= (PersonalInfoListBean) getIntent().getExtras().getSerializable("extra_personinfo");
        classId=getIntent().getStringExtra("classid");
        topBarBuilder.setTitle(personalInfoListBean.studentName);
        viewDelegate.setData(Arrays.asList(TeaStudentKnowledgeFragment.getInstance(personalInfoListBean.studentId, false,classId),
                TeaStudentKnowledgeFragment.getInstance(personalInfoListBean.studentId, true,classId)));


    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(topbar -> onBackPressed())
                .setTitle("知识点掌握")
                .setBackgroundColor(0xffffffff);
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected Class<TeaStudentNeedKnowledgeDelegate> getDelegateClass() {
        return TeaStudentNeedKnowledgeDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // The result of setStatusBarDarkMode is ignored, so the white colour is applied whether or
        // not dark mode took effect.
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        StatusBarUtil.setColor(this, 0xffffffff, 0);
    }
}
