/*
 * Declares the Dagger injection entry points for the listed fragments and one activity.
 * DaggerFragmentComponent implements it: callers build that class with an ApplicationComponent and
 * then pass each screen object to its matching inject overload, which fills that object's injected
 * fields.
 */
package com.daltaria.xiaoxin.injector.component;

import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.modellibrary.injector.scope.ActivityScope;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ParentStudentNeedKnowledgeActivity;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.ParentStudentKnowledgeFragment;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.TeaStudentKnowledgeFragment;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkContainerFragment;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkFragment;
import com.daltaria.xiaoxin.ui.main.fragment.ParHomeworkFragment;
import com.daltaria.xiaoxin.ui.main.fragment.ParentLearningStatusFragment;
import com.daltaria.xiaoxin.ui.main.fragment.TeaLearningStatusFragment;
import com.daltaria.xiaoxin.ui.main.fragment.TeachFragment;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.fragment.CardCouponFragment;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.ui.score.fragment.ScoreHistoryFragment;
import com.tencent.qcloud.chat.fragment.MsgFragment;

import dagger.Component;

/**
 * The ApplicationComponent dependency supplies the user, public and space preferences and the
 * DaoSession that the implementation reads, and the builder refuses to build without it.
 * ActivityScope marks the scope the component is declared with.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface FragmentComponent {

    /**
     * The implementation handles this activity with a no-op injector, so this call sets none of
     * its fields.
     */
    void inject(ParentStudentNeedKnowledgeActivity parentStudentNeedKnowledgeActivity);

    void inject(ParentStudentKnowledgeFragment parentStudentKnowledgeFragment);

    void inject(TeaStudentKnowledgeFragment teaStudentKnowledgeFragment);

    void inject(HomeworkContainerFragment homeworkContainerFragment);

    void inject(HomeworkFragment homeworkFragment);

    void inject(ParHomeworkFragment parHomeworkFragment);

    void inject(ParentLearningStatusFragment parentLearningStatusFragment);

    void inject(TeaLearningStatusFragment teaLearningStatusFragment);

    void inject(TeachFragment teachFragment);

    void inject(CardCouponFragment cardCouponFragment);

    void inject(MySpaceFragment mySpaceFragment);

    void inject(ScoreHistoryFragment scoreHistoryFragment);

    void inject(MsgFragment msgFragment);
}
