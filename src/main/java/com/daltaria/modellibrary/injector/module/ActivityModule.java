package com.daltaria.modellibrary.injector.module;

import dagger.Module;

/**
 * Listed by the activity and fragment components. It provides nothing: everything they inject comes
 * from the ApplicationComponent they depend on.
 */
@Module
public class ActivityModule {
}
