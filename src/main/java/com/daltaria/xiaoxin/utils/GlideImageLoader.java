/*
 * Banner image loader that shows an Integer path as a drawable resource and any other non-null
 * path, in its string form, through LoadingImgUtil. A null path is ignored.
 */
package com.daltaria.xiaoxin.utils;

import android.content.Context;
import android.widget.ImageView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.uilibrary.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：style 0 普通，1、2 为圆角样式（同样按地址加载）
 */
public class GlideImageLoader extends ImageLoader {

    private final int style;

    public GlideImageLoader(int style) {
        this.style = style;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
        } else if (path != null) {
            // Only style 0 passes true to loadimg; styles 1, 2 and any other value pass false.
            LoadingImgUtil.loadimg(String.valueOf(path), imageView, style == 0);
        }
    }
}
