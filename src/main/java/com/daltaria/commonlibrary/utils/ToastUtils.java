/*
 * Shows short toasts from any thread: each public entry point checks whether it is on the main
 * looper and otherwise posts the work through UIHandler. Plain text and string-resource toasts
 * reuse one static Toast built on the application context. Because its text is replaced on each
 * call, a new message overwrites the visible one instead of queuing behind it. Success toasts
 * inflate a custom centered layout into a new Toast on every call. Every path uses
 * Global.application as its context; plain toasts do nothing while it is null.
 */
package com.daltaria.commonlibrary.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daltaria.commonlibrary.R;
import com.daltaria.commonlibrary.config.Global;

public class ToastUtils {
    /**
     * Shared instance, created on first use and touched only on the main thread, since createToast
     * is reached only through the looper checks.
     */
    private static Toast toast;

    private static void createToast(final Context context, String content, final int resid) {
        if (context != null) {
            if (toast == null) {
                Context appContext = context.getApplicationContext();
                // A resid above 0 selects the resource overload; showToast(String) passes 0 so
                // that content is used instead.
                if(resid > 0){
                    toast = Toast.makeText(appContext, resid, Toast.LENGTH_SHORT);
                }else{
                    toast = Toast.makeText(appContext, content, Toast.LENGTH_SHORT);
                }
            }
            // Duration and text are set again because the cached toast may have been built for an
            // earlier message.
            toast.setDuration(Toast.LENGTH_SHORT);
            if(resid > 0){
                toast.setText(resid);
            }else{
                toast.setText(content);
            }
            toast.show();
        }
    }

    public static void showToast(String content) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createToast(Global.application, content, 0);
        } else {
            UIHandler.getInstance().post(() -> createToast(Global.application, content, 0));
        }
    }


    public static void showToast(int strId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createToast(Global.application, "", strId);
        } else {
            UIHandler.getInstance().post(() -> createToast(Global.application, "", strId));
        }
    }

    public static void showSuccessToast(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createSuccessToast(message);
        } else {
            UIHandler.getInstance().post(() -> createSuccessToast(message));
        }
    }

    /**
     * Must run on the main thread; showSuccessToast makes sure it does.
     */
    public static void createSuccessToast(String message) {
        // Inflated without a parent view; the layout must contain a TextView with id message.
        View toastRoot = LayoutInflater.from(Global.application).inflate(R.layout.common_special_toast, null);
        TextView mTextView = (TextView) toastRoot.findViewById(R.id.message);
        mTextView.setText(message);
        Toast toast = new Toast(Global.application);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        toast.show();
    }


}
