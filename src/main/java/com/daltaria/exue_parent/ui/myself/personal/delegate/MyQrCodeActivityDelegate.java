/*
 * Lays out a QR-code card, stamps a small centre icon onto the QR bitmap, and saves the card as an
 * image. initWidget binds the views and sizes the QR image from the screen width. setHead fills in
 * the avatar, name and address, and setQCode shows the QR bitmap, then draws a 55-pixel icon onto
 * it. savePic copies an earlier saved file to a new timestamped name when one exists; otherwise it
 * renders the card's drawing cache to a PNG and records that path in saveImgPath.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.User;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class MyQrCodeActivityDelegate extends BaseAppDelegate {

    /**
     * Bitmap.compress ignores the quality value for PNG output.
     */
    private static final int QUALIT = 100;
    @BindView(com.daltaria.im.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.user_icon)
    RectImageView userIcon;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_qcode)
    ImageView ivQcode;
    @BindView(R.id.main_ll)
    RelativeLayout mainLl;
    /**
     * Path of the last rendered image; while it is empty or the file is gone, savePic renders the
     * card again.
     */
    private String saveImgPath = "";
    private int imgWidth = 0;
    // 头像大小
    private static final int PORTRAIT_SIZE = 55;
    private User user;
    private WeakReference<Bitmap> portraitReference;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_myqrcode;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // The drawing cache is enabled here so savePic can read the card as a bitmap.
        mainLl.setDrawingCacheEnabled(true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainLl.getLayoutParams();
        // QR side length: screen width minus the card's side margins and 2 pixels more; a
        // 1080-pixel screen with 40-pixel margins gives 998.
        imgWidth = DisplayUtils.getScreenWidth()
                - layoutParams.leftMargin
                - layoutParams.rightMargin - 2;
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) ivQcode.getLayoutParams();
        llp.width = imgWidth;
        llp.height = imgWidth;
        llp.leftMargin = 2;
        llp.rightMargin = 2;
        ivQcode.setLayoutParams(llp);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
        // Background height is three quarters of the QR side plus twice (an eighth of the side
        // minus the background's left margin); with 998 and a 20-pixel margin that is 748 + (124 −
        // 20) × 2 = 956.
        params.height = imgWidth * 3 / 4 + (imgWidth / 8 - params.leftMargin) * 2;
        ivBg.setLayoutParams(params);
    }


    /**
     * The referenced bitmap must still be reachable and mutable, because the same bitmap shown in
     * ivQcode is drawn on through a Canvas, and Canvas throws on an immutable bitmap.
     */
    public void setQCode(WeakReference<Bitmap> bitmapWeakReference) {
        ivQcode.setImageBitmap(bitmapWeakReference.get());
        Bitmap portrait = initProtrait();
        portraitReference = new WeakReference<>(portrait);
        createQRCodeBitmapWithPortrait(bitmapWeakReference.get(), portrait);
    }

    public void setHead(String nameStr, String img, String add) {
        LoadingImgUtil.loadimg(img, userIcon, true);
        tvName.setText(nameStr);
        tvAddress.setText(add);
    }


    public void savePic() {

        File dir = new File(Global.SAVEPICTURE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // When an earlier save left a file, that file is copied to a new timestamped name instead
        // of rendering the card again.
        if (!StringUtils.isEmpty(saveImgPath) && new File(saveImgPath).exists()) {


            try {
                // The file name is the trimmed TimeUtils timestamp plus ".png".
                File imgFile = new File(dir, TimeUtils.getMsgCurrentTime().trim() + ".png");
                if (!imgFile.exists()) {
                    imgFile.createNewFile();
                }
                // 拷贝到新路径下
                FileUtils.copyFile(imgFile, new File(saveImgPath));
                ToastUtils.showSuccessToast("保存成功");


            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            FileOutputStream mout = null;
            try {
                File mimgFile = new File(dir, TimeUtils.getMsgCurrentTime().trim() + ".png");
                mout = new FileOutputStream(mimgFile);
                mainLl.setDrawingCacheEnabled(true);
                // When getDrawingCache returns null, the new file is deleted and failure is
                // reported.
                if (mainLl.getDrawingCache(true) != null) {
                    WeakReference<Bitmap> mbitmap = new WeakReference<>(mainLl.getDrawingCache(true));
                    // On KitKat and later the PNG goes to the opened stream and the media scanner
                    // is told about the file. Older versions insert the bitmap into MediaStore and
                    // turn the returned content URI into a file path.
                    if (hasKitkat()) {
                        if (mbitmap.get().compress(Bitmap.CompressFormat.PNG, QUALIT, mout)) {
                            saveImgPath = mimgFile.getAbsolutePath();
                            MyQrCodeActivityDelegate.scanPhotos(mimgFile.getAbsolutePath(), this.getActivity());
                            ToastUtils.showSuccessToast("保存成功");
                        } else {
                            ToastUtils.showToast("保存失败");
                        }
                    } else {
                        String url = MediaStore.Images.Media.insertImage(this.getActivity().getContentResolver(),
                                mbitmap.get(), "title", "description");
                        if (url != null && !"".equals(url)) {
                            saveImgPath = FileUtils.getRealPathFromURI(this.getActivity(), Uri.parse(url));
                            ToastUtils.showSuccessToast("保存成功");
                        } else {
                            ToastUtils.showToast("保存失败");
                        }
                    }
                    // After saving, the cache bitmap is recycled, and the drawing cache is then
                    // disabled and destroyed, so the next render starts fresh.
                    if (mbitmap != null && mbitmap.get() != null && !mbitmap.get().isRecycled()) {
                        mbitmap.get().recycle();
                    }

                } else {
                    mimgFile.delete();
                    ToastUtils.showToast("保存失败");
                }

                mainLl.setDrawingCacheEnabled(false);
                mainLl.destroyDrawingCache();

            } catch (Exception e1) {
                e1.printStackTrace();
                ToastUtils.showToast("保存失败");
            } catch (OutOfMemoryError e) {
                System.gc();
                ToastUtils.showToast("保存失败");
            } finally {
                // The stream is flushed and closed whether compress succeeded, failed or threw.
                if (mout != null) {
                    try {
                        mout.flush();
                        mout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                System.gc();
            }
        }

    }

    public static boolean hasKitkat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Sends ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI so the new image is indexed by the
     * media store.
     */
    public static void scanPhotos(String filePath, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Draws the whole icon, scaled into a rectangle centred in a 300×300 region of qr, and so
     * modifies qr itself. A 55×55 icon lands at (122, 122)–(177, 177), because (300 − 55) / 2 is
     * 122 in integer division.
     */
    private void createQRCodeBitmapWithPortrait(Bitmap qr, Bitmap barcode) {

        // 小头像的宽高
        int portrait_W = barcode.getWidth();
        int portrait_H = barcode.getHeight();

        int left = (300 - portrait_W) / 2;
        int top = (300 - portrait_H) / 2;
        int right = left + portrait_W;
        int bottom = top + portrait_H;

        // 将方框内的像素点，全部换成小头像的像素点
        Rect rect1 = new Rect(left, top, right, bottom);// 相框
        Canvas canvas = new Canvas(qr);

        Rect rect2 = new Rect(0, 0, portrait_W, portrait_H);// 原图
        canvas.drawBitmap(barcode, rect2, rect1, null);
    }

    /**
     * Decodes the centre icon resource and scales both axes to PORTRAIT_SIZE whatever the aspect
     * ratio; a 110×80 source gets factors 0.5 and 0.6875, giving 55×55.
     */
    private Bitmap initProtrait() {
        Bitmap portrait = BitmapFactory.decodeResource(getActivity().getResources(),
                R.mipmap.icon_qrcode_center_icon);
        // 将头像转换成小图片
        Matrix matrix_portrait = new Matrix();
        float portrait_W = portrait.getWidth();
        float potrait_H = portrait.getHeight();
        matrix_portrait.setScale(PORTRAIT_SIZE / portrait_W, PORTRAIT_SIZE / potrait_H);
        portrait = Bitmap.createBitmap(portrait, 0, 0, (int) portrait_W, (int) potrait_H, matrix_portrait, true);

        return portrait;
    }
}
