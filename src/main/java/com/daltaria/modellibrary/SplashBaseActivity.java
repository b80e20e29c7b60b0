package com.daltaria.modellibrary;

/**
 * Base of the start screen. Same contract as BaseActivity but a separate class, so that code
 * telling the start screen apart (instanceof SplashBaseActivity) can do so.
 */
public abstract class SplashBaseActivity<T extends BaseAppDelegate> extends DelegateActivity<T> {
}
