/*
 * Builds the fragment injector. An ApplicationComponent handed to the Builder is wrapped in four
 * providers, and those providers are passed to one members injector per fragment type. Create it
 * with builder().applicationComponent(...).build(). The constructor then runs initialize once to
 * wire every provider and injector. Each inject overload only forwards the fragment to its
 * matching injector. The providers keep no cached value: every get() asks the application
 * component again and fails if it returns null.
 */
package com.daltaria.exue_parent.inject.component;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.fragment.ExplorationFragment;
import com.daltaria.exue_parent.ui.main.fragment.ExplorationFragment_MembersInjector;
import com.daltaria.exue_parent.ui.main.fragment.GrowthTrackFragment;
import com.daltaria.exue_parent.ui.main.fragment.GrowthTrackFragment_MembersInjector;
import com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment;
import com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment_MembersInjector;
import com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment;
import com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment_MembersInjector;
import com.daltaria.exue_parent.ui.main.fragment.SchoolFragment;
import com.daltaria.exue_parent.ui.main.fragment.SchoolFragment_MembersInjector;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * One injector per fragment type. Only initialize assigns these fields, and it does so once from
   * the constructor.
   */
  private MembersInjector<ExplorationFragment> explorationFragmentMembersInjector;

  private MembersInjector<SchoolFragment> schoolFragmentMembersInjector;

  private MembersInjector<MySpaceFragment> mySpaceFragmentMembersInjector;

  private MembersInjector<MyselfParentFragment> myselfParentFragmentMembersInjector;

  private MembersInjector<MyselfStudentFragment> myselfStudentFragmentMembersInjector;

  private MembersInjector<GrowthTrackFragment> growthTrackFragmentMembersInjector;

  /**
   * Adapt ApplicationComponent accessors to the Provider type the injectors take. The
   * userpreference and daosession providers feed every injector. The spacepreference provider
   * feeds only MySpaceFragment's injector, and the publicpreference provider only
   * MyselfParentFragment's.
   */
  private Provider<UserPreference> userpreferenceProvider;

  private Provider<DaoSession> daosessionProvider;

  private Provider<SpacePreference> spacepreferenceProvider;

  private Provider<PublicPreference> publicpreferenceProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that
   * applicationComponent is set. The assert only fires when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userpreferenceProvider =
        new Factory<UserPreference>() {
          // Read once when this factory is created, so it keeps the component the builder held at
          // build time. A later call to the builder's setter does not reach an already built
          // component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserPreference get() {
            // Preconditions.checkNotNull throws a NullPointerException with this message when the
            // application component returns null, so a missing UserPreference fails on this get()
            // call.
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

    // Injectors are created after the providers they take. Moving one of these statements above a
    // provider assignment would hand create a null provider.
    this.explorationFragmentMembersInjector =
        ExplorationFragment_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.schoolFragmentMembersInjector =
        SchoolFragment_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    // Assigned here, just before the only injector that uses it.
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

    // MySpaceFragment's injector is the only one given three providers, including
    // spacepreferenceProvider.
    this.mySpaceFragmentMembersInjector =
        MySpaceFragment_MembersInjector.create(
            userpreferenceProvider, daosessionProvider, spacepreferenceProvider);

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

    // publicpreferenceProvider is assigned just above because this is the only injector that takes
    // it. Its providers are passed as user, public, dao.
    this.myselfParentFragmentMembersInjector =
        MyselfParentFragment_MembersInjector.create(
            userpreferenceProvider, publicpreferenceProvider, daosessionProvider);

    this.myselfStudentFragmentMembersInjector =
        MyselfStudentFragment_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.growthTrackFragmentMembersInjector =
        GrowthTrackFragment_MembersInjector.create(userpreferenceProvider, daosessionProvider);
  }

  /**
   * Overloads are chosen by the argument's static type. For example, inject(mySpaceFragment) runs
   * the injector built from the user, dao and space providers.
   */
  @Override
  public void inject(ExplorationFragment fragment) {
    explorationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SchoolFragment fragment) {
    schoolFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MySpaceFragment fragment) {
    mySpaceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyselfParentFragment fragment) {
    myselfParentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyselfStudentFragment myselfStudentFragment) {
    myselfStudentFragmentMembersInjector.injectMembers(myselfStudentFragment);
  }

  @Override
  public void inject(GrowthTrackFragment growthTrackFragment) {
    growthTrackFragmentMembersInjector.injectMembers(growthTrackFragment);
  }

  /**
   * Holds the single required dependency until build copies it into a component.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationComponent's canonical class name when the
     * setter was never called. Otherwise each call returns a new component wired to the currently
     * set value.
     */
    public FragmentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException, so build's null check only catches a
     * setter that was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
