/*
 * Implements ActivityComponent by wiring a members injector for each of the eight chat activities.
 * The Builder must receive an ApplicationComponent before build constructs the component.
 * initialize then wraps the application component's daosession and userpreference accessors in
 * providers and hands them to the injectors. Each inject call forwards to the matching injector,
 * so each injection calls through to the application component again.
 */
package com.tencent.qcloud.inject.component;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.tencent.qcloud.chat.activity.AddContactsActivity;
import com.tencent.qcloud.chat.activity.AddContactsActivity_MembersInjector;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.chat.activity.ChatActivity_MembersInjector;
import com.tencent.qcloud.chat.activity.ChooseClassContactActivity;
import com.tencent.qcloud.chat.activity.ChooseClassContactActivity_MembersInjector;
import com.tencent.qcloud.chat.activity.ExuecloudContactActivity;
import com.tencent.qcloud.chat.activity.ExuecloudContactActivity_MembersInjector;
import com.tencent.qcloud.chat.activity.FriendDetailActivity;
import com.tencent.qcloud.chat.activity.FriendDetailActivity_MembersInjector;
import com.tencent.qcloud.chat.activity.GroupDetailActivity;
import com.tencent.qcloud.chat.activity.GroupDetailActivity_MembersInjector;
import com.tencent.qcloud.chat.activity.SearchConversionActivity;
import com.tencent.qcloud.chat.activity.SearchConversionActivity_MembersInjector;
import com.tencent.qcloud.chat.activity.SearchFriendOrGroupActivity;
import com.tencent.qcloud.chat.activity.SearchFriendOrGroupActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Each injector is created once in initialize and reused for every activity of its type.
     */
    private MembersInjector<AddContactsActivity> addContactsActivityMembersInjector;
    private MembersInjector<ChatActivity> chatActivityMembersInjector;
    private MembersInjector<ChooseClassContactActivity> chooseClassContactActivityMembersInjector;
    private Provider<DaoSession> daosessionProvider;
    private MembersInjector<ExuecloudContactActivity> exuecloudContactActivityMembersInjector;
    private MembersInjector<FriendDetailActivity> friendDetailActivityMembersInjector;
    private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;
    private MembersInjector<SearchConversionActivity> searchConversionActivityMembersInjector;
    private MembersInjector<SearchFriendOrGroupActivity> searchFriendOrGroupActivityMembersInjector;

    private Provider<UserPreference> userpreferenceProvider;

    /**
     * Private: instances come only from Builder.build, which has already checked that
     * applicationComponent is set.
     */
    private DaggerActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must exist before the injectors that take it are created, so
     * daosessionProvider comes first and userpreferenceProvider precedes the injectors that use
     * it.
     */
    private void initialize(final Builder builder) {
        this.daosessionProvider = new Factory<DaoSession>() {
            // Captured from the builder when the factory is created, so the provider keeps using
            // this component even if the builder is changed afterwards.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public DaoSession get() {
                // A null DaoSession from the application component throws NullPointerException
                // with this message at get time, that is during injection rather than at build.
                return Preconditions.checkNotNull(
                        applicationComponent.daosession(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(daosessionProvider);
        this.chooseClassContactActivityMembersInjector =
                ChooseClassContactActivity_MembersInjector.create(daosessionProvider);
        this.userpreferenceProvider =
                new Factory<UserPreference>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public UserPreference get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.userpreference(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Group detail is the only activity here that receives both the UserPreference and the
        // DaoSession provider.
        this.groupDetailActivityMembersInjector =
                GroupDetailActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);
        this.addContactsActivityMembersInjector =
                AddContactsActivity_MembersInjector.create(userpreferenceProvider);
        this.friendDetailActivityMembersInjector =
                FriendDetailActivity_MembersInjector.create(userpreferenceProvider);
        this.searchFriendOrGroupActivityMembersInjector =
                SearchFriendOrGroupActivity_MembersInjector.create(userpreferenceProvider);
        this.exuecloudContactActivityMembersInjector =
                ExuecloudContactActivity_MembersInjector.create(userpreferenceProvider);
        this.searchConversionActivityMembersInjector = SearchConversionActivity_MembersInjector.create(userpreferenceProvider);
    }

    /**
     * Each inject method just forwards to the injector stored in initialize.
     */
    @Override
    public void inject(ChatActivity chatActivity) {
        chatActivityMembersInjector.injectMembers(chatActivity);
    }

    @Override
    public void inject(ChooseClassContactActivity chooseClassContactActivity) {
        chooseClassContactActivityMembersInjector.injectMembers(chooseClassContactActivity);
    }

    @Override
    public void inject(GroupDetailActivity groupDetailActpivity) {
        groupDetailActivityMembersInjector.injectMembers(groupDetailActpivity);
    }

    @Override
    public void inject(AddContactsActivity addContactsActivity) {
        addContactsActivityMembersInjector.injectMembers(addContactsActivity);

    }

    @Override
    public void inject(FriendDetailActivity friendDetailActivity) {
        friendDetailActivityMembersInjector.injectMembers(friendDetailActivity);
    }

    @Override
    public void inject(SearchFriendOrGroupActivity searchFriendOrGroupActivity) {
        searchFriendOrGroupActivityMembersInjector.injectMembers(searchFriendOrGroupActivity);
    }

    @Override
    public void inject(ExuecloudContactActivity exuecloudContactActivity) {
        this.exuecloudContactActivityMembersInjector.injectMembers(exuecloudContactActivity);
    }

    @Override
    public void inject(SearchConversionActivity instance) {
        searchConversionActivityMembersInjector.injectMembers(instance);
    }

    /**
     * Collects the one required dependency; a new Builder is obtained only through builder().
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The module is null-checked and then dropped; the component keeps no ActivityModule
         * instance.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null at once; calling it again replaces the earlier component.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public ActivityComponent build() {
            // builder().build() without applicationComponent fails here with IllegalStateException
            // naming ApplicationComponent.
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }
    }
}
