package com.daltaria.commonlibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers: throttled clicks, count-down and thread switching.
 */
public class RxUtils {

    /**
     * Clicks within one second of the last handled one are dropped.
     */
    private static final long CLICK_WINDOW_MILLIS = 1000;

    /**
     * Handles clicks on the view, at most one a second. With isNeedJudgeLogin true and nobody
     * signed in, the click opens the sign-in screen instead.
     */
    public static void click(View view, Consumer<Object> onNext, boolean... isNeedJudgeLogin) {
        final boolean judgeLogin = isNeedJudgeLogin != null && isNeedJudgeLogin.length > 0 && isNeedJudgeLogin[0];
        RxView.clicks(view)
                .throttleFirst(CLICK_WINDOW_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (judgeLogin && !Global.isLogin) {
                        gotoLogin(view);
                    } else {
                        onNext.accept(o);
                    }
                }, Throwable::printStackTrace);
    }

    private static void gotoLogin(View view) {
        if (StringUtils.isEmpty(Global.loginActivity)) {
            return;
        }
        try {
            Intent intent = new Intent(view.getContext(), Class.forName(Global.loginActivity));
            if (!(view.getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            view.getContext().startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void longClick(View view, Consumer<Object> onNext) {
        RxView.longClicks(view).subscribe(onNext, Throwable::printStackTrace);
    }

    /**
     * Work on the io threads, results on the main thread. The activity is accepted for the callers;
     * binding to its life cycle is done by them.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(Activity activity) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Work and results both on the io threads.
     */
    public static <T> FlowableTransformer<T, T> rxThreadHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Emits seconds, seconds - 1, … 0, one a second, then completes.
     */
    public static Flowable<Integer> countDown(int seconds) {
        final int count = seconds < 0 ? 0 : seconds;
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(increase -> count - increase.intValue())
                .take(count + 1);
    }

    /**
     * Emits the result of the condition over the current texts of the views each time one of them
     * changes (and once at start).
     */
    public static Observable<Boolean> meetMultiConditionDo(Function<Object[], Boolean> condition, TextView... views) {
        List<Observable<CharSequence>> sources = new ArrayList<>();
        for (TextView view : views) {
            sources.add(RxTextView.textChanges(view));
        }
        return Observable.combineLatest(sources, condition);
    }
}
