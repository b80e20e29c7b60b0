// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path = "";
    private int level;
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /** Empty until the image is "uploaded" by a successful send. */
    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }

    /** The stand-in's upload: the stored copies point at the local file. */
    void upload() {
        if (!imageList.isEmpty() || path == null || path.isEmpty()) {
            return;
        }
        String url = "file://" + path;
        int w = 198;
        int h = 198;
        try {
            android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(path, o);
            if (o.outWidth > 0 && o.outHeight > 0) {
                w = o.outWidth;
                h = o.outHeight;
            }
        } catch (Throwable ignored) {
        }
        imageList.add(new TIMImage(TIMImageType.Original, url, w, h));
        imageList.add(new TIMImage(TIMImageType.Thumb, url, Math.min(w, 198), Math.min(h, 198)));
        imageList.add(new TIMImage(TIMImageType.Large, url, w, h));
    }
}
