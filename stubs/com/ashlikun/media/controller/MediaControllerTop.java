// Stand-in for EasyMedia (com.ashlikun.media, a video player library on JitPack only, not on Maven
// Central). Only the members the app calls; plays through Android's VideoView.
// The player's top bar: a back button and the title.
package com.ashlikun.media.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MediaControllerTop extends LinearLayout {

    public interface OnBackListener {
        void back();
    }

    private final TextView title;
    private OnBackListener backListener;

    public MediaControllerTop(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.back();
            }
        });
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(back);
        addView(title);
    }

    public void setBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
