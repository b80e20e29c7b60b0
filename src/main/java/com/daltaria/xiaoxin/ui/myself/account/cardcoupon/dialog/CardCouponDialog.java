/*
 * Builds a coupon-code input dialog through one shared instance and hands the typed code back to
 * the caller. createDiaog replaces any earlier dialog and wires the two buttons to the listener.
 * It also registers an application-wide lifecycle callback, so the dialog and its input box are
 * dropped when the activity that created them is destroyed, unless a newer dialog has replaced
 * them by then. Callers create the dialog first, then call show, and read getCardNum from their
 * confirm handler.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.uilibrary.dialog.CommonDialogClickListener;
import com.daltaria.xiaoxin.R;

/**
 * Dialog for adding a card coupon by its code: an input box with cancel and confirm buttons.
 * A null title or hint keeps the layout's own text. The buttons only call the listener; the
 * caller decides when to dismiss.
 */
public class CardCouponDialog {

    /**
     * Shared across the app; each createDiaog call replaces the dialog and input box it holds.
     */
    private static CardCouponDialog instance;

    private Dialog dialog;
    private EditText etCardNum;

    public static synchronized CardCouponDialog getInstance() {
        if (instance == null) {
            instance = new CardCouponDialog();
        }
        return instance;
    }

    public CardCouponDialog createDiaog(Activity activity, String title, String hint,
                                        final CommonDialogClickListener listener) {
        // Closes a dialog still showing from an earlier call before the fields point at the new
        // one. The earlier dialog's lifecycle callback stays registered until its own activity is
        // destroyed.
        dismiss();
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cardcoupon, null);
        TextView titleView = (TextView) view.findViewById(R.id.cardcoupon_dialog_title);
        etCardNum = (EditText) view.findViewById(R.id.cardcoupon_dialog_number);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            etCardNum.setHint(hint);
        }
        view.findViewById(R.id.cardcoupon_dialog_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.cancle();
            }
        });
        view.findViewById(R.id.cardcoupon_dialog_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.confrim();
            }
        });
        // The no-title feature has to be requested before setContentView, or the platform throws.
        // It drops the default title bar in favour of the layout's own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        releaseOnDestroy(activity);
        return this;
    }

    private void releaseOnDestroy(final Activity activity) {
        final Application app = activity.getApplication();
        // Captures this particular dialog, so a later dialog created for another activity is not
        // cleared when this one's activity dies.
        final Dialog shown = dialog;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override
            public void onActivityDestroyed(Activity a) {
                // The callback sees every activity of the app, so it ignores all but the one that
                // created the dialog.
                if (a != activity) {
                    return;
                }
                app.unregisterActivityLifecycleCallbacks(this);
                // If createDiaog has since built a newer dialog, the fields belong to it and are
                // left alone. For example, create dialog A from activity 1, then dialog B from
                // activity 2: destroying activity 1 finds dialog == B, not A, so B stays usable.
                if (dialog == shown) {
                    dismiss();
                    dialog = null;
                    etCardNum = null;
                }
            }
        });
    }

    /** The entered code without surrounding spaces; "" when nothing was entered. */
    public String getCardNum() {
        // A null etCardNum, either before the first createDiaog or after the owning activity was
        // destroyed, also yields the empty string.
        return etCardNum == null ? "" : etCardNum.getText().toString().trim();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
