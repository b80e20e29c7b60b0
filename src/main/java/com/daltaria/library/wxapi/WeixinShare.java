/*
 * Shares a web page link to WeChat, either to a chat or to the friend-circle feed, with an image
 * thumbnail. share picks and registers the app id, builds a WXWebpageObject message, then gets a
 * thumbnail: from the image at picurl when one is given, or from the app's launcher icon when
 * picurl is empty or loading fails. Both thumbnail paths end in shareWithBitmap, which encodes the
 * bitmap and sends the request. The icon path uses the top Activity from AppManager to reach the
 * package manager.
 */
package com.daltaria.library.wxapi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ImageSize;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.library.umeng.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class WeixinShare {
    // 好友
    public static final int SESSION = 0;
    // 朋友圈
    public static final int FRIEND_CIRCLE = 1;
    /**
     * Thumbnail edge in pixels: the image is requested at 80x80, larger results are center-cropped
     * to at most 80 per side, and the app icon is scaled to exactly 80x80.
     */
    private static final int THUMB_SIZE = 80;

    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    /**
     * Needs a top Activity from AppManager; exceptions thrown before the image request returns are
     * caught and printed, so the caller gets no failure signal, while the image callbacks run
     * later outside this try.
     */
    public static void share(@WeixinShare.ShareType final int type, String url, String title,  String picurl,final String desc){
        try {
            // 获取微信appId

            final Activity topActivity=AppManager.getInstance().getTopActivity();
            String appId;
            // A loginType of 2 selects the TEA ids and any other value the PAR ids; in both
            // branches a base URL containing "test" selects the _TEST app id.
            if(Global.loginType==2) {
                if (Global.TeaUrlApi.contains("test"))
                    appId = Constants.TEA_WEIXIN_APPID_TEST;
                else
                    appId = Constants.TEA_WEIXIN_APPID;
            }else{
                if (Global.ParUrlApi.contains("test"))
                    appId = Constants.PAR_WEIXIN_APPID_TEST;
                else
                    appId = Constants.PAR_WEIXIN_APPID;
            }

            final IWXAPI api = WXAPIFactory.createWXAPI(topActivity, appId, false);
            api.registerApp(appId);
            // A message is built only when the WeChat client is installed; otherwise a toast tells
            // the user sharing is unavailable and nothing is sent.
            if(api.isWXAppInstalled()){
                final WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl =url;
                final WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = desc;
                // An empty picurl skips image loading and shares at once with the launcher icon as
                // the thumbnail.
                if(StringUtils.isEmpty(picurl)){
                    shareWithAppIcon(type,topActivity,api,msg);
                }else{
                    LoadingImgUtil.getCacheImageBitmap(picurl, null, new ImageSize(THUMB_SIZE,THUMB_SIZE), new LoadingImgUtil.onLoadingImageListener() {
                        @Override
                        public void onLoadingComplete(Bitmap bmp) {
                            Bitmap thumbBmp;
                            // Example: a 200x120 bitmap gives an 80x80 crop from x=(200-80)/2=60,
                            // y=(120-80)/2=20; a 100x50 bitmap gives an 80x50 crop from x=10, y=0.
                            if (bmp.getWidth() > THUMB_SIZE ||bmp.getHeight()>THUMB_SIZE) {
                                // 截取正中间不超过THUMB_SIZE大小的位图
                                int cropWidth = Math.min(bmp.getWidth(), THUMB_SIZE);
                                int cropHeight = Math.min(bmp.getHeight(), THUMB_SIZE);
                                thumbBmp = Bitmap.createBitmap(bmp, (bmp.getWidth()-cropWidth)/2, (bmp.getHeight()-cropHeight)/2, cropWidth, cropHeight);
                            } else {
                                thumbBmp=bmp;
                            }
                            shareWithBitmap(thumbBmp,msg,type,api);
                        }
                        @Override
                        public void onLoadingFailed() {
                            // A failed image load still shares the link, just with the app icon as
                            // the thumbnail.
                            shareWithAppIcon(type,topActivity,api,msg);
                        }
                    });
                }
            }else {
                ToastUtils.showToast("您的手机还未安装微信客户端,暂不能分享!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信分享 [bitmap]
     */
    private static void shareWithBitmap(Bitmap bmp, WXMediaMessage msg, @WeixinShare.ShareType int type, IWXAPI api) {
        msg.thumbData = Util.bmpToByteArray(bmp, true);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixing the current millisecond time with "webpage" gives each request its own
        // transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The type goes straight into the SDK scene field, so SESSION (0) and FRIEND_CIRCLE (1)
        // must equal the SDK's chat and timeline scene values.
        req.scene = type;
        api.sendReq(req);
    }

    /**
     * 微信分享 [app icon]
     */
    private static void shareWithAppIcon(@WeixinShare.ShareType int type, Activity activity, IWXAPI api, WXMediaMessage msg) {
        try {
            final Drawable icon = activity.getPackageManager().getApplicationIcon(activity.getPackageName());
            // The cast requires the launcher icon to be a BitmapDrawable; any other drawable
            // raises a ClassCastException that leaves this method, since only
            // NameNotFoundException is caught here.
            final Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap can return the source itself when it is already 80x80; the copy
            // means shareWithBitmap never receives the icon drawable's own bitmap.
            if (thumbBmp == bitmap) {
                thumbBmp = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            shareWithBitmap(thumbBmp,msg,type,api);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
