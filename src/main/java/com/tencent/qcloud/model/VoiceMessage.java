/*
 * Wraps a voice IM message whose sound is element 0, built either from a received message or from
 * a recorded file and its duration. showMessage draws a seconds label and sets a click handler. On
 * click, getFile picks the local path if that file exists, otherwise a cached download. The shared
 * MediaUtil player then plays the file, or stops it if that same file is already playing.
 * getSummary gives the revoke wording or [语音].
 */
package com.tencent.qcloud.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.Md5;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.qcloud.utils.MediaUtil;

import java.io.File;
import java.util.Locale;

/**
 * 语音消息数据. Tapping the bubble plays the recording (the local file, or the cached download
 * named after the sound's uuid); tapping it again while it plays stops it.
 */
public class VoiceMessage extends Message {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param duration 时长 in seconds
     * @param filePath 语音数据地址
     */
    public VoiceMessage(long duration, String filePath) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    /**
     * Assumes element 0 is a sound element; a message built by the second constructor has exactly
     * that one element.
     */
    private TIMSoundElem elem() {
        return (TIMSoundElem) message.getElement(0);
    }

    /** The file to play, or null when there is none on the device. */
    File getFile() {
        TIMSoundElem elem = elem();
        // A set path whose file exists wins. A null, empty or deleted path falls through to the
        // cache.
        if (elem.getPath() != null && !elem.getPath().isEmpty() && new File(elem.getPath()).exists()) {
            return new File(elem.getPath());
        }
        // The cache file is Global.VOICEPATH plus the MD5 of the sound's uuid, so each recording
        // maps to one fixed name. Null means there is nothing to play.
        File cached = new File(Global.VOICEPATH + Md5.MD5(elem.getUuid()));
        return cached.exists() ? cached : null;
    }

    @Override
    public void showMessage(BaseAdapterHelper helper, Context context) {
        clearView(helper);
        helper.setVisible(R.id.im_wd, false);
        if (checkRevoke(helper)) return;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        // The duration is in seconds, as the second constructor sets it; 7 shows as 7″ followed by
        // the marker text.
        tv.setText(String.format(Locale.getDefault(), "%d″ ((·", elem().getDuration()));
        linearLayout.addView(tv);
        getBubbleView(helper).addView(linearLayout);
        // The file is looked up at tap time, not draw time, so a cache file that appears after
        // drawing is still found.
        getBubbleView(helper).setOnClickListener(v -> {
            File file = getFile();
            if (file == null) {
                ToastUtils.showToast("播放失败");
                return;
            }
            // Absolute paths are compared with the player's current file. A second tap on the
            // playing bubble stops it; a tap while nothing plays, or on another file, calls play
            // with this file.
            if (MediaUtil.getInstance().isPlaying() && file.getAbsolutePath().equals(MediaUtil.getInstance().getCurrentPlayFile())) {
                MediaUtil.getInstance().stop();
            } else {
                MediaUtil.getInstance().play(file);
            }
        });
        showStatus(helper);
    }

    @Override
    public String getSummary() {
        String str = getRevokeSummary();
        if (str != null) return str;
        return "[语音]";
    }

    @Override
    public void save() {

    }
}
