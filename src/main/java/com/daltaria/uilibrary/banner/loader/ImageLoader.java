package com.daltaria.uilibrary.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner image into its view; the app's loaders extend this.
 */
public abstract class ImageLoader {

    /**
     * path is one element of the list given to the banner's setImages (a url string in the app).
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view of one page.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
