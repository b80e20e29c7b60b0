package com.daltaria.modellibrary.utils;

import android.view.View;
import android.widget.TextView;

import com.daltaria.modellibrary.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rx helpers used by screens and delegates: throttled clicks, a second countdown, lifecycle-bound
 * streams and a flag that follows several text fields.
 */
public class RxUtils {

    /**
     * 防止重复点击：一秒内只响应第一次点击
     */
    public static void click(View view, Consumer<Object> onNext) {
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(onNext);
    }

    /**
     * 倒计时：依次发出 time, time-1 ... 0，每秒一次
     */
    public static Flowable<Integer> countDown(int time) {
        final int countTime = time < 0 ? 0 : time;
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(aLong -> countTime - aLong.intValue());
    }

    /**
     * 在io线程执行, 主线程回调, 并在页面销毁时结束; showDialog为true时显示加载框
     */
    public static <T> Flowable<T> getActivityObservable(BaseActivity activity, Flowable<T> flowable, boolean showDialog) {
        return flowable
                .compose(com.daltaria.commonlibrary.utils.RxUtils.<T>rxSchedulerHelper(showDialog ? activity : null))
                .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 多个输入框同时满足条件：每次任一输入框文字变化时, 以各输入框当前文字(Object[])为参数计算一次
     */
    public static Flowable<Boolean> meetMultiConditionDo(MultiCondition condition, TextView... views) {
        List<Observable<CharSequence>> sources = new ArrayList<>();
        for (TextView view : views) {
            sources.add(RxTextView.textChanges(view));
        }
        return Observable.combineLatest(sources, (Function<Object[], Boolean>) condition::test)
                .toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Same as above for conditions written against another parameter type (e.g. a plain Object);
     * they still receive the Object[] of the current texts.
     */
    @SuppressWarnings("unchecked")
    public static <T> Flowable<Boolean> meetMultiConditionDo(final Condition<T> condition, TextView... views) {
        return meetMultiConditionDo((MultiCondition) objects -> condition.test((T) objects), views);
    }

    /**
     * A condition over the texts of several views.
     */
    public interface Condition<T> {
        Boolean test(T t) throws Exception;
    }

    /**
     * A condition over the Object[] of the views' texts; being a Condition of Object[] it is the
     * one chosen for lambdas that don't name their parameter type.
     */
    public interface MultiCondition extends Condition<Object[]> {
    }
}
