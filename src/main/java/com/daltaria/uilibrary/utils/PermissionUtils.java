/*
 * Each public method names one permission group, picks the matching permission constants and hands
 * them to request, which asks for all of them at once through RxPermissions. RxPermissions emits a
 * single true only when every listed permission is granted. Then onGranted runs with that Boolean;
 * otherwise a short toast names the group and onGranted is not called. The Activity is used only
 * for that toast.
 */
package com.daltaria.uilibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Asks for the runtime permissions a job needs and runs onGranted only when all of them are
 * granted; a refusal is told to the user and nothing else happens.
 */
public class PermissionUtils {

    /**
     * Manifest permission names shared by the request methods; wherever both storage entries are
     * asked, they travel together.
     */
    private static final String STORAGE_READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String STORAGE_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;

    /**
     * Camera (with storage for the photo file).
     */
    public static void requestPhotoPermission(Activity activity, RxPermissions rxPermissions, Consumer<Object> onGranted) {
        // Only write access to storage is asked here, unlike the storage methods, which ask for
        // read and write.
        request(activity, rxPermissions, onGranted, "相机", CAMERA, STORAGE_WRITE);
    }

    public static void requestExternalPermission(Activity activity, RxPermissions rxPermissions, Consumer<Object> onGranted) {
        request(activity, rxPermissions, onGranted, "存储", STORAGE_READ, STORAGE_WRITE);
    }

    public static void requestExternalContactPermission(Activity activity, RxPermissions rxPermissions, Consumer<Object> onGranted) {
        request(activity, rxPermissions, onGranted, "存储和通讯录", STORAGE_READ, STORAGE_WRITE, CONTACTS);
    }

    public static void requestPhotoAudioPermission(Activity activity, RxPermissions rxPermissions, Consumer<Object> onGranted) {
        request(activity, rxPermissions, onGranted, "相机和录音", CAMERA, AUDIO);
    }

    public static void requestExternalPhotoPermission(Activity activity, RxPermissions rxPermissions, Consumer<Object> onGranted) {
        request(activity, rxPermissions, onGranted, "存储和相机", STORAGE_READ, STORAGE_WRITE, CAMERA);
    }

    public static void requestExternalPhotoAudioPermission(Activity activity, RxPermissions rxPermissions, Consumer<Object> onGranted) {
        request(activity, rxPermissions, onGranted, "存储、相机和录音", STORAGE_READ, STORAGE_WRITE, CAMERA, AUDIO);
    }

    public static void requestAudioPermission(Activity activity, RxPermissions rxPermissions, Consumer<Object> onGranted) {
        request(activity, rxPermissions, onGranted, "录音", AUDIO);
    }

    /**
     * what is only the group label for the refusal toast; permissions is the varargs list handed
     * to RxPermissions as one request.
     */
    private static void request(final Activity activity, RxPermissions rxPermissions, final Consumer<Object> onGranted,
                                final String what, String... permissions) {
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // onGranted receives the Boolean itself, so its argument is always true.
                    onGranted.accept(granted);
                } else {
                    // A denial, including a permanent one, only shows this toast; the combined
                    // Boolean does not tell which permission was refused.
                    Toast.makeText(activity, "请在设置中允许" + what + "权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
