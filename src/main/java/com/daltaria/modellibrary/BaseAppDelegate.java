/*
 * Base view delegate that adds a public listener slot for calls from the delegate to its activity,
 * a click binding that passes straight through to RxUtils.click, and a getActivity that casts the
 * root view's context.
 */
package com.daltaria.modellibrary;

import android.view.View;

import com.daltaria.commonlibrary.utils.RxUtils;
import com.kymjs.themvp.presenter.IPresent;
import com.kymjs.themvp.view.AppDelegate;

import io.reactivex.functions.Consumer;

public abstract class BaseAppDelegate<I extends IPresent> extends AppDelegate<I>{

    public OnDelegateActivityInteractiveListener interactiveListener;
    public void setInteractiveListener(OnDelegateActivityInteractiveListener interactiveListener) {
        this.interactiveListener = interactiveListener;
    }

    public void click(View view, Consumer<Object> onNext, boolean... isNeedJudgeLogin) {
        RxUtils.click(view,onNext,isNeedJudgeLogin);
    }

    /**
     * 获取所在的Activity
     */
    public <T extends BaseActivity> T getActivity(){
        // Unchecked cast: the root view's context must be a BaseActivity of the type the caller
        // expects, or a ClassCastException is thrown where the result is used.
        return (T) rootView.getContext();
    }
}
