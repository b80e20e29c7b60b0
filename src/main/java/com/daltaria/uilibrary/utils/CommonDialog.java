/*
 * Builds and shows a confirm dialog from R.layout.dialog_common_layout. createDialog first closes
 * any dialog this object still shows, then inflates the layout, sets the title, message and
 * buttons and removes the window's title and background; show must be called after it. When built
 * with an Activity, a lifecycle callback clears the stored context and dialog once that Activity
 * is destroyed, after which show does nothing. getInstance creates the shared object lazily under
 * a lock, while the other methods are not synchronized.
 */
package com.daltaria.uilibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.daltaria.uilibrary.R;

/**
 * Confirm dialog with a title, a message and up to two buttons. A button whose text is null is not
 * shown; a title that is null is not shown. Pressing a button closes the dialog, then calls its
 * listener (if any). getInstance() gives the shared one, which holds one dialog at a time.
 */
public class CommonDialog {

    /**
     * Created on first getInstance call; the public constructor still allows separate objects.
     */
    private static CommonDialog instance;

    private Dialog dialog;
    private Context context;

    public static synchronized CommonDialog getInstance() {
        if (instance == null) {
            instance = new CommonDialog();
        }
        return instance;
    }

    public CommonDialog() {
    }

    public CommonDialog createDialog(Context context, String title, String content,
                                     String leftText, final View.OnClickListener leftListener,
                                     String rightText, final View.OnClickListener rightListener) {
        // The previous dialog is closed before its field is overwritten, since after that this
        // object can no longer reach it.
        cancel();
        // A callback is registered only when the Activity differs from the stored context, so
        // dialogs built again in the same Activity add none.
        if (context instanceof Activity && context != this.context) {
            releaseOnDestroy((Activity) context);
        }
        this.context = context;
        dialog = new Dialog(context);
        // Inflated without a root, so the layout's own root params are ignored and the dialog
        // sizes the view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
        TextView contentView = (TextView) view.findViewById(R.id.dialog_content);
        TextView leftView = (TextView) view.findViewById(R.id.dialog_left);
        TextView rightView = (TextView) view.findViewById(R.id.dialog_right);
        // The title is hidden for null and for empty text; the message has no such check.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        contentView.setText(content);
        // a button given a listener but no text gets the default text (BankCardAdapter's delete)
        setButton(dialog, leftView, leftText == null && leftListener != null ? context.getString(R.string.uia_dialog_cancel) : leftText, leftListener);
        // With the four-argument overload this is the sureText button: null text with a listener
        // shows the default confirm text.
        setButton(dialog, rightView, rightText == null && rightListener != null ? context.getString(R.string.uia_dialog_sure) : rightText, rightListener);
        // The divider between the buttons stays only when both are shown.
        if (leftView.getVisibility() == View.GONE || rightView.getVisibility() == View.GONE) {
            view.findViewById(R.id.dialog_divider).setVisibility(View.GONE);
        }
        // Must run before setContentView; a window feature cannot be requested once content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    /**
     * Message with a cancel button and a confirm button (text sureText) that calls sureListener.
     */
    public CommonDialog createDialog(Context context, String content, String sureText,
                                     View.OnClickListener sureListener) {
        // The left button gets the cancel text and no listener, so pressing it only closes the
        // dialog.
        return createDialog(context, null, content, context.getString(R.string.uia_dialog_cancel), null,
                sureText, sureListener);
    }

    /**
     * The callback removes itself when its Activity is destroyed and clears the fields only if
     * they still belong to that Activity, so a dialog built since for another context is kept.
     */
    private void releaseOnDestroy(final Activity activity) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Lifecycle callbacks arrive for every Activity of the app, so all others are
                // ignored here.
                if (a != activity) {
                    return;
                }
                app.unregisterActivityLifecycleCallbacks(this);
                if (context == activity) {
                    context = null;
                    dialog = null;
                }
            }
        });
    }

    private static void setButton(final Dialog owner, TextView button, String text, final View.OnClickListener listener) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so inside the listener
                // isShowing() on this object reads false for it.
                if (owner.isShowing()) {
                    owner.dismiss();
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /** The dialog made last, or null. */
    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        // Nothing happens when no dialog was built, it was cleared after its Activity's
        // destruction, or it is already up.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        // A finishing Activity is closing, so no dialog window is opened on it.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Closes the dialog if it is showing. */
    public void cancel() {
        // Once the fields were cleared on destruction this does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
