/*
 * Runs the splash screen's ad. It loads an ad image or GIF into the loading view, starts a
 * countdown shown on a skip button, and then asks its listener to move on to the main screen.
 * Control runs from setAdInfo to startCountDown once the image is ready. "action_gotomainactivity"
 * is sent when the countdown ends, on skip, on a failed load or for an empty ad, while tapping the
 * ad sends "action_openhtml" instead. The countdown's Subscription is shared state that the skip,
 * ad-tap and stop paths cancel.
 */
package com.daltaria.exue_parent.ui.splash.delegate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.army.gifdemo.GifHandler;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.model.AdInfo;

import java.io.File;
import java.util.Locale;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SplashDelegate extends BaseAppDelegate {
    @BindView(R.id.loading)
    ImageView loading;
    @BindView(com.daltaria.xiaoxin.R.id.tv_time)
    TextView tvTime;
    @BindView(com.daltaria.xiaoxin.R.id.rl_time)
    RelativeLayout rlTime;

    @BindView(com.daltaria.xiaoxin.R.id.navigation)
    View navigation;

    GifHandler gifHandler = null;
    /**
     * Set in onSubscribe and cleared in onComplete; it stays null when no countdown was started.
     */
    Subscription subscription = null;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // The navigation view is resized to the system navigation bar's height only when that bar
        // is showing; otherwise it keeps its layout height.
        if(StatusBarUtil.isNavigationBarShow((Activity) getRootView().getContext())){
            //设置底部导航栏弹出更改
           navigation.getLayoutParams().height = DisplayUtils.getNavBarHeight();
        }
        click(rlTime, o -> {
            // Cancelling first stops the countdown, so its onComplete cannot send a second
            // "action_gotomainactivity" after this one.
            if(subscription != null){
                subscription.cancel();
            }
            interactiveListener.onInteractive("action_gotomainactivity",null);
        });
    }

    public void setTime(int time, boolean isShow) {
        if(isShow){
            rlTime.setVisibility(View.VISIBLE);
        }else{
            rlTime.setVisibility(View.GONE);
        }
        // The label is updated even when the button is hidden; with time 5 it reads 跳过(5s).
        tvTime.setText(String.format(Locale.getDefault(),"跳过(%ds)",time));

    }

    public void setAdInfo(final AdInfo adInfo) {
        if(!StringUtils.isEmpty(adInfo.androidAdvertPic)){
            // Lower-casing makes the check case-insensitive, so a URL containing "AD.GIF" takes
            // the file-and-GifHandler path; any other image is loaded straight into the view.
            if(adInfo.androidAdvertPic.toLowerCase().contains(".gif")){
                LoadingImgUtil.getImageFile(adInfo.androidAdvertPic, new LoadingImgUtil.OnFileImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(Bitmap bitmap) {

                    }

                    @Override
                    public void onFileLoadingComplete(File file) {
                        loading.setBackgroundColor(Color.WHITE);
                        gifHandler = new GifHandler(file.getAbsolutePath(),loading);
                        gifHandler.startPlayGif();
                        // The countdown starts only after the ad is on screen, so a slow download
                        // does not use up the ad's showTime.
                        startCountDown(adInfo);
                        // The ad becomes clickable only when it has a target URL; the tap passes
                        // the whole AdInfo under the key "adinfo".
                        if(!StringUtils.isEmpty(adInfo.advertUrl)) {
                            click(loading, o ->{
                                if(subscription != null){
                                    subscription.cancel();
                                }

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("adinfo",adInfo);
                                interactiveListener.onInteractive("action_openhtml", bundle);
                            });
                        }
                    }

                    @Override
                    public void onLoadingFailed() {
                        // A failed download skips both the ad and the countdown.
                        interactiveListener.onInteractive("action_gotomainactivity",null);
                    }
                });

            }else{
                LoadingImgUtil.loadImgAds(adInfo.androidAdvertPic, loading, new LoadingImgUtil.onLoadingImageListener() {
                    @Override
                    public void onLoadingFailed() {
                        interactiveListener.onInteractive("action_gotomainactivity",null);
                    }

                    @Override
                    public void onLoadingComplete(Bitmap bitmap) {
                        loading.setBackgroundColor(Color.WHITE);
                        startCountDown(adInfo);
                        if(!StringUtils.isEmpty(adInfo.advertUrl)) {
                            click(loading, o ->{
                                if(subscription != null){
                                    subscription.cancel();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("adinfo",adInfo);
                                interactiveListener.onInteractive("action_openhtml", bundle);
                            });
                        }
                    }
                });
            }
        }else{
            // An empty picture URL means there is no ad, so the splash moves on at once.
            interactiveListener.onInteractive("action_gotomainactivity",null);
        }
    }

    /**
     * A showTime of zero or less hides the skip button, writes 0 on it and moves on at once
     * without counting.
     */
    final void startCountDown(AdInfo adInfo) {
        //开始倒计时
        if(adInfo.showTime > 0){
            setTime(adInfo.showTime,true);
            // With showTime 3, the button shows 3 at once and the countdown is built from 2. Each
            // emitted value replaces the number, a 0 hides the button, and completion triggers
            // navigation.
            RxUtils.countDown(adInfo.showTime - 1).compose(RxUtils.rxSchedulerHelper(null)).subscribe(new Subscriber<Integer>() {
                @Override
                public void onSubscribe(Subscription s) {
                    // Unbounded demand lets the countdown emit freely; keeping s is what allows
                    // skip, ad tap and stop to cancel it.
                    s.request(Long.MAX_VALUE);
                    subscription = s;
                }

                @Override
                public void onNext(Integer integer) {
                    setTime(integer,integer != 0);
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {
                    interactiveListener.onInteractive("action_gotomainactivity",null);
                    subscription = null;
                }
            });
        }else {
            setTime(0,false);
            interactiveListener.onInteractive("action_gotomainactivity",null);
        }
    }

    public void stop (){
        // Either member may still be null if no GIF was played or no countdown ran.
        if(gifHandler != null){
            gifHandler.stop();
        }
        if(subscription != null){
            subscription.cancel();
        }
    }

    public void stopVideo(){
    }

    public void startVideo(){
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.activity_splash;
    }
}
