package com.daltaria.uilibrary.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.daltaria.uilibrary.banner.listener.OnBannerListener;
import com.daltaria.uilibrary.banner.loader.ImageLoader;

import java.util.List;

/**
 * The carousel used inside list items; same behaviour as {@link Banner}, with isAutoPlay as the
 * auto play switch and setters that return Banner2.
 */
public class Banner2 extends Banner {

    public Banner2(Context context) {
        super(context);
    }

    public Banner2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Banner2 setImages(List<?> imageUrls) {
        super.setImages(imageUrls);
        return this;
    }

    @Override
    public Banner2 setImageLoader(ImageLoader imageLoader) {
        super.setImageLoader(imageLoader);
        return this;
    }

    @Override
    public Banner2 setDelayTime(int delayTime) {
        super.setDelayTime(delayTime);
        return this;
    }

    @Override
    public Banner2 setOnBannerListener(OnBannerListener listener) {
        super.setOnBannerListener(listener);
        return this;
    }

    public Banner2 isAutoPlay(boolean autoPlay) {
        super.setAutonPlay(autoPlay);
        return this;
    }

    @Override
    public Banner2 start() {
        super.start();
        return this;
    }
}
