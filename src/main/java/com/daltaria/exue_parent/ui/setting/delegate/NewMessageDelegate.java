/*
 * Shows voice and vibration switches for new-message alerts and keeps each one's on/off state in
 * its own flag. setData turns a code from "0" to "3" into the two flags and repaints both buttons;
 * a tap flips one flag, repaints it and sends the combined code to interactiveListener under
 * "action_change_state" with key "extra_audio". initWidget must run first, because it binds the
 * buttons that setData repaints.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;

public class NewMessageDelegate extends BaseAppDelegate {

    @BindView(R.id.voice_imgbtn)
    ImageButton  voiceImgbtn;
    @BindView(R.id.vibration_imgbtn)
    ImageButton  vibrationImgbtn;

    private boolean voiceState;
    private boolean vibrationState;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_new_message;
    }

    @SuppressLint("NewApi")
    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        // Each tap reports both flags together, so the listener always gets the full combined
        // code, not just the switch that changed.
        RxUtils.click(voiceImgbtn, o -> {
            voiceState = !voiceState;
            refreshButton(voiceImgbtn, voiceState);
            Bundle bundle = new Bundle();
            bundle.putString("extra_audio", getAudio());
            interactiveListener.onInteractive("action_change_state", bundle);
        });
        RxUtils.click(vibrationImgbtn, o -> {
            vibrationState = !vibrationState;
            refreshButton(vibrationImgbtn, vibrationState);
            Bundle bundle = new Bundle();
            bundle.putString("extra_audio", getAudio());
            interactiveListener.onInteractive("action_change_state", bundle);
        });
    }

    private void refreshButton(View button, boolean selected) {
        // The background image is the only visual sign of the state.
        button.setBackgroundResource(selected ? R.mipmap.setting_open : R.mipmap.setting_close);
    }


    public void setData(String audio) {
        // Integer.parseInt throws NumberFormatException on null or non-numeric text. A code
        // outside 0 to 3 matches no case, so the flags stay as they were but both buttons are
        // still repainted.
        switch (Integer.parseInt(audio)){
            case 0:
                voiceState = false;
                vibrationState = false;
                break;
            case 1:
                voiceState = false;
                vibrationState = true;
                break;
            case 2:
                voiceState = true;
                vibrationState = false;
                break;
            case 3:
                voiceState = true;
                vibrationState = true;
                break;
        }
        refreshButton(vibrationImgbtn, vibrationState);
        refreshButton(voiceImgbtn, voiceState);
    }

    /**
     * Inverse of setData, as if vibration were bit 1 and voice bit 2: voice on and vibration off
     * gives "2", and both on gives "3".
     */
    private String getAudio(){
        if (!vibrationState && !voiceState)
            return "0";
        else if (vibrationState && !voiceState)
            return "1";
        else if (!vibrationState)
            return "2";
        else
            return "3";
    }

}
