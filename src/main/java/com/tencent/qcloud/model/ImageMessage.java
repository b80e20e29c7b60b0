/*
 * Shows image messages in chat rows and builds outgoing image messages from a local file path.
 * What showMessage draws depends on the send status: a placeholder while sending, the scaled local
 * file after a failed send, and the server thumbnail after a successful send. Clicks on a failed
 * send open the local file in the image viewer. Clicks on a sent image post the large image's URL
 * on the event bus. getScaleSize fits the local file so that its shorter side is minSize pixels.
 */
package com.tencent.qcloud.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ImageSize;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;

import io.reactivex.functions.Consumer;

public class ImageMessage extends Message {

    /**
     * With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates no
     * pixels; this is enough for getScaleSize to size the view.
     */
    private BitmapFactory.Options options = new BitmapFactory.Options();

    /**
     * Target length, in pixels, of the shorter side of a locally shown image.
     */
    private final int minSize = 198;

    /**
     * 通过消息构造
     * @param message
     */
    public ImageMessage(TIMMessage message){
        this.message = message;
        options.inJustDecodeBounds = true;
    }

    /**
     * 构造一条发送的消息
     * @param path 图片路径
     */
    public ImageMessage(String path, boolean original){
        message = new TIMMessage();
        TIMImageElem e = new TIMImageElem();
        e.setPath(path);
        // The original flag picks SDK level 0; otherwise level 2 is used.
        e.setLevel(original ? 0 : 2);

        message.addElement(e);

        options.inJustDecodeBounds = true;
    }
    public ImageMessage(String path){
        this(path,false);
    }

    @Override
    public void showMessage(BaseAdapterHelper helper, Context context) {
        // Recycled rows may hold old image views and click listeners, so the bubble is emptied
        // first.
        clearView(helper);
        helper.setVisible(R.id.im_wd,false);
        // A revoked message is drawn as a system line by checkRevoke, so nothing else is added.
        if ( checkRevoke(helper)) return;

        final TIMImageElem e = (TIMImageElem) message.getElement(0);
        switch (message.status()){
            case Sending:
                ImageView view = new ImageView(context);
                view.setBackgroundResource(com.daltaria.uilibrary.R.mipmap.common_falseimg);
                getBubbleView(helper).addView(view);
                break;
            case SendFail:
                ImageView imageView = new ImageView(context);
                // Decodes only the bounds of the local file into options, for use by getScaleSize.
                BitmapFactory.decodeFile(e.getPath(),options);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0,0);
                getScaleSize(options.outWidth,options.outHeight,layoutParams);
                imageView.setLayoutParams(layoutParams);
                LoadingImgUtil.loadingLocalImage(e.getPath(), new ImageSize(layoutParams.width, layoutParams.height),imageView);
                getBubbleView(helper).addView(imageView);
                RxUtils.click(getBubbleView(helper), new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WatchImagesActivity.navToWatchImages(context,e.getPath(),0,false,false);
                    }
                });
                break;
            case SendSucc:
                // The SDK list can hold several sizes; only Thumb adds a view, and only Large
                // registers the click, so one view and one click result.
                for (TIMImage image : e.getImageList()){
                    if (image.getType() == TIMImageType.Thumb) {
                        ImageView thumbView = new ImageView(context);
                        // The thumbnail view uses the width and height the server reports, not the
                        // minSize scaling.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) image.getWidth(), (int) image.getHeight());
                        LoadingImgUtil.loadimg(image.getUrl(), thumbView,false);
                        thumbView.setLayoutParams(lp);
                        getBubbleView(helper).addView(thumbView);
                    }
                    if (image.getType() == TIMImageType.Large){
                        RxUtils.click(getBubbleView(helper), new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Event event = new Event("ChatActivity_image_click", image.getUrl());
                                RxBus.getDefault().post(event);
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
        // Status is applied after the bubble is filled, because getBubbleView re-sets panel
        // visibility and showStatus may then hide the left panel.
        showStatus(helper);
    }

    private void getScaleSize(int outWidth, int outHeight, ViewGroup.LayoutParams layoutParams) {
        // Landscape: 400x200 gives width 400*198/200 = 396 and height 198. Square images take the
        // else branch and become 198x198.
        if (outWidth > outHeight)
        {
            layoutParams.width = (int) (outWidth * minSize * 1.0 / outHeight);
            layoutParams.height = minSize;
        }
        else
        {
            // Portrait: 200x400 gives height 396 and width 198.
            layoutParams.height = (int) (outHeight * minSize * 1.0 / outWidth);
            layoutParams.width = minSize;
        }
    }

    @Override
    public String getSummary() {
        String str = getRevokeSummary();
        // getRevokeSummary returns null unless the message was revoked, so null selects the normal
        // image summary.
        if (str == null) str = Global.application.getString(R.string.msg_summary_image);
        return str;
    }

    @Override
    public void save() {

    }

}
