/*
 * Builds the fragment component from an ApplicationComponent, which the builder requires.
 * initialize wraps three of its getters in providers that throw on a null result. These providers
 * feed one members injector for MsgFragment. inject then fills the fragment's user preference, DAO
 * session and public preference fields, reading each from the application component at that
 * moment.
 */
package com.tencent.qcloud.inject.component;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.tencent.qcloud.chat.fragment.MsgFragment;
import com.tencent.qcloud.chat.fragment.MsgFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {

    private Provider<UserPreference> userpreferenceProvider;

    private Provider<DaoSession> daosessionProvider;

    private Provider<PublicPreference> publicpreferenceProvider;

    private MembersInjector<MsgFragment> msgFragmentMembersInjector;

    private DaggerFragmentComponent(Builder builder) {
        // Checked only when Java assertions are enabled; build always passes its own builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each factory copies the application component when it is created, so it no longer
        // depends on the builder afterwards.
        this.userpreferenceProvider =
                new Factory<UserPreference>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public UserPreference get() {
                        // Calls the application component on every get without caching anything; a
                        // null result throws with the message shown.
                        return Preconditions.checkNotNull(
                                applicationComponent.userpreference(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.daosessionProvider =
                new Factory<DaoSession>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public DaoSession get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.daosession(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.publicpreferenceProvider =
                new Factory<PublicPreference>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public PublicPreference get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.publicpreference(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Combines the three providers into the single injector that inject uses for every
        // fragment.
        this.msgFragmentMembersInjector =
                MsgFragment_MembersInjector.create(
                        userpreferenceProvider, daosessionProvider, publicpreferenceProvider);
    }

    @Override
    public void inject(MsgFragment msgFragment) {
        // Reuses the same injector for each fragment passed in.
        msgFragmentMembersInjector.injectMembers(msgFragment);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // Rejects null but stores nothing, so the module has no effect on the built component.
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Null is rejected at this setter rather than at build.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public FragmentComponent build() {
            // Building without an application component fails immediately, with the class name in
            // the message.
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }
    }
}
