/*
 * Shows the user's QR code and lets the user save it. On start it builds a small JSON payload
 * holding the user id and a client type chosen by Global.loginType. It encodes that payload into a
 * QR bitmap and hands it to the view delegate wrapped in a WeakReference. It then fills the header
 * from the name, picture and area extras of the starting Intent. The save button asks for
 * external-storage write permission. The delegate saves the picture only when permission is
 * granted and storage is mounted.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.ashlikun.media.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.personal.delegate.MyQrCodeActivityDelegate;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

import javax.inject.Inject;

public class MyQrCodeActivity extends MainBaseActivity<MyQrCodeActivityDelegate> {

    @Inject
    UserPreference userPreference;

    public static final int QRCODE_SIZE = 300;

    public static final String CONTENT = "";

    private String name = "";
    private String head = "";
    private String are = "";
    private String phone = "";

    /**
     * The bitmap is held only weakly, so this activity does not keep it alive on its own. The
     * delegate receives the reference rather than the bitmap itself.
     */
    private WeakReference<Bitmap> weakReference;

    @Override
    protected void initCustomTopbar() {

        topBarBuilder.setTopBarBackGround(R.color.white);

        topBarBuilder.setTitle("我的二维码").setTitleColorResId(com.daltaria.xiaoxin.R.color.black);


        topBarBuilder.setRightTextAndColor("保存", Color.BLACK).setRightImageClickListener(v -> {

            // The permission request emits one boolean. Each branch ends in either a save or a
            // toast explaining why nothing was saved.
            RxPermissions rxPermissions  = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe( aBoolean ->{
                        if (aBoolean){
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                viewDelegate.savePic();
                            } else {
                                ToastUtils.showToast(getString(com.daltaria.xiaoxin.R.string.insertSD));
                            }
                        }else {
                            ToastUtils.showToast(com.daltaria.xiaoxin.R.string.open_external_storage);
                        }

                    });
        });


        topBarBuilder.setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setLeftClickListener(v -> finish());

    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // A null bitmap means encoding failed. The QR area is then left unset, but the header is
        // still filled below.
        Bitmap mBitmap = createQRCodeBitmap(uid);
        if (mBitmap != null){
            try {
                //微弱引用
                weakReference = new WeakReference<Bitmap>(mBitmap);
                viewDelegate.setQCode(weakReference);

            }catch (Exception e){

                Logger.e(e.toString());
            }
        }

        // Missing extras come back as null and are passed to the delegate as such.
        name = getIntent().getStringExtra("name");
        head = getIntent().getStringExtra("pic");
        are = getIntent().getStringExtra("area");

        viewDelegate.setHead(name , head , are);

    }

    @Override
    protected Class<MyQrCodeActivityDelegate> getDelegateClass() {
        return MyQrCodeActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    /**
     * 生成二维码
     * @param content - 用户id
     * @return 二维码图片,失败时为null
     */
    private Bitmap createQRCodeBitmap(final String content) {

        String finalContent = CONTENT;

        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        // 设置字符集编码类型为utf-8
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//设置二维码的容错性
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");


       // Both branches build the shape {"type":"1","content":{"userId":content,"clientType":...}}
       // and differ only in clientType. It is "4" for loginType 0 and "1" for loginType 1.
       if (Global.loginType == 0){
           JSONObject contentBean = new JSONObject();
           contentBean.put("type" , "1");

           JSONObject userBean = new JSONObject();
           userBean.put("userId" , content);
           userBean.put("clientType" , "4");
           contentBean.put("content", userBean);

           finalContent = contentBean.toJSONString();
           Logger.e("content==" + finalContent);

       }else if (Global.loginType == 1){
           JSONObject contentBean = new JSONObject();
           contentBean.put("type" , "1");

           JSONObject userBean = new JSONObject();
           userBean.put("userId" , content);
           userBean.put("clientType" , "1");
           contentBean.put("content", userBean);

           finalContent = contentBean.toJSONString();
       }


        try {

            // Width and height are read back from the matrix because ZXing returns a larger matrix
            // than requested when the code needs more modules than fit in 300 by 300.
            BitMatrix matrix = new MultiFormatWriter().encode(finalContent, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE, hst);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];

            // The matrix is flattened row by row: pixel (x, y) goes to index y * width + x. With
            // width 300, the point (2, 1) lands at index 302.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black and unset ones opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);

            // Offset 0 and stride width match the row-major layout built above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        return null;
    }

}
