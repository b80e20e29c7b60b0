/*
 * Base activity that builds the screen from a view delegate and runs the subclass hooks in a fixed
 * order inside onCreate. onCreate registers with AppManager, reads uid and token, instantiates the
 * delegate, and either places its root view inside activity_base under a top bar or makes it the
 * whole content. It then binds widgets and runs injectActivity, the status bar, the custom top
 * bar, the RxBus and broadcast subscriptions and finally initEventAndData. RxBus events go to
 * dealWithRxEvent, local and app-wide broadcasts to dealWithBroadcastAction, and delegate actions
 * to onInteractive. onDestroy undoes the subscriptions, the receivers and the AppManager entry.
 */
package com.daltaria.modellibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.FrameLayout;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.kymjs.themvp.presenter.IPresent;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * What BaseActivity and SplashBaseActivity share: creates the view delegate of getDelegateClass(),
 * puts it under an optional top bar, and delivers RxBus events and broadcasts to the subclass.
 */
public abstract class DelegateActivity<T extends BaseAppDelegate> extends RxAppCompatActivity
        implements OnDelegateActivityInteractiveListener, IPresent {

    public T viewDelegate;
    /**
     * Built over toolbar only when isShowToolBar() is true; otherwise null.
     */
    protected TopBarBuilder topBarBuilder;
    /**
     * The top bar view; null when isShowToolBar() is false.
     */
    public View toolbar;
    /**
     * Divider under the top bar; null without a top bar, which isSetEndLine tolerates.
     */
    protected View endLine;
    public String uid;
    public String token;
    public RxPermissions rxPermissions;

    /**
     * Parent of the delegate's root view when the top bar is shown; null otherwise.
     */
    protected FrameLayout contentLayout;
    private Disposable rxBusDisposable;
    private BroadcastReceiver localReceiver;
    private BroadcastReceiver globalReceiver;

    protected abstract Class<T> getDelegateClass();

    protected abstract void injectActivity();

    protected abstract void initEventAndData();

    protected abstract void initCustomTopbar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
        rxPermissions = new RxPermissions(this);
        initUser();
        try {
            // Needs an accessible no-argument constructor; without one, the activity fails to
            // start with a RuntimeException wrapping the cause.
            viewDelegate = getDelegateClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("create IDelegate error", e);
        }
        if (isShowToolBar()) {
            setContentView(R.layout.activity_base);
            toolbar = findViewById(R.id.base_topbar);
            endLine = findViewById(R.id.base_end_line);
            contentLayout = findViewById(R.id.base_content);
            viewDelegate.create(getLayoutInflater(), contentLayout, savedInstanceState, this);
            // The root view is attached to the content frame here, after create.
            contentLayout.addView(viewDelegate.getRootView());
            topBarBuilder = new TopBarBuilder(toolbar);
        } else {
            // Without a top bar, the delegate gets no parent and its root view becomes the entire
            // content view.
            viewDelegate.create(getLayoutInflater(), null, savedInstanceState, this);
            setContentView(viewDelegate.getRootView());
        }
        // The listener is set before initWidget, so actions fired while widgets are set up already
        // reach onInteractive.
        viewDelegate.setInteractiveListener(this);
        viewDelegate.initWidget();
        // after the delegate's views are bound: some screens reach them while injecting
        injectActivity();
        setStatusBar();
        // isShowToolBar is asked a second time; it must answer as it did above, because
        // topBarBuilder and toolbar exist only when the first check was true.
        if (isShowToolBar()) {
            initCustomTopbar();
        }
        registerRxBus();
        registerReceivers();
        // Runs last, once the delegate, injection, top bar and subscriptions are all in place.
        initEventAndData();
    }

    /**
     * uid and token of the signed-in user, as last stored.
     */
    private void initUser() {
        // When the application does not implement BaseAppInterface, uid and token stay null.
        if (getApplication() instanceof BaseAppInterface) {
            PublicPreference publicPreference = ((BaseAppInterface) getApplication()).getPublicPreference();
            uid = publicPreference.getUid();
            token = publicPreference.getToken();
        }
    }

    private void registerRxBus() {
        // An error is only printed and ends the subscription, so later events are no longer
        // delivered to this screen.
        rxBusDisposable = RxBus.getDefault().toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> dealWithRxEvent(event.action, event), Throwable::printStackTrace);
    }

    private void registerReceivers() {
        // There are two independent receivers: one on LocalBroadcastManager for
        // getLocalBroadcastAction, and one registered with the system for getBroadcastAction. Each
        // exists only when its list is non-empty.
        IntentFilter localFilter = filterOf(getLocalBroadcastAction());
        if (localFilter != null) {
            localReceiver = new ActionReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, localFilter);
        }
        IntentFilter globalFilter = filterOf(getBroadcastAction());
        if (globalFilter != null) {
            globalReceiver = new ActionReceiver();
            registerReceiver(globalReceiver, globalFilter);
        }
    }

    /** A filter of the actions, or null when there are none. */
    private static IntentFilter filterOf(List<String> actions) {
        // Null and empty lists both give null, which registerReceivers reads as no receiver at
        // all.
        if (actions == null || actions.isEmpty()) {
            return null;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }

    /** Hands each broadcast it receives to dealWithBroadcastAction. */
    private class ActionReceiver extends BroadcastReceiver {
        /**
         * An inner class, so each instance refers to its activity. Separate instances keep the
         * local and global registrations apart for unregistering.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            dealWithBroadcastAction(context, intent);
        }
    }

    /**
     * 默认白色状态栏, 深色字体
     */
    protected void setStatusBar() {
        // White bar when dark-text mode was applied; when setStatusBarDarkMode returns false, a
        // black bar is used instead.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }

    /**
     * 是否显示顶部标题栏
     */
    protected boolean isShowToolBar() {
        // Returning false skips activity_base, so toolbar, endLine, contentLayout and
        // topBarBuilder stay null and initCustomTopbar is never called.
        return true;
    }

    /**
     * 标题栏下方的分割线
     */
    public void isSetEndLine(boolean isSetEndLine) {
        if (endLine != null) {
            endLine.setVisibility(isSetEndLine ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
    }

    /**
     * Receives every event posted on RxBus while this screen lives.
     */
    public void dealWithRxEvent(String action, Event event) {
    }

    /**
     * Actions for the LocalBroadcastManager receiver; null for none.
     */
    public List<String> getLocalBroadcastAction() {
        return null;
    }

    /**
     * Actions for the app-wide (Context.registerReceiver) receiver; null for none.
     */
    public List<String> getBroadcastAction() {
        return null;
    }

    public void dealWithBroadcastAction(Context context, Intent intent) {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLog(String msg) {
        Logger.d(msg);
    }

    @Override
    protected void onDestroy() {
        // Each field is null when nothing was registered, so these checks skip what was never set
        // up; all of this runs before super.onDestroy.
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()) {
            rxBusDisposable.dispose();
        }
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
            localReceiver = null;
        }
        if (globalReceiver != null) {
            // A receiver registered with registerReceiver must be unregistered before the activity
            // is destroyed, or the system reports it as leaked.
            unregisterReceiver(globalReceiver);
            globalReceiver = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
