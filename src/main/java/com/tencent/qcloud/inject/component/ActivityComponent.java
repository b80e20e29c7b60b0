/*
 * Declares the activity-scoped Dagger component that injects eight chat activities. It takes its
 * bindings from ApplicationComponent and lists ActivityModule. DaggerActivityComponent implements
 * it, and MainBaseActivity builds one per activity. Each inject overload fills the fields of one
 * activity type and is picked by the argument's static type.
 */
package com.tencent.qcloud.inject.component;

import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.modellibrary.injector.scope.ActivityScope;
import com.tencent.qcloud.chat.activity.AddContactsActivity;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.chat.activity.ChooseClassContactActivity;
import com.tencent.qcloud.chat.activity.ExuecloudContactActivity;
import com.tencent.qcloud.chat.activity.FriendDetailActivity;
import com.tencent.qcloud.chat.activity.GroupDetailActivity;
import com.tencent.qcloud.chat.activity.SearchConversionActivity;
import com.tencent.qcloud.chat.activity.SearchFriendOrGroupActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(ChatActivity chatActivity);

    void inject(ChooseClassContactActivity chooseClassContactActivity);

    void inject(GroupDetailActivity groupDetailActpivity);

    void inject(AddContactsActivity addContactsActivity);

    void inject(FriendDetailActivity friendDetailActivity);

    void inject(SearchFriendOrGroupActivity searchFriendOrGroupActivity);

    void inject(ExuecloudContactActivity exuecloudContactActivity);

    /**
     * The parameter name differs from the implementation's, which does not matter to the overload.
     */
    void inject(SearchConversionActivity activity);
}
