/*
 * Builds the password boxes and the number pad in code, inside the inflated pay layout. Each key
 * press goes to inputDigit or deleteDigit, which edit one shared buffer and then redraw the boxes
 * through showBoxes. onCreate pins the window to the bottom at full width with a transparent
 * background. Nothing here clears the buffer after the sixth digit, so further digits are ignored
 * until one is deleted.
 */
package com.daltaria.uilibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaria.uilibrary.R;

/**
 * Pay-password entry at the bottom of the screen: title, amount, six boxes showing a dot per digit
 * entered, a "forgot password" link and a number pad. When the sixth digit is entered the
 * GetStrListener is called; getpasswordStr() then gives the digits.
 */
public class PayDialog extends Dialog {

    public static final int PASSWORD_LENGTH = 6;

    /**
     * Holds 0 to 6 digit characters; inputDigit and deleteDigit keep it in that range.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private final TextView forgetView;
    private GetStrListener getStrListener;

    public PayDialog(Activity activity, String title, String label, String amount) {
        super(activity);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_layout, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.pay_title)).setText(title);
        ((TextView) view.findViewById(R.id.pay_label)).setText(label);
        ((TextView) view.findViewById(R.id.pay_amount)).setText(amount);
        // Kept for setViewInitFinish and setClickPassword, which may be called after construction.
        forgetView = (TextView) view.findViewById(R.id.pay_forget);
        view.findViewById(R.id.pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout boxLayout = (LinearLayout) view.findViewById(R.id.pay_password_boxes);
        // Six boxes, each 40dp wide with 3dp on either side. At density 2 that is 80px plus 6px
        // per side, 552px in all.
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(activity);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.parseColor("#F2F2F2"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (40 * density), LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins((int) (3 * density), 0, (int) (3 * density), 0);
            boxLayout.addView(box, params);
            boxes[i] = box;
        }
        LinearLayout keyboard = (LinearLayout) view.findViewById(R.id.pay_keyboard);
        // Twelve keys fill four rows of three. The empty string at index 9 is a blank filler cell
        // left of 0.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at indices 0, 3, 6 and 9, so row is never null when a key is added
            // to it.
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                keyboard.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (52 * density)));
            }
            final String key = keys[i];
            TextView keyView = new TextView(activity);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(20);
            keyView.setTextColor(Color.BLACK);
            keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#E5E5E5") : Color.WHITE);
            // Width 0 with weight 1 makes the three keys in a row share its width equally; the 1px
            // margins leave thin gaps between them.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(1, 1, 1, 0);
            row.addView(keyView, params);
            // The blank filler gets no listener, so tapping it does nothing.
            if (!key.isEmpty()) {
                keyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete label is checked first. Every other key is a single
                        // character, so charAt(0) is its digit.
                        if ("删除".equals(key)) {
                            deleteDigit();
                        } else {
                            inputDigit(key.charAt(0));
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Transparent, so only the layout's own background shows around the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /** Adds a digit; the sixth one completes the password and calls the GetStrListener. */
    public void inputDigit(char digit) {
        // Input is ignored when the buffer is full or the character is not 0 to 9.
        if (password.length() >= PASSWORD_LENGTH || digit < '0' || digit > '9') {
            return;
        }
        password.append(digit);
        showBoxes();
        // This fires only on the append that reaches six. Later digits return early above, so the
        // listener runs once per fill unless a digit is deleted and entered again.
        if (password.length() == PASSWORD_LENGTH && getStrListener != null) {
            getStrListener.getStrListener();
        }
    }

    public void deleteDigit() {
        if (password.length() > 0) {
            // On an empty buffer this does nothing.
            password.deleteCharAt(password.length() - 1);
            showBoxes();
        }
    }

    private void showBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // For example, with 3 digits entered, boxes 0 to 2 show a dot and boxes 3 to 5 are
            // empty; the digits themselves are never displayed.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    /** The digits entered. */
    public String getpasswordStr() {
        return password.toString();
    }

    /** Called at once, with the "forgot password" link. */
    public void setViewInitFinish(ViewInitFinish viewInitFinish) {
        if (viewInitFinish != null) {
            // The callback runs synchronously here, not stored for later; passing null is ignored.
            viewInitFinish.initFinish(forgetView);
        }
    }

    /** Called when the "forgot password" link is pressed. */
    public void setClickPassword(final ClickPassword clickPassword) {
        // Passing null removes any listener set earlier.
        forgetView.setOnClickListener(clickPassword == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this listener is only attached to forgetView, a TextView.
                clickPassword.onClick((TextView) v);
            }
        });
    }

    public void setGetStrListener(GetStrListener getStrListener) {
        this.getStrListener = getStrListener;
    }

    public interface ClickPassword {
        void onClick(TextView view);
    }

    public interface GetStrListener {
        void getStrListener();
    }

    public interface ViewInitFinish {
        void initFinish(TextView forgetPasswordView);
    }
}
