/*
 * Builds a Dagger component that fills the injected fields of several fragments, and of one
 * activity, from objects that an application-wide ApplicationComponent exposes. A caller gets a
 * Builder, supplies the ApplicationComponent and calls build. The constructor then runs initialize
 * once. That method wraps each needed ApplicationComponent accessor in a Provider and passes these
 * shared providers to one MembersInjector per fragment. Each inject overload forwards its argument
 * to the matching injector, and the providers cache nothing, so every injection asks the
 * ApplicationComponent again.
 */
package com.daltaria.xiaoxin.injector.component;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ParentStudentNeedKnowledgeActivity;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.ParentStudentKnowledgeFragment;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.ParentStudentKnowledgeFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.TeaStudentKnowledgeFragment;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.TeaStudentKnowledgeFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkContainerFragment;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkContainerFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkFragment;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.main.fragment.ParHomeworkFragment;
import com.daltaria.xiaoxin.ui.main.fragment.ParHomeworkFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.main.fragment.ParentLearningStatusFragment;
import com.daltaria.xiaoxin.ui.main.fragment.ParentLearningStatusFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.main.fragment.TeaLearningStatusFragment;
import com.daltaria.xiaoxin.ui.main.fragment.TeaLearningStatusFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.main.fragment.TeachFragment;
import com.daltaria.xiaoxin.ui.main.fragment.TeachFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.fragment.CardCouponFragment;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.fragment.CardCouponFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment_MembersInjector;
import com.daltaria.xiaoxin.ui.score.fragment.ScoreHistoryFragment;
import com.daltaria.xiaoxin.ui.score.fragment.ScoreHistoryFragment_MembersInjector;
import com.tencent.qcloud.chat.fragment.MsgFragment;
import com.tencent.qcloud.chat.fragment.MsgFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * All twelve fragment injectors take this provider, and none of the other providers is used
     * that widely.
     */
    private Provider<UserPreference> userpreferenceProvider;

    private Provider<DaoSession> daosessionProvider;

    private Provider<PublicPreference> publicpreferenceProvider;

    private MembersInjector<MsgFragment> msgFragmentMembersInjector;

    /**
     * Only the MySpaceFragment injector takes this provider.
     */
    private Provider<SpacePreference> spacepreferenceProvider;

    private MembersInjector<MySpaceFragment> mySpaceFragmentMembersInjector;

    private MembersInjector<ScoreHistoryFragment> scoreHistoryFragmentMembersInjector;

    private MembersInjector<CardCouponFragment> cardCouponFragmentMembersInjector;

    private MembersInjector<HomeworkFragment> homeworkFragmentMembersInjector;

    private MembersInjector<ParHomeworkFragment> parHomeworkFragmentMembersInjector;

    private MembersInjector<TeaLearningStatusFragment> teaLearningStatusFragmentMembersInjector;

    private MembersInjector<TeachFragment> teachFragmentMembersInjector;

    private MembersInjector<ParentLearningStatusFragment> parentLearningStatusFragmentMembersInjector;

    private MembersInjector<TeaStudentKnowledgeFragment> teaStudentKnowledgeFragmentMembersInjector;

    private MembersInjector<ParentStudentKnowledgeFragment>
            parentStudentKnowledgeFragmentMembersInjector;

    private MembersInjector<HomeworkContainerFragment> homeworkContainerFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * ApplicationComponent; the assert is checked only when JVM assertions are enabled.
     */
    private DaggerFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every injector field stays null until it is assigned here, so this must finish before any
     * inject call. Order matters: each provider is assigned before the injectors that take it, so
     * create never receives a null provider. For example, moving spacepreferenceProvider below
     * mySpaceFragmentMembersInjector would pass null for the space preference.
     */
    private void initialize(final Builder builder) {

        this.userpreferenceProvider =
                new Factory<UserPreference>() {
                    // Copied from the builder when this factory object is created, so calling
                    // applicationComponent again on the same builder later does not change this
                    // component.
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public UserPreference get() {
                        // Asks the ApplicationComponent on every call instead of keeping the first
                        // result. If the accessor returns null, Preconditions throws
                        // NullPointerException with this message rather than letting null reach a
                        // fragment field.
                        return Preconditions.checkNotNull(
                                applicationComponent.userpreference(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.daosessionProvider =
                new Factory<DaoSession>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public DaoSession get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.daosession(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Only MsgFragment and ParHomeworkFragment take the public preference.
        this.publicpreferenceProvider =
                new Factory<PublicPreference>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public PublicPreference get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.publicpreference(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Needs the user preference, DaoSession and public preference, which is why it comes after
        // all three of those providers.
        this.msgFragmentMembersInjector =
                MsgFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider, publicpreferenceProvider);

        // Assigned after the MsgFragment injector because no earlier step needs it, but it must
        // stay above the MySpaceFragment injector that consumes it.
        this.spacepreferenceProvider =
                new Factory<SpacePreference>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public SpacePreference get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.spacepreference(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.mySpaceFragmentMembersInjector =
                MySpaceFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider, spacepreferenceProvider);

        // ScoreHistoryFragment, CardCouponFragment, TeachFragment and TeaStudentKnowledgeFragment
        // take only the user preference, so their injectors depend on nothing else.
        this.scoreHistoryFragmentMembersInjector =
                ScoreHistoryFragment_MembersInjector.create(userpreferenceProvider);

        this.cardCouponFragmentMembersInjector =
                CardCouponFragment_MembersInjector.create(userpreferenceProvider);

        // The learning-status, knowledge and container injectors below take the same user
        // preference and DaoSession pair. Among the others, ParHomeworkFragment also takes the
        // public preference and MySpaceFragment the space preference.
        this.homeworkFragmentMembersInjector =
                HomeworkFragment_MembersInjector.create(userpreferenceProvider, daosessionProvider);

        this.parHomeworkFragmentMembersInjector =
                ParHomeworkFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider, publicpreferenceProvider);

        this.teaLearningStatusFragmentMembersInjector =
                TeaLearningStatusFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider);

        this.teachFragmentMembersInjector =
                TeachFragment_MembersInjector.create(userpreferenceProvider);

        this.parentLearningStatusFragmentMembersInjector =
                ParentLearningStatusFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider);

        this.teaStudentKnowledgeFragmentMembersInjector =
                TeaStudentKnowledgeFragment_MembersInjector.create(userpreferenceProvider);

        this.parentStudentKnowledgeFragmentMembersInjector =
                ParentStudentKnowledgeFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider);

        this.homeworkContainerFragmentMembersInjector =
                HomeworkContainerFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider);
    }

    /**
     * Each overload is chosen by the argument's static type, so a fragment held in a variable of a
     * general type such as Fragment cannot be passed here without a cast.
     */
    @Override
    public void inject(MsgFragment fragment) {
        msgFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MySpaceFragment fragment) {
        mySpaceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ScoreHistoryFragment scoreHistoryFragment) {
        scoreHistoryFragmentMembersInjector.injectMembers(scoreHistoryFragment);
    }

    @Override
    public void inject(CardCouponFragment fragment) {
        cardCouponFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HomeworkFragment homeworkFragment) {
        homeworkFragmentMembersInjector.injectMembers(homeworkFragment);
    }

    @Override
    public void inject(ParHomeworkFragment parHomeworkFragment) {
        parHomeworkFragmentMembersInjector.injectMembers(parHomeworkFragment);
    }

    @Override
    public void inject(TeaLearningStatusFragment teaLearningStatusFragment) {
        teaLearningStatusFragmentMembersInjector.injectMembers(teaLearningStatusFragment);
    }

    @Override
    public void inject(TeachFragment teachFragment) {
        teachFragmentMembersInjector.injectMembers(teachFragment);
    }

    @Override
    public void inject(ParentLearningStatusFragment parentLearningStatusFragment) {
        parentLearningStatusFragmentMembersInjector.injectMembers(parentLearningStatusFragment);
    }

    /**
     * No injector field exists for this activity: MembersInjectors.noOp ignores its argument, so
     * this call leaves the activity unchanged and reads no provider.
     */
    @Override
    public void inject(ParentStudentNeedKnowledgeActivity parentStudentNeedKnowledgeActivity) {
        MembersInjectors.<ParentStudentNeedKnowledgeActivity>noOp()
                .injectMembers(parentStudentNeedKnowledgeActivity);
    }

    @Override
    public void inject(TeaStudentKnowledgeFragment teaStudentKnowledgeFragment) {
        teaStudentKnowledgeFragmentMembersInjector.injectMembers(teaStudentKnowledgeFragment);
    }

    @Override
    public void inject(ParentStudentKnowledgeFragment parentStudentKnowledgeFragment) {
        parentStudentKnowledgeFragmentMembersInjector.injectMembers(parentStudentKnowledgeFragment);
    }

    @Override
    public void inject(HomeworkContainerFragment homeworkContainerFragment) {
        homeworkContainerFragmentMembersInjector.injectMembers(homeworkContainerFragment);
    }

    /**
     * Holds the one required dependency until build. Each build call creates a separate component
     * with its own providers and injectors.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException naming ApplicationComponent if it was never set,
         * instead of leaving the factories to dereference null at the first injection.
         */
        public FragmentComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * Throws on a null module but stores nothing and returns the same builder, so the module
         * passed here does not change the built component.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null at once with NullPointerException. Calling this twice keeps the last value,
         * and build captures that value.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
