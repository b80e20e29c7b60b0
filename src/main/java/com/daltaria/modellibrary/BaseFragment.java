/*
 * Base of the app's fragments: a subclass supplies a view delegate class and hooks instead of
 * overriding lifecycle methods. onCreate reads uid and token, runs injectFragment and subscribes
 * to RxBus and to the subclass's local broadcast actions; onCreateView builds a fresh delegate
 * whose root view becomes the fragment's view. isPrepared, isVisible and isFirstLoad together gate
 * lazyLoadData so that it runs once per created view, at the first moment the view exists and the
 * fragment is shown. Visibility can come from a pager's user-visible hint or from show/hide.
 * onDestroy drops the RxBus subscription and the receiver.
 */
package com.daltaria.modellibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.kymjs.themvp.presenter.IPresent;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of every fragment: creates the view delegate of getDelegateClass(), runs commonLoad on every
 * view creation and lazyLoadData the first time the fragment is visible, and delivers RxBus events
 * and local broadcasts to the subclass.
 */
public abstract class BaseFragment<T extends BaseAppDelegate> extends RxFragment
        implements OnDelegateActivityInteractiveListener, IPresent {

    /**
     * Set only by whatever injection injectFragment performs; this class never assigns it.
     */
    @Inject
    public UserPreference userPreference;

    public T viewDelegate;
    /**
     * Context from onAttach; onDestroy uses it to unregister the local receiver and skips that
     * step when it is null.
     */
    protected Context mContent;
    public String uid;
    public String token;
    public RxPermissions rxPermissions;

    /**
     * The view is created and commonLoad has run.
     */
    private boolean isPrepared;
    /**
     * lazyLoadData has not run yet for the current view.
     */
    private boolean isFirstLoad = true;
    /**
     * True while the fragment is both user-visible and not hidden, as last reported by
     * setUserVisibleHint, onHiddenChanged or onViewCreated.
     */
    protected boolean isVisible;

    private Disposable rxBusDisposable;
    private BroadcastReceiver localReceiver;

    protected abstract Class<T> getDelegateClass();

    protected abstract void injectFragment();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContent = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() can be null here; rxPermissions then stays null and uid and token stay
        // unset, so subclasses must not assume them.
        if (getActivity() != null) {
            rxPermissions = new RxPermissions(getActivity());
            if (getActivity().getApplication() instanceof BaseAppInterface) {
                PublicPreference publicPreference = ((BaseAppInterface) getActivity().getApplication()).getPublicPreference();
                uid = publicPreference.getUid();
                token = publicPreference.getToken();
            }
        }
        injectFragment();
        registerRxBus();
        registerReceivers();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // A new delegate is made on every view creation through the class's no-argument
            // constructor; a delegate class without an accessible one fails here with a
            // RuntimeException wrapping the cause.
            viewDelegate = getDelegateClass().newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("create IDelegate error", e);
        }
        viewDelegate.create(inflater, container, savedInstanceState, this);
        // The fragment is the delegate's listener, so actions raised by the delegate arrive in
        // onInteractive.
        viewDelegate.setInteractiveListener(this);
        return viewDelegate.getRootView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.initWidget();
        // Reset for each new view: after onDestroyView and a rebuilt view, lazyLoadData runs once
        // more for the new view.
        isFirstLoad = true;
        isPrepared = true;
        commonLoad(view);
        // The hint may have been set before the view existed, when lazyLoad returned early for
        // lack of isPrepared; recomputing it here lets the call below load a fragment that is
        // already on screen.
        isVisible = getUserVisibleHint() && !isHidden();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the stored hint rather than the argument; this path is also reached before the
        // view exists, where lazyLoad does nothing.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions get the same handling as pager hints.
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见时调用: 首次可见时加载数据
     */
    public void onVisible() {
        // Subclasses that override onVisible must call this to keep lazy loading working.
        lazyLoad();
    }

    public void onInvisible() {
    }

    private void lazyLoad() {
        // Example: a pager page built off screen has isVisible false and returns here. When it is
        // swiped in, setUserVisibleHint(true) passes all three checks and loads. Swiping away and
        // back finds isFirstLoad false and returns.
        if (!isPrepared || !isVisible || !isFirstLoad) {
            return;
        }
        // Cleared before the call, so a visibility change triggered inside lazyLoadData cannot
        // load twice.
        isFirstLoad = false;
        lazyLoadData(getView());
    }

    /**
     * 懒加载：第一次可见时调用一次
     */
    public void lazyLoadData(View view) {
    }

    /**
     * 每次创建视图时调用
     */
    public void commonLoad(View view) {
    }

    @Override
    public void onDestroyView() {
        // Stops lazyLoad between view destruction and the next onViewCreated, when getView() has
        // no view to pass.
        isPrepared = false;
        super.onDestroyView();
    }

    private void registerRxBus() {
        // Every bus event reaches dealWithRxEvent on the main thread. An error is only printed,
        // and it ends this subscription.
        rxBusDisposable = RxBus.getDefault().toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> dealWithRxEvent(event.action, event), Throwable::printStackTrace);
    }

    private void registerReceivers() {
        List<String> localActions = getLocalBroadcastAction();
        // Nothing is registered for a null or empty action list or when there is no activity;
        // localReceiver then stays null.
        if (localActions != null && !localActions.isEmpty() && getActivity() != null) {
            IntentFilter filter = new IntentFilter();
            for (String action : localActions) {
                filter.addAction(action);
            }
            localReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dealWithBroadcastAction(context, intent);
                }
            };
            // Registered through the activity but unregistered through mContent;
            // LocalBroadcastManager.getInstance keys on the application context, so both calls
            // reach the same manager.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(localReceiver, filter);
        }
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
    }

    /**
     * Receives every event posted on RxBus while this fragment lives.
     */
    public void dealWithRxEvent(String action, Event event) {
    }

    public List<String> getLocalBroadcastAction() {
        return null;
    }

    public void dealWithBroadcastAction(Context context, Intent intent) {
    }

    public void showLog(String msg) {
        Logger.d(msg);
    }

    @Override
    public void onDestroy() {
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()) {
            rxBusDisposable.dispose();
        }
        // localReceiver is cleared after unregistering, so a repeated onDestroy does not
        // unregister twice.
        if (localReceiver != null && mContent != null) {
            LocalBroadcastManager.getInstance(mContent).unregisterReceiver(localReceiver);
            localReceiver = null;
        }
        super.onDestroy();
    }
}
